/*
 * Takes lottery goods data and does nothing with it; one shared object serves every caller.
 */
package com.zennevex.online

import com.zennevex.online.api.request.LotteryGoodsInfoRequest

object ReceiveLotteryDataIgnore : (LotteryGoodsInfoRequest.Data)->Unit {
    override fun invoke(`it`: LotteryGoodsInfoRequest.Data) {

    }
}
