/*
 * Turns a password reset result into UI changes. On success it finishes the activity, first
 * opening MainActivity when isFound is false. On failure it posts a fail message to
 * _resetPasswordState.
 */
package com.zennevex.university.viewmodel

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import com.zennevex.university.R
import com.zennevex.university.model.Result
import com.zennevex.university.view.activity.MainActivity
import com.zennevex.university.view.state.ResetPasswordState

fun UserInfoViewModel.setPasswordUiBlock(
  result: Result<*>,
  isFound: Boolean,
  activity: Activity,
) = if (result is Result.Success) {
  // When isFound is true, success only closes the current screen.
  if (!isFound) {
    _resetPasswordState.value = ResetPasswordState(resetSuccess = R.string.reset_password_success)
    ContextCompat.startActivity(activity, Intent(activity, MainActivity::class.java), null)
  }
  activity.finish()
} else {
  if (isFound) {
    uoocToken = ""
  }
  // Any result that is not Success is cast to Result.Error here.
  Log.d(TAG, "resetPassword: ${(result as Result.Error).msg}")
  _resetPasswordState.value = ResetPasswordState(resetFail = activity.getString(R.string.reset_password_fail))
}
