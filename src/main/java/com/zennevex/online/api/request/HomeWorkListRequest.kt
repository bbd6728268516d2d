package com.zennevex.online.api.request

class HomeWorkListRequest : BaseRequest<PageData<HomeWorkListRequest.Data>>() {
    /**
     * id is a Long and score nullable; state says which actions a task offers.
     */
    class Data(
        val id: Long,
        val name: String,
        val expire: Int,
        val start_time: String,
        val end_time: String,
        val score: String?,
        val state: State,
        val status: String
    )

    /** What the student may do with the task: answer it, view it, see its evaluation. */
    class State(val `do`: Boolean, val view: Boolean, val eval: Boolean)
}
