package com.zennevex.online

/** A reply in a discussion thread; likeCount and isLike change when the user likes it. */
data class StudyPostingItem(
    val createrIdentify: String,
    val content: String,
    val name: String,
    val time: String,
    var likeCount: String,
    var isLike: Boolean,
    val pid: String
)
