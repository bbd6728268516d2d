/*
 * A paged list of posts, each Data holding its text, author, images, counts, tid and course_id.
 */
package com.zennevex.online.api.request

class CourseQuestionListRequest : BaseRequest<PageData<CourseQuestionListRequest.Data>>() {
    /**
     * top and cream arrive as Ints, is_like as a Boolean, and the counts as numbers.
     */
    class Data(
        val top: Int,
        val cream: Int,
        val teacher_reply_count: Int,
        val assistant_reply_count: Int,
        val subject: String,
        val lastpost_time: String,
        val create_time: String,
        val content: String,
        val create_name: String,
        val app_h5_url: String,
        val avatar: String,
        val images: List<String>,
        val like_count: Int,
        val replies: Int,
        val tid: Int,
        val course_id: Int,
        val is_like: Boolean
    )
}
