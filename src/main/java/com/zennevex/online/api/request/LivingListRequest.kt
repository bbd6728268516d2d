package com.zennevex.online.api.request

/**
 * An unpaged list in which main_img_url is typed Any, so any JSON shape parses, and can_entry_msg
 * may be null.
 */
class LivingListRequest : BaseRequest<List<LivingListRequest.Data>>() {
    class Data(
        val status: Int,
        val subject: String,
        val duration: String,
        val main_img_url: Any,
        val id: Int,
        val type: String,
        val can_entry: Boolean,
        val can_entry_msg: String?
    )
}
