package com.zennevex.online.api.request.old

/** Replies of the news-at.zhihu.com demo API (not an /apis/ envelope). */
class NewsRequest {
    /**
     * ListRes and DetailRes declare no fields of their own.
     */
    class ListRes

    class DetailRes
}
