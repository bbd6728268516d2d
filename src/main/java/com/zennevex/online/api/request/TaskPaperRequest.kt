package com.zennevex.online.api.request

/**
 * A paper to answer. Question type: 10 single, 11 multiple, 20 judgment, 30 fill, 31/40/60
 * subjective, 50 comprehensive.
 */
class TaskPaperRequest : BaseRequest<TaskPaperRequest.Data>() {
    /**
     * option_rand comes with the paper too, so the paper alone says whether to shuffle
     * single-choice options.
     */
    class Data(var questions: List<Question>, var option_rand: Int)

    /**
     * options_app is a MutableList, so its order can be changed in place.
     */
    class Question(
        val id: String,
        val type: Int,
        val score: String,
        val question: String,
        val options_app: MutableList<Option>?,
        val student_answer: List<String>?
    )

    class Option(val key: String, val value: String)
}
