package com.zennevex.online.api.request

/**
 * A corrected paper: the questions of TaskPaperRequest with the right answer and the grading.
 */
class TaskPaperViewRequest : BaseRequest<TaskPaperViewRequest.Data>() {
    class Data(var questions: List<Question>)

    /**
     * Reuses TaskPaperRequest.Option; answer and student_answer may be null, and grade_score is
     * the score given.
     */
    class Question(
        val id: String,
        val type: Int,
        val score: String,
        val question: String,
        val options_app: MutableList<TaskPaperRequest.Option>?,
        val student_answer: List<String>?,
        val answer: List<String>?,
        val grade_score: String,
        val tips: String?,
        val memo: String?
    )
}
