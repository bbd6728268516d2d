/*
 * Holds one page of messages inside a page wrapper, with the paging numbers alongside the entries
 * on that page; every property is mutable, so these objects can be changed after they are built.
 */
package com.zennevex.university.model.data

data class MessagePageEntity(var page: MessagePageEntity.MessagePage) {
    data class MessagePage(
        var totalCount: Int, var pageSize: Int,
        var totalPage: Int, var currPage: Int,
        var list: List<MessageEntityPage>? = null
    ) {
        /**
         * Among the entry fields, only coverPic may be null; the list holding these entries may
         * also be null and defaults to null.
         */
        data class MessageEntityPage(var id: Int,
                                     var type: Int,
                                     var messageId: Int,
                                     var jpushMsgId: String,
                                     var title: String,
                                     var content: String,
                                     var coverPic: String?,
                                     var status: Int,
                                     var createTime: String,
                                     var updateTime: String,
                                     var sendTime: String)
    }
}
