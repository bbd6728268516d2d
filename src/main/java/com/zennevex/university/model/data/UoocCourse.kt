/*
 * Describes a course with its dates, link, optional lessons and teacher; only curLesson can change
 * after construction.
 */
package com.zennevex.university.model.data

data class UoocCourse(
        val name: String = "",
        val startDate: String = "",
        val endDate: String = "",

        var curLesson: Int = 0,
        val url: String = "",
        val uoocLessons: List<UoocLesson>? = null,

        val teacher: String? = null
)
