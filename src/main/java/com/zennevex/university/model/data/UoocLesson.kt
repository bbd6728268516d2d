/*
 * Describes one lesson with display strings and two integer codes, state and attendanceState,
 * whose values come from the companion constants; every field has a default.
 */
package com.zennevex.university.model.data

data class UoocLesson(
        val name: String = "毛泽东思想和中国特色社会主义理论体概论毛泽东思想和中国特色社会主义理论体概论",
        val teacherName: String = "张三",
        val startTime: String = "19:20",
        val endTime: String = "18:30",
        val date: String = "2.1",
        val state: Int = STATE_ON,
        val attendanceState: Int = ATTENDANCE_STATE_YES
) {
    /**
     * State codes and attendance codes reuse 0 and 1, so the two fields must not be compared with
     * each other's constants.
     */
    companion object {
        val STATE_WILL_ON = 0 //未开始
        val STATE_ON = 1   //直播中
        val STATE_FINISH = 2   //已完成
        val ATTENDANCE_STATE_NO = 0//未签到
        val ATTENDANCE_STATE_YES = 1//已签到

    }
}
