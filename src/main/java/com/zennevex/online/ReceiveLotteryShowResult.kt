/*
 * On a lottery result, opens MyScoreOrderConfirmActivity and posts the goods data as a sticky
 * event under POINT_GOODS_LOTTERY_DETAIL.
 */
package com.zennevex.online

import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEventSticky
import com.github.elvivia.utils.ext.router
import com.zennevex.online.api.request.LotteryGoodsInfoRequest

class ReceiveLotteryShowResult(private val activity: CommonWebActivity) : (LotteryGoodsInfoRequest.Data)->Unit {
    override fun invoke(`it`: LotteryGoodsInfoRequest.Data) {
        activity.router(MyScoreOrderConfirmActivity::class.java)
        // The event is sticky, so the new screen still gets the data if it subscribes after the
        // event is posted.
        sendEventSticky(Event(POINT_GOODS_LOTTERY_DETAIL, it))
    }
}
