/*
 * Publishes the current userInfo to userInfoLiveData so observers receive it.
 */
package com.zennevex.university.viewmodel

fun UserInfoViewModel.updateUseInfoBlock() {
  userInfoLiveData.value = userInfo
}
