/*
 * Passes a found-password request, with code and mobile number, straight to the user-info
 * repository.
 */
package com.zennevex.university.viewmodel

import android.app.Activity

import com.zennevex.university.model.UserInfoRepository

suspend fun foundPasswordRequest(activity: Activity, code: String, mobile: String) {
    UserInfoRepository.foundPassword(activity, code, mobile)
}
