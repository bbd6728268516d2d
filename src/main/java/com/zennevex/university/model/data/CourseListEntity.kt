/*
 * Wraps a nullable list of course entries, which stays null until set.
 */
package com.zennevex.university.model.data

class CourseListEntity {

    var courses: List<MyCourseEntity>? = null
}
