package com.zennevex.online

import android.app.Activity

class CancelTipAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        // Only records the cancel event; the dialog closes without other work.
        MobEvent(activity, "do_test_cancel")
    }
}
