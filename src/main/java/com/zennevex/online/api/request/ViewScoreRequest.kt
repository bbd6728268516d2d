/*
 * A paper's score reply: besides the score and commit_time, data carries the corrected,
 * is_subjective and view_paper flags.
 */
package com.zennevex.online.api.request

class ViewScoreRequest : BaseRequest<ViewScoreRequest.Data>() {
    /** score "-1" means not scored yet. */
    class Data(
        val corrected: Boolean,
        val score: String,
        val is_subjective: Boolean,
        val commit_time: String,
        val view_paper: Boolean
    )
}
