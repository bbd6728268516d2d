package com.zennevex.online

/** A course announcement; isRead is set locally once it has been opened. */
data class StudyAnnounceItem(
    val title: String,
    var isRead: Boolean,
    val time: String,
    val content: String,
    val h5Url: String
)
