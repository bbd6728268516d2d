/*
 * A paged list of tests, each placed by its chapter, section and point text.
 */
package com.zennevex.online.api.request

class TestListRequest : BaseRequest<PageData<TestListRequest.Data>>() {
    class Data(
        val id: Long,
        val name: String,
        val point_text: String,
        val section_text: String,
        val chapter_text: String,
        val score: String?,
        val state: State,
        val status: String
    )

    /**
     * Mirrors HomeWorkListRequest.State; do is backticked because it is a Kotlin keyword.
     */
    class State(val `do`: Boolean, val view: Boolean, val eval: Boolean)
}
