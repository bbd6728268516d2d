/*
 * Launch screen that decides whether the app shows privacy consent, the login screen or the main
 * screen. The "isFirst" preference is empty until the user agrees in PrivacyRemindDialog, and
 * refusing ends the process. request() then branches on the stored "MToken": with a token it
 * refreshes user info, and the userInfoLiveData observer opens MainActivity when data arrives.
 * Without a token it opens LoginActivity after 500 ms.
 */
package com.zennevex.university.view.activity

import android.content.Intent
import android.os.Handler
import android.os.Process
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.ext.Pref
import com.github.elvivia.utils.eventbus.sendEvent
import com.zennevex.university.R
import com.zennevex.university.base.BaseActivity
import com.zennevex.university.databinding.ActivitySplashBinding
import com.zennevex.university.viewmodel.UserInfoViewModel
import com.zennevex.university.widget.PrivacyRemindDialog
import com.github.elvivia.utils.ext.applyFullScreen

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    var token: String by Pref("MToken", "")
    var first: String by Pref("isFirst", "")
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    override fun enter() {
        applyFullScreen(true)

        if (first.isEmpty()) {
            PrivacyRemindDialog(this) { dialog, isAgree ->
                dialog!!.dismiss()
                if (isAgree) {
                    // Any non-empty value counts as consent, so later launches skip the dialog and
                    // go straight to request().
                    first = "isFirst"
                    sendEvent(Event.obtain(1123142))
                    request()
                } else {
                    finish()
                    System.exit(0)
                    Process.killProcess(Process.myPid())
                }
            }.show()

        } else {
            request()
        }


        userInfoViewModel.userInfoLiveData.observe(this, Observer {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        })
    }

    fun request() {
        if (token.isNotEmpty())
            userInfoViewModel.updateUseInfo()
        else {
            Handler().postDelayed({
                // The token is checked again when the delay ends, so if one was stored in the
                // meantime the splash only finishes and LoginActivity is not opened.
                if (token.isEmpty()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
                finish()

            }, 500)

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

}
