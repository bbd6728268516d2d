/*
 * Opens CommonWebActivity on a fixed relative url with a localized title, then passes the token,
 * sig and sessionId extras it returns to call. A null launcher calls back at once with three empty
 * strings, as does an OK result with no intent, and any missing extra becomes an empty string.
 */
package com.zennevex.online

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.dylanc.callbacks.Callback2

object AliValid {

    fun valid(
        launcher: StartActivityLauncher?,
        call: (token: String, sig: String, sessionId: String) -> Unit
    ) {
        launcher?.let {
            val pairs = arrayOf(
                "title" to it.context.getString(R.string.machine_verification),
                "url" to "/app/html/afscheck",
                "useUrlTitle" to "false",
            )
            val callback = Callback2<Int, Intent?> { r, intent ->
                if (r == Activity.RESULT_OK) {
                    if (null != intent) {
                        val token = intent.getStringExtra("token")
                        val sig = intent.getStringExtra("sig")
                        val sessionId = intent.getStringExtra("sessionId")
                        call(token ?: "", sig ?: "", sessionId ?: "")
                    } else {
                        call("", "", "")
                    }
                }
            }
            it.launch(CommonWebActivity::class.java, bundleOf(*pairs), callback)
        } ?: call("", "", "")
    }
}
