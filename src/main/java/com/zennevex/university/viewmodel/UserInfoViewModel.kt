/*
 * Backs the account screens: login, push refresh, profile refresh, setting, resetting and
 * recovering a password, verification codes, logout and settings updates. Each public action
 * launches a coroutine in viewModelScope and hands the work to a helper of matching purpose,
 * mostly on Dispatchers.IO. Results reach the UI through the LiveData fields and the btnVisible
 * observable, while autoPlay, uoocToken and userInfo are read and written through Pref delegates
 * under fixed keys.
 */
package com.zennevex.university.viewmodel

import android.app.Activity
import android.util.Log
import android.util.Patterns
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.elvivia.utils.ext.Pref
import com.github.elvivia.utils.ext.parse
import com.zennevex.university.model.UserInfoRepository
import com.zennevex.university.model.data.LoginResult
import com.zennevex.university.model.data.SettingUpdate
import com.zennevex.university.model.data.UserInfo
import com.zennevex.university.view.state.LoginState
import com.zennevex.university.view.state.ResetPasswordState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class UserInfoViewModel : ViewModel() {

    /**
     * Start of the code() countdown, so the flow emits 61 values, 60 down to 0.
     */
    internal val COUNT_DOWN = 60

    internal val TAG = "UserInfoViewModel"

    /**
     * Kept mutable here and exposed read-only as loginState; code() assigns it from the Main
     * dispatcher.
     */
    internal val _loginState = MutableLiveData<LoginState>()
    val loginState: LiveData<LoginState> = _loginState

    internal val _loginResult = MutableLiveData<LoginResult>()
    val loginResult: LiveData<LoginResult> = _loginResult

    internal val _resetPasswordState = MutableLiveData<ResetPasswordState>()
    val resetPasswordState: LiveData<ResetPasswordState> = _resetPasswordState

    val userInfoLiveData = MutableLiveData<UserInfo>()

    /**
     * Starts as GONE; code() switches it to VISIBLE only when the countdown reaches 0.
     */
    var btnVisible = ObservableField<Int>(View.GONE)

    /**
     * Read and written through Pref under the key auto_play, falling back to false.
     */
    internal var autoPlay: Boolean by Pref("auto_play", false)

    internal var uoocToken: String by Pref("MToken", "")

    /**
     * Read and written through Pref under key_user_info, falling back to a fresh UserInfo().
     */
    var userInfo: UserInfo by Pref("key_user_info", UserInfo())

    fun login(activity: Activity, username: String, type: Int, password: String?, smsCode: String?) {
        // Runs on IO so the login request stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            loginRequest(activity, username, type, password, smsCode)
        }
    }

    fun refreshJpush(activity: Activity) {
        viewModelScope.launch(Dispatchers.IO) {
            refreshJpushRequest(activity)
        }
    }

    fun updateUseInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed request is only printed, so it cannot stop the refresh step below.
            try {
                UserInfoRepository.requestUserInfo()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // updateUseInfoBlock runs on Main whether or not requestUserInfo succeeded.
            withContext(Dispatchers.Main) {
                updateUseInfoBlock()
            }
        }
    }

    fun isUserNameValid(username: String): Boolean {
        // Blank input returns false before the phone pattern is tried.
        return if (username.isBlank()) false else {
            Patterns.PHONE.matcher(username).matches()
        }
    }

    fun isPasswordValid(password: String): Boolean {
        // Needs at least six characters: "12345" fails, "123456" passes.
        return password.length > 5
    }

    fun setPassword(activity: Activity, mobile: String, password: String, isFound: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            setPasswordBlock(mobile, password, isFound, activity)
        }
    }

    fun resetPassword(activity: Activity, code: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            resetPasswordRequest(activity, code, password)
        }
    }

    fun foundPassword(activity: Activity, code: String, mobile: String) {
        viewModelScope.launch(Dispatchers.IO) {
            foundPasswordRequest(activity, code, mobile)
        }
    }

    fun sendVerCode(mobile: String, type: Int) {
        // Unlike the other actions this launches on viewModelScope's own Main dispatcher.
        viewModelScope.launch {
            sendVerCodeRequest(mobile, type)
        }
    }

    fun code() {
        viewModelScope.launch {
            try {
                // This request and the countdown below are separate coroutines, so the countdown
                // runs even if the request throws.
                UserInfoRepository.code(this@UserInfoViewModel)
            } catch (e: Throwable) {
                // The error is split into a code and message and only logged.
                e.parse { code, message ->
                    Log.d(TAG, "sendVerCode: $code $message")
                }
            }
        }
        // Countdown from COUNT_DOWN to 0, one step per second
        viewModelScope.launch(Dispatchers.Main) {
            // flowOn moves emission to Default while collect stays on Main, which lets the
            // collector assign LiveData value directly.
            flow {
                for (it in COUNT_DOWN downTo 0) {
                    // The first value, 60, goes out at once; every later one waits a second, so 0
                    // arrives after about 60 seconds.
                    if (it != COUNT_DOWN){
                        delay(1000)
                    }
                    emit(it)
                }
            }
                .flowOn(Dispatchers.Default)
                .onStart {  }
                .onCompletion {
                }
                .collect {
                    Log.d(TAG, it.toString())
                    // Every tick above 0 hides the button again.
                    if (it == 0) {
                        btnVisible.set(View.VISIBLE)
                    }
                    else btnVisible.set(View.GONE)
                    // The countdown goes out through loginState, which ModifyPwdActivity reads.
                    _loginState.value = LoginState(sendVerCodeCount = it)
                }
        }
    }

    fun encryptRSA(data: String) {
        UserInfoRepository.encryptRSA()
    }

    /**
     * activity may be null and is passed on with mainViewModel to the logout helper.
     */
    fun logout(activity: Activity?, mainViewModel: MainActivityViewModel) {
        viewModelScope.launch(Dispatchers.IO) {
            logoutRequest(mainViewModel, activity)
        }
    }

    fun settingUpdate(settingUpdate: SettingUpdate) {
        viewModelScope.launch(Dispatchers.IO) {
            settingUpdateBlock(settingUpdate)
        }
    }

}
