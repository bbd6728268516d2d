package com.zennevex.online

/**
 * A single shared no-argument action that does nothing when invoked.
 */
object ReceiveLotteryNoOp : ()->Unit {
    override fun invoke() {

    }
}
