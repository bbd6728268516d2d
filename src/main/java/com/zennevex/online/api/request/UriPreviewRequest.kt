/*
 * data carries a single online_file string.
 */
package com.zennevex.online.api.request

class UriPreviewRequest : BaseRequest<UriPreviewRequest.Data>() {
    class Data(val online_file: String)
}
