/*
 * Holds a course record whose fields start as null or zero and can be set later; equals and
 * hashCode compare every field by value, so two instances with matching fields count as equal.
 */
package com.zennevex.university.model.data

class MyCourseEntity {
    var termCode: String? = null
    var courseId: String? = null
    var courseName: String? = null
    var level: String? = null
    var examType: String? = null
    var startDate: String? = null
    var endDate: String? = null
    /**
     * The two counts are nullable and default to 0, so null and 0 differ under equals yet hash
     * alike.
     */
    var scheduleCount: Int ?= 0
    var finishedScheduleCount: Int ?= 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps a subclass instance from equalling a base instance.
        if (javaClass != other?.javaClass) return false

        other as MyCourseEntity

        if (termCode != other.termCode) return false
        if (courseId != other.courseId) return false
        if (courseName != other.courseName) return false
        if (level != other.level) return false
        if (examType != other.examType) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (scheduleCount != other.scheduleCount) return false
        if (finishedScheduleCount != other.finishedScheduleCount) return false

        return true
    }

    override fun hashCode(): Int {
        // Each later step multiplies by 31 and adds the next field's hash, with null fields adding
        // 0.
        var result = termCode?.hashCode() ?: 0
        result = 31 * result + (courseId?.hashCode() ?: 0)
        result = 31 * result + (courseName?.hashCode() ?: 0)
        result = 31 * result + (level?.hashCode() ?: 0)
        result = 31 * result + (examType?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (scheduleCount ?: 0)
        result = 31 * result + (finishedScheduleCount ?: 0)
        return result
    }
}
