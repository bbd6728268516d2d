/*
 * One feedback type option: an id, a display title, and a mutable selection flag.
 */
package com.zennevex.online

data class FeedBackItem(
    val id: String,
    val title: String,
    var isSel: Boolean = false
)
