package com.zennevex.online

/**
 * When invoked, asks the web activity to share the prize of the stored type.
 */
class ReceiveLotterySharePrizeAction(private val activity: CommonWebActivity, private val prizeType:Int) : () -> Unit {
    override fun invoke() {
        activity.sharePrize(prizeType)
    }
}
