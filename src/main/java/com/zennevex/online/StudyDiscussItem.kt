package com.zennevex.online

/**
 * A discussion post in a list. pointer tells which part was tapped (0 the card, 1 the discussion
 * text, 2 the author), passed on to the H5 page as pointerValue; isGood is whether the user likes it.
 */
data class StudyDiscussItem(
    val targetTitle: String,
    val time: String,
    val content: String,
    val hasImage: Boolean,
    var likeCount: String,
    val replies: String,
    val tid: String,
    val author: String,
    val h5Url: String,
    val avatar: String,
    var pointer: Int,
    var isGood: Boolean,
    val courseId: String
) {
    companion object {
        const val ITEM_TYPE_GOOD = 1
        const val ITEM_TYPE_ITEM = 2
    }

    /**
     * Always equals pointer; it is read when the H5 page opens, so set pointer before that.
     */
    val pointerValue: Int
        get() = pointer
}
