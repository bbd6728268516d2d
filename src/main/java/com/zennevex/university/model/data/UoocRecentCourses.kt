/*
 * Holds a list of recent courses, each with id, name and term code.
 */
package com.zennevex.university.model.data

data class UoocRecentCourses(
    val courses: List<RecentCoursesBean>
) {
    data class RecentCoursesBean(
        val courseId: String,
        val courseName: String,
        val termCode: String
    )
}
