/*
 * data carries only the url string of the uploaded image.
 */
package com.zennevex.online.api.request

class UploadImageRequest : BaseRequest<UploadImageRequest.Data>() {
    class Data(val url: String)
}
