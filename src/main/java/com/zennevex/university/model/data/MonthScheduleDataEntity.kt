/*
 * Wraps a mutable list of date strings in one data holder.
 */
package com.zennevex.university.model.data

data class MonthScheduleDataEntity(var dates: ArrayList<String>)
