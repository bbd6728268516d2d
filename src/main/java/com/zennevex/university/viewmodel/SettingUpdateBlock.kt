package com.zennevex.university.viewmodel

import com.zennevex.university.model.UserInfoRepository
import com.zennevex.university.model.data.SettingUpdate

suspend fun UserInfoViewModel.settingUpdateBlock(settingUpdate: SettingUpdate) {
  // The autoplay preference changes only after the server reports success.
  if (UserInfoRepository.updatesetting(settingUpdate).isSuccess) {
    // A videoAutoplay of 1 enables autoplay; any other value disables it.
    autoPlay = settingUpdate.videoAutoplay == 1
  }
}
