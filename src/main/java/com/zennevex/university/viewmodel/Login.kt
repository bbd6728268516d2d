/*
 * Logs in through the user-info repository with the push registration ID, then publishes the
 * returned data on the main thread.
 */
package com.zennevex.university.viewmodel

import android.app.Activity

import com.zennevex.university.App
import com.zennevex.university.model.UserInfoRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserInfoViewModel.loginRequest(
    activity: Activity,
    username: String,
    type: Int,
    password: String?,
    code: String?
) {
    // 登录
    val jpushId = (activity.application as? App)?.registrationID ?: ""
    val r = UserInfoRepository.login(activity, username, type, password, code, jpushId)
    withContext(Dispatchers.Main) {
        if (r.isSuccess) {
            _loginResult.value = r.data
        }
    }

}
