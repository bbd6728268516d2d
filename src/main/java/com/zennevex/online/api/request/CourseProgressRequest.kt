/*
 * Decodes a course's progress reply, whose Data carries the overall score and an allow_exam value,
 * and then, for sign-in, video, homework and test alike, a percent string, a done count, a total
 * count and a score string. Discussion, final exam and modify carry fewer fields: discussion and
 * final exam a percent and a score, modify only a score. Percent and score strings may be null,
 * while counts, totals and exam_task_ratio are Ints.
 */
package com.zennevex.online.api.request

/**
 * Percentages (signin, video ...) and scores are strings; counts and totals are numbers.
 */
class CourseProgressRequest : BaseRequest<CourseProgressRequest.Data>() {
    class Data(
        val score: String?,
        val allow_exam: Int,
        val signin: String?,
        val signin_cnt: Int,
        val signin_total: Int,
        val signin_score: String?,
        val video: String?,
        val video_cnt: Int,
        val video_total: Int,
        val video_score: String?,
        val homework: String?,
        val homework_cnt: Int,
        val homework_total: Int,
        val homework_score: String?,
        val test: String?,
        val test_cnt: Int,
        val test_total: Int,
        val test_score: String?,
        val discuz: String?,
        val discuss_score: String?,
        val finalExam: String?,
        val exam_score: String?,
        val modify_score: String?,
        val exam_task_ratio: Int
    )
}
