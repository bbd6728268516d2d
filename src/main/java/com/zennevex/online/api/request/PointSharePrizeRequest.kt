/*
 * data carries just one url string.
 */
package com.zennevex.online.api.request

class PointSharePrizeRequest : BaseRequest<PointSharePrizeRequest.Data>() {
    class Data(val url: String)
}
