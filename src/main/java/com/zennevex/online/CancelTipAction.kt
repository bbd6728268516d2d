/*
 * No-argument callback that reports do_test_cancel through the activity's MobEvent.
 */
package com.zennevex.online

import android.app.Activity

class CancelTipAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.MobEvent("do_test_cancel")
    }
}
