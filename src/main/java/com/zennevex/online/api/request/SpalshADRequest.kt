/*
 * Ads come in the nullable studyVideo list, each with an H5 URL and an image URL.
 */
package com.zennevex.online.api.request

class SpalshADRequest : BaseRequest<SpalshADRequest.Data>() {
    class Data(val studyVideo: List<Ad>?)

    class Ad(val activity1_app_h5_url: String, val activity1_img_url: String)
}
