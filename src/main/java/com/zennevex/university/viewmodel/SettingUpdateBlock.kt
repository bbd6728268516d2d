package com.zennevex.university.viewmodel

import com.zennevex.university.api.uooc_university.request.BaseUoocResponse
import com.zennevex.university.model.UserInfoRepository
import com.zennevex.university.model.data.SettingUpdate

suspend fun UserInfoViewModel.settingUpdateBlock(settingUpdate: SettingUpdate) {
  // The autoplay preference changes only after the server reports success; the cast throws if the
  // response is not a BaseUoocResponse.
  if ((UserInfoRepository.updatesetting(settingUpdate)
      as BaseUoocResponse).isSuccess) {
    // A videoAutoplay of 1 enables autoplay; any other value disables it.
    autoPlay = settingUpdate.videoAutoplay == 1
  }
}
