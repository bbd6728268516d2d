/*
 * Holds recent schedule entries with their times, lecturer, attendance flag and watch durations.
 */
package com.zennevex.university.model.data

data class UoocRecentSchedules(
    val schedules: List<SchedulesBean>
) {
    companion object {
        /**
         * These are plain vals rather than const, so Java callers reach them through companion
         * getters.
         */
        val LEVEL_undergraduate = 1
        val LEVEL_SPECIALTY = 2

        val EXAMTYPE_ZK = 1
        val EXAMTYPE_CK = 2
    }

    /**
     * courseName, courseId, level and examType are nullable vars, so they may be absent or set
     * later.
     */
    data class SchedulesBean(
        val scheduleId: Int,
        var courseName: String?,
        var courseId: String?,
        val scheduleName: String,
        val lecturerName: String,
        val startTime: String,
        val endTime: String,
        var level: Int?,
        var examType: Int?,
        val attendFlag: Boolean,
        val liveWatchTime: Int,
        val teachingMethod: Int,
        val teachingMethodStr: String,
        val playbackWatchTime: Int
    )
}
