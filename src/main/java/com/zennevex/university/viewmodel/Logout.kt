/*
 * Logs out through the repository; on success, on the main thread, it resets the badge, clears the
 * stored token and flag, and returns to the login screen.
 */
package com.zennevex.university.viewmodel

import android.app.Activity
import android.content.Intent

import androidx.core.content.ContextCompat

import com.zennevex.online.api.ApiUtils
import com.zennevex.university.model.Result
import com.zennevex.university.model.UserInfoRepository
import com.zennevex.university.view.activity.LoginActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun logoutRequest(mainViewModel: MainActivityViewModel, activity: Activity?) =
    when (UserInfoRepository.logout()) {
        is Result.Success -> withContext(Dispatchers.Main) {
            mainViewModel.liveDataBadge.value = "0"
            UserInfoRepository.uoocToken = ""
            ApiUtils.userFlag = ""
            activity?.finish()
            activity?.let { ContextCompat.startActivity(it, Intent(it, LoginActivity::class.java), null) }
        }
        else -> {}
    }
