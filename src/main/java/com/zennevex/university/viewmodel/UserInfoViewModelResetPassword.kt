/*
 * Runs the password reset through UserInfoRepository on the IO dispatcher, then passes the result
 * to applyResetPasswordResult on the main thread.
 */
package com.zennevex.university.viewmodel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.zennevex.university.model.Result
import com.zennevex.university.model.UserInfoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun UserInfoViewModel.resetPasswordRequest(activity: Activity, code: String,password:String) = viewModelScope.launch(Dispatchers.IO) {
    val result: Result<*> = UserInfoRepository.resetPassword(activity, code, password)
    // The switch to Main is needed so applyResetPasswordResult can act on UI state.
    withContext(Dispatchers.Main) {
        applyResetPasswordResult(result)
    }
}
