/*
 * Saves a new password for a mobile number through the repository, then hands the result to
 * setPasswordUiBlock.
 */
package com.zennevex.university.viewmodel

import android.app.Activity
import com.zennevex.university.model.UserInfoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserInfoViewModel.setPasswordBlock(
  mobile: String,
  password: String,
  isFound: Boolean,
  activity: Activity,
) {
  val result = UserInfoRepository.setPassword(mobile, password)
  // UI updates must run on the main thread, so the switch happens after the repository call.
  withContext(Dispatchers.Main) {
    setPasswordUiBlock(result, isFound, activity)
  }
}
