/*
 * Wraps a single live room URL string, empty by default.
 */
package com.zennevex.university.model.data

data class UoocLiveRoomUrl(
        val url: String = ""
)
