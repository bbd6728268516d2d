/*
 * Data holds a nullable list of files, each with Long start and end timestamps and a nullable url,
 * plus nullable live details.
 */
package com.zennevex.online.api.request

class PlayRecordRequest : BaseRequest<PlayRecordRequest.Data>() {
    class Data(val files: List<File>?, val live: Live?)

    class File(val start_time_stamp: Long, val end_time_stamp: Long, val url: String?)

    class Live(
        val subject: String?,
        val main_img_url: String?,
        val org: String?,
        val emcee_name: String?,
        val description: String?
    )
}
