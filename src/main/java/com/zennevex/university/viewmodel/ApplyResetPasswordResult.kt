/*
 * Maps a reset-password result onto the view model's reset-password state as a success or failure
 * string resource.
 */
package com.zennevex.university.viewmodel

import android.util.Log

import com.zennevex.university.R
import com.zennevex.university.model.Result
import com.zennevex.university.view.state.ResetPasswordState

fun UserInfoViewModel.applyResetPasswordResult(resetPassword: Result<*>) {
    if (resetPassword is Result.Success<*>) {
        _resetPasswordState.value = ResetPasswordState(resetSuccess = R.string.reset_password_success)
    } else {
        // Non-success results are read as errors, and their message is only logged.
        Log.d(TAG, "resetPassword: ${(resetPassword as Result.Error).msg}")
        _resetPasswordState.value = ResetPasswordState(R.string.reset_password_fail)
    }
}
