package com.zennevex.online.api.request.old

/** Replies of the gank.io image demo API (not an /apis/ envelope). */
class ImageRequest {
    /**
     * Res declares no fields, so a reply parsed into it keeps no data.
     */
    class Res
}
