/*
 * Wraps one login token pair in a read-only data holder.
 */
package com.zennevex.university.model.data

data class MoocLoginData(val token: MoocLoginToken)
