/*
 * Lists majors, each tied to a school, a level, an exam type and a teaching plan.
 */
package com.zennevex.university.model.data

class MajorsEntity {

    var majors: List<Majors>? = null

    class Majors {

        var level: Int? = null
        var schoolId: String? = null
        var schoolName: String? = null
        var majorId: String? = null
        /**
         * Defaults to 0, not null like the other fields.
         */
        var teachingPlanId: Int? = 0
        var examType: Int? = null
        var majorName: String? = null

    }
}
