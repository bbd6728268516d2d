package com.zennevex.online.player

/** A playable video: its url, its title and the urls of its SRT subtitles. */
data class VideoResourceItem(val url: String, val title: String, val srtUrls: List<String>)
