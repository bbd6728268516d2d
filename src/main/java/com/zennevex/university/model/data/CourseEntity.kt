/*
 * Holds one course's identifiers, name, level, exam type and its list of schedule entries.
 */
package com.zennevex.university.model.data

import java.util.ArrayList

data class CourseEntity(var courseId: String,
        var courseName: String,
        var level: String="",
        var examType:String,
        var uooconlineCid:Long,
        var schedules:ArrayList<UoocRecentSchedules.SchedulesBean>)
