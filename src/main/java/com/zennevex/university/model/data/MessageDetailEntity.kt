/*
 * Wraps one message's details in a single nested info record that callers reach through info.
 */
package com.zennevex.university.model.data

data class MessageDetailEntity(
    var info: MessageInfoEntity
) {
    /**
     * Every field except coverPic is non-null, so each must be given when the record is built.
     */
    data class MessageInfoEntity(
        val id: Int,
        val type: Int,
        val messageId: Int,
        val jpushMsgId: String,
        val title: String,
        val content: String,
        val coverPic: String?,
        val status: Int,
        val sendTime: String
    )
}
