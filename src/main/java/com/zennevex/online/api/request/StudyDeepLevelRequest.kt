package com.zennevex.online.api.request

/**
 * The contents of one catalog unit. type: "10" video, "50" document, "60" text, "70" discussion,
 * "80" exam; video_pos is in seconds.
 */
class StudyDeepLevelRequest : BaseRequest<List<StudyDeepLevelRequest.Data>>() {
    /**
     * type is a String code such as "10", not a number; the lists of other content kinds may be
     * absent, so they are nullable.
     */
    class Data(
        val type: String,
        val id: Long,
        val title: String,
        val finished: Int,
        val video_pos: Double,
        val is_task: Int,
        val video_play_list: List<Play>?,
        val document: List<Document>?,
        val h5_url: String,
        val discuss_id: Int,
        val discuss_h5_url: String?,
        val task_id: Int
    )

    /** One line (CDN) of a video; ratio is its weight in the random choice of line. */
    class Play(val ratio: Double, val source: String, val line: Any, val subtitle: List<Subtitle>?)

    class Subtitle(val uri: String)

    class Document(val title: String, val uri: String, val online: Int)
}
