package com.zennevex.online

/** An ad shown on the course video: its H5 page and its image. */
data class VideoAdItem(val h5Url: String, val imgUrl: String)
