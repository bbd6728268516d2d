package com.zennevex.online.api.request

class TaskPaperSaveRequest : BaseRequest<TaskPaperSaveRequest.Data>() {
    /**
     * The reply to saving or committing a paper; both scores come as strings.
     */
    class Data(val score: String, val pass_score: String)

    /** One answered question as sent (in a JSON array) to save or commit a paper. */
    class Req(val id: String, val answer: ArrayList<String>)
}
