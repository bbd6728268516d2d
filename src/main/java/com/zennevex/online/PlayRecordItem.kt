/*
 * Holds one replay's header texts, current video URL, optional HTML description and list of
 * playable segments.
 */
package com.zennevex.online

data class PlayRecordItem(
    var videoUrl: String?,
    var img: String?,
    val title: String,
    val subTitle: String,
    val h5Contain: String?,
    var cycles: ArrayList<File>
) {
    class File(
        var pic: String?,
        var videoName: String?,
        val desc: String,
        var videlUrl: String?,
        var isPlay: Boolean = false,
    )
}
