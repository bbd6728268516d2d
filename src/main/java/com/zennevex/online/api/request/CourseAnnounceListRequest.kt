/*
 * A paged list of announcements: the items sit in PageData under its inner data key.
 */
package com.zennevex.online.api.request

class CourseAnnounceListRequest : BaseRequest<PageData<CourseAnnounceListRequest.Data>>() {
    class Data(
        val title: String,
        val is_read: Int,
        val create_time: String,
        val content: String,
        val app_h5_url: String
    )
}
