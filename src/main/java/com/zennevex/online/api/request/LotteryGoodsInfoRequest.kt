/*
 * Binds BaseRequest's type parameter to the nested three-string Data record.
 */
package com.zennevex.online.api.request

class LotteryGoodsInfoRequest: BaseRequest<LotteryGoodsInfoRequest.Data>() {
    /**
     * Price is held as a String, so arithmetic needs parsing first.
     */
    data class Data(val name: String, val  logo: String, val price: String)
}
