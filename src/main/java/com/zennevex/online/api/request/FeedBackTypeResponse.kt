/*
 * Data's types list may be null when the reply omits it.
 */
package com.zennevex.online.api.request

class FeedBackTypeResponse : BaseRequest<FeedBackTypeResponse.Data>() {
    class Data(val types: List<String>?)
}
