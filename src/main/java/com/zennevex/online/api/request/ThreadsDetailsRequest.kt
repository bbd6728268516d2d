/*
 * A thread's detail: its replies arrive paged under posts, and threads holds the opening post's
 * fields.
 */
package com.zennevex.online.api.request

class ThreadsDetailsRequest : BaseRequest<ThreadsDetailsRequest.Data>() {
    /**
     * Both posts and threads are nullable, so each needs a check before use.
     */
    class Data(val posts: PageData<Post>?, val threads: Thread?)

    /**
     * like_count and pid arrive as Ints, while StudyPostingItem keeps them as strings.
     */
    class Post(
        val creater_identify: String,
        val content: String,
        val create_name: String,
        val create_time: String,
        val like_count: Int,
        val is_like: Boolean,
        val pid: Int
    )

    class Thread(
        val images: List<String>?,
        val subject: String?,
        val from: String?,
        val content: String?,
        val create_name: String?,
        val create_time: String?
    )
}
