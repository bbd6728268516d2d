/*
 * Asks UserInfoRepository on the IO dispatcher to send a verification code and, if the call
 * returns true, drives a countdown into _loginState on the main thread. Anything thrown by the
 * request or the countdown is caught and handed to parse, whose callback only logs it.
 */
package com.zennevex.university.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.github.elvivia.utils.ext.parse
import com.zennevex.university.model.UserInfoRepository
import com.zennevex.university.view.state.LoginState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun UserInfoViewModel.sendVerCodeRequest(mobile: String, type: Int) = viewModelScope.launch {
    withContext(Dispatchers.IO) {
        try {
            val sendVerCode: Boolean = UserInfoRepository.sendVerCode(mobile, type)
            // A false result starts no countdown and leaves _loginState unchanged.
            if (sendVerCode) {
                withContext(Dispatchers.Main) {
                    // Counts down from COUNT_DOWN to 0, one step per second
                    (flow {
                        for (it in COUNT_DOWN downTo 0) {
                            // Skipping the delay before the first value shows COUNT_DOWN at once,
                            // so if COUNT_DOWN were 60, values 60 to 0 would take about 60
                            // seconds.
                            if (it != COUNT_DOWN) delay(1000L)
                            emit(it)
                        }
                    }.flowOn(Dispatchers.Default)).onStart {
                    }.onCompletion {
                    }.collect {
                        // Each tick builds a new LoginState, so its other fields take their
                        // defaults.
                        _loginState.value = LoginState(sendVerCodeCount = it)
                    }

                }

            }
        } catch (err: Throwable) {
            err.parse { e, msg ->
                Log.d(TAG, "sendVerCode: $e $msg")
            }
        }
    }

}
