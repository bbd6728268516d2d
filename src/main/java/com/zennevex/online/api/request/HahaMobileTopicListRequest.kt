package com.zennevex.online.api.request

/** Replies of the www.haha.mx demo API (not an /apis/ envelope). */
class HahaMobileTopicListRequest {
    /**
     * It has no fields, so Gson ignores every key of a comment.
     */
    class Comment
}
