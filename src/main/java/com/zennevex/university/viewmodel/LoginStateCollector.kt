/*
 * Replaces the view model's login state with a new one built from each emitted send-code count.
 */
package com.zennevex.university.viewmodel

import com.zennevex.university.view.state.LoginState

import kotlinx.coroutines.flow.FlowCollector

class LoginStateCollector(private val viewModel: UserInfoViewModel)  :FlowCollector<Int> {
  override suspend fun emit(value: Int) {
    viewModel._loginState.value = LoginState(sendVerCodeCount = value)
  }
}
