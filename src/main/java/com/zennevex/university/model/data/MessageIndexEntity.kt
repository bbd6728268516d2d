/*
 * Holds a message index: a total count kept as a string, defaulting to "0", and an optional list
 * of entries that defaults to null.
 */
package com.zennevex.university.model.data

data class MessageIndexEntity(
    var total: String = "0",
    var list: List<MessageIndex>? = null
) {
    /**
     * Every field defaults to null, so an entry can be built with no arguments.
     */
    data class MessageIndex(
        var title: String? = null,
        var type: Int? = null,
        var content: String? = null,
        var num: String? = null,
        var time: String? = null,
        var lastMsgTime: String? = null
    )
}
