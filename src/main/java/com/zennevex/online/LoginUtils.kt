/*
 * Runs a callback only once the user is logged in. isLogin calls it at once if AccountUtil reports
 * a login. Otherwise it stores the callback in the companion and starts this activity, which opens
 * the login screen for a result and runs the stored callback on RESULT_OK with a logged-in
 * account.
 */
package com.zennevex.online

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.ext.routerForResult

class LoginUtils : Activity() {

    val LOGIN_CODE = 1024

    companion object {
        var mCallback: () -> Unit = {}

        fun isLogin(context: Context, callback: () -> Unit) {
            if (AccountUtil.account.isLogin) {
                callback()
            } else {
                mCallback = callback
                context.router(LoginUtils::class.java)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // This runs only on first creation, so a recreated activity does not open the login screen
        // a second time.
        if (savedInstanceState == null) {
            routerForResult(Class.forName("com.zennevex.university.view.activity.LoginActivity"), LOGIN_CODE)
        }
    }


    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        finish()
        if (resultCode == Activity.RESULT_OK && AccountUtil.account.isLogin) {
            mCallback()
        }
        // The callback is cleared after every result, so an old callback can't run on a later
        // login.
        mCallback = {}
    }


}
