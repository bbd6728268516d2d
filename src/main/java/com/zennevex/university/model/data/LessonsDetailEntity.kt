/*
 * Wraps one course's details; the course may be null.
 */
package com.zennevex.university.model.data

data class LessonsDetailEntity (
        var course: CourseEntity?
)
