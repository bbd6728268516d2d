/*
 * Handles login, password setup and reset, verification codes, user profile, settings and messages
 * by calling ApiUniversity.INST. The token and profile are kept in uoocToken and userInfo, which
 * are backed by Pref. Login stores the token first. It then calls the activity-taking
 * requestUserInfo overload, which stores the profile and decides which screen to open. Every
 * password is RSA-encrypted by encryptRSA before it is sent. Several methods switch to
 * Dispatchers.IO and report failures either as a toast or as Result.Error.
 */
package com.zennevex.university.model

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.github.elvivia.utils.ext.Pref
import com.github.elvivia.utils.ext.parse
import com.github.elvivia.utils.ext.toast
import com.zennevex.online.UoocAccount
import com.zennevex.online.api.ApiUtils
import com.zennevex.university.api.uooc_university.ApiUniversity
import com.zennevex.university.api.uooc_university.request.BaseUoocResponse
import com.zennevex.university.model.data.LoginRequest
import com.zennevex.university.model.data.LoginResult
import com.zennevex.university.model.data.MessageDetailEntity
import com.zennevex.university.model.data.MessageIndexEntity
import com.zennevex.university.model.data.MessagePageEntity
import com.zennevex.university.model.data.MoocLogin
import com.zennevex.university.model.data.SettingEntity
import com.zennevex.university.model.data.SettingUpdate
import com.zennevex.university.model.data.UserInfo
import com.zennevex.university.view.activity.MainActivity
import com.zennevex.university.view.activity.ResetPwdActivity
import com.zennevex.university.view.activity.SetPasswordActivity
import com.zennevex.university.viewmodel.UserInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UserInfoRepository {
    private val TAG = this::class.java.simpleName

    /**
     * 缓存用户 token
     */
    var uoocToken by Pref("MToken", "")

    /**
     * Persisted profile, defaulting to an empty UserInfo(). Both requestUserInfo overloads replace
     * it entirely on success.
     */
    var userInfo by Pref("key_user_info", UserInfo())

    private var uoocAccount by  Pref(
        null,
        UoocAccount()
    )

    /**
     * 登录请求（验证码）
     */
    var request = LoginRequest()

    /**
     * 登录请求（密码）
     */
    var pwdRequest = LoginRequest()

    /**
     * A type of 0 uses the code login and 1 uses the password login. Any other value falls back to
     * the code login.
     */
    suspend fun login(
        activity: Activity?,
        username: String?,
        type: Int = 0,
        password: String?,
        code: String?,
        registrationID: String? = null
    ): BaseUoocResponse<LoginResult> {
        // Both shared requests get the current mobile and registration ID, so whichever one type
        // selects is up to date.
        request.code = code
        request.mobile = username
        request.registrationID=registrationID
        pwdRequest.mobile = username
        pwdRequest.registrationID=registrationID
        // The password is encrypted only when it is non-null. Otherwise pwdRequest keeps whatever
        // password it held before.
        password?.let { pwdRequest.password = encryptRSA(it) }
        val response = when (type) {
            0 -> ApiUniversity.INST.loginCode(request)
            1 -> ApiUniversity.INST.loginPassword(pwdRequest)
            else -> ApiUniversity.INST.loginCode(request)
        }
        // On failure the server message is toasted and the response is returned untouched, with no
        // token stored.
        if (response.isSuccess.not()) {
            response.msg.toast()
            return response
        }
        val result = response.data ?: return response
        // The token is saved before the moocLogin check, so it stays stored even when that check
        // returns early below.
        uoocToken = result.token.toString()
        // Without moocLogin the profile is fetched directly. With it, moocLogin.code must equal 1;
        // any other code toasts its message and returns before the profile fetch and the
        // set-password redirect.
        if (result.moocLogin==null) {
            requestUserInfo(activity,result.hasPassword)
        } else {
            val moocLogin = result.moocLogin!!
            if (moocLogin.code != 1) {
                moocLogin.msg.toast()
                return response
            }
            requestUserInfo(activity,result.hasPassword,moocLogin)
        }
        // requestUserInfo opens MainActivity only when hasPassword is true, so this branch covers
        // the other case. It starts SetPasswordActivity with the phone number under "phone".
        if (result.hasPassword.not()) {
            //没有设置密码时跳转到设置密码页面
            val build = Bundle()
            val back = Intent(activity, SetPasswordActivity::class.java)
            build.putString("phone", username)  //给Bundle设置以键值对形式存放的数据，key为"phone"
            back.putExtras(build)  //把Bundle塞入Intent里面
            ContextCompat.startActivity(activity!!, back, null)
        }
        return response
    }


    private fun setLoggedInUser(userInfo: UserInfo) {
    }

    private fun clearLoggedInUser() {
        uoocToken = ""
    }

    /**
     * The result starts as Error("default") and stays so if the work throws and parse never calls
     * back. A response without the success flag becomes Error with its message. A thrown error
     * becomes Error with parse's message.
     */
    suspend fun setPassword(mobile: String, password: String): Result<Any> {
        var result: Result<Any> = Result.Error("default")
        val request = LoginRequest()
        withContext(Dispatchers.IO) {
            try {
                request.mobile = mobile
                request.password = encryptRSA(password)
                val baseUoocResponse = ApiUniversity.INST.setPassword(request)
                // A response whose success flag is not set is returned as Error with its message.
                result = if (baseUoocResponse.isSuccess) {
                    Result.Success(baseUoocResponse.msg)
                } else {
                    Result.Error(baseUoocResponse.msg.toString())
                }
            } catch (t: Throwable) {
                t.parse { type, msg ->
                    result = Result.Error(msg)
                }
            }
        }
        return result
    }

    /**
     * Sends only the code and the encrypted password. The activity is finished on success and the
     * message is toasted on failure, but both cases return Success(msg). Only a thrown error
     * yields Error.
     */
    suspend fun resetPassword(activity: Activity?, code: String?, password: String): Result<Any> {
        var result: Result<Any> = Result.Error("default")
        var request = LoginRequest()
        withContext(Dispatchers.IO) {
            try {
                request.code = code
                request.password = encryptRSA(password)
                val baseUoocResponse = ApiUniversity.INST.resetPassword(request)
                if (baseUoocResponse.isSuccess) {
                    activity?.finish()
                } else {
                    baseUoocResponse.msg.toast()
                }
                result = Result.Success(baseUoocResponse.msg)
            } catch (t: Throwable) {
                t.parse { type, msg ->
                    result = Result.Error(msg)
                }
            }
        }
        return result
    }

    /**
     * On success it stores the token from the response data, opens ResetPwdActivity with the phone
     * under "phone" and finishes the current activity. A failed response is toasted yet still
     * returns Success(msg).
     */
    suspend fun foundPassword(activity: Activity?, code: String?, mobile: String?): Result<Any> {
        var result: Result<Any> = Result.Error("default")
        val request = LoginRequest()
        withContext(Dispatchers.IO) {
            try {
                request.code = code
                request.mobile = mobile
                val baseUoocResponse = ApiUniversity.INST.foundPassword(request)
                if (baseUoocResponse.isSuccess) {
                    uoocToken = baseUoocResponse.data?.token.toString()
                    val build = Bundle()
                    val back = Intent(activity, ResetPwdActivity::class.java)
                    build.putString("phone", mobile)  //给Bundle设置以键值对形式存放的数据，key为"phone"
                    back.putExtras(build)  //把Bundle塞入Intent里面
                    ContextCompat.startActivity(activity!!, back, null)
                    activity?.finish()
                } else {
                    baseUoocResponse.msg.toast()
                }
                result = Result.Success(baseUoocResponse.msg)
            } catch (t: Throwable) {
                t.parse { type, msg ->
                    result = Result.Error(msg)
                }
            }
        }
        return result
    }

    /**
     * Returns true only when the server reports success. type is passed to getcode unchanged.
     */
    suspend fun sendVerCode(mobile: String, type: Int): Boolean {
        return withContext(Dispatchers.IO) {
            val getcode = ApiUniversity.INST.getcode(mobile, type)
            if (!getcode.isSuccess) {
                getcode.msg.toast()
                false
            } else {
                "已发送您的验证码到您的手机号".toast()
                true
            }
        }
    }

    /**
     * 发送验证码
     */
    suspend fun code(userInfoViewModel: UserInfoViewModel) {
        // Returns nothing. On success the view model's btnVisible is set to 0, and on failure the
        // server message is toasted.
        withContext(Dispatchers.IO) {
            val response = ApiUniversity.INST.code()
            if (!response.isSuccess) {
                response.msg.toast()
            } else {
                userInfoViewModel.btnVisible.set(0)
                "已发送您的验证码到您的手机号".toast()
            }
        }
    }

    /**
     * RSA 公钥加密，结果为 Base64 字符串
     */
    fun encryptRSA(data: String = "uooc"): String {
        val publicKey =
            EncodeUtils.base64Decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCLnogulz4NHwG7aLTtDVbCF/sCAn4PojnJdgud4WZSEPi5LOAG6JFpxcyWYT+DvQENn3sk9yIX/dS7Jf/NYX00G6aCKmPR+1ExMqWJizrPFdkNSMpUpzn9HNYPDbzfOru4PWU2DeI5EvH0ZNqOescZ4Q19haPZnhJTLrEhAF24+wIDAQAB")
        // The key size of 1024 and PKCS1 padding are passed explicitly. EncryptUtils returns
        // Base64 bytes, which are then turned into a String.
        return String(
            EncryptUtils.encryptRSA2Base64(
                data.toByteArray(),
                publicKey,
                1024,
                "RSA/ECB/PKCS1Padding"
            )
        )
    }

    /**
     * Any response, successful or not, is wrapped in Success. Exceptions are not caught here and
     * reach the caller.
     */
    suspend fun logout(): Result<Any> {
        var result: Result<Any> = Result.Error("")
        withContext(Dispatchers.IO) {
            val response = ApiUniversity.INST.logout()
            result = Result.Success(response)
        }
        return result
    }

    /**
     * Profile fetch on the login path. If the fetch fails nothing is stored and no screen changes.
     * On success it stores the profile, opens MainActivity only when hasPassword is true, and
     * finishes activity either way.
     */
    suspend fun requestUserInfo(activity: Activity?, hasPassword: Boolean, moocLogin: MoocLogin? = null) {
        withContext(Dispatchers.IO) {
            val response = ApiUniversity.INST.mineInfo()
            if (response.isSuccess) {
                Log.e("userInfo.info","moocLogin1=="+moocLogin)
                // A successful MOOC login marks the profile as bound and copies the access token
                // into both the profile and ApiUtils.userFlag before the profile is stored.
                if (moocLogin!=null) {
                    response.data!!.info?.isBinding=true;
                    response.data!!.info?.assess_token = moocLogin.data.token.access_token
                    ApiUtils.userFlag = moocLogin.data.token.access_token
                }

                // Assigning to the Pref-backed property persists the whole profile.
                userInfo = response.data!!

                var assess_token=userInfo.info?.assess_token
                Log.e("assess_token","${assess_token != null}")
                if (hasPassword){
                    ContextCompat.startActivity(activity!!, Intent(activity, MainActivity::class.java), null)
                }
                activity?.finish()

            }
        }
    }

    /**
     * Refresh path, which runs in the caller's coroutine context without switching dispatchers.
     * The response is returned whether or not it succeeded.
     */
    suspend fun requestUserInfo(): BaseUoocResponse<UserInfo> {
        val response = ApiUniversity.INST.mineInfo()
        if (response.isSuccess) {
            // isBinding and assess_token come from the stored profile, not the new one, so values
            // set at login survive a refresh. userFlag becomes that token, or "" when it is null.
            if (userInfo.info!=null) {
                response.data!!.info?.isBinding=userInfo.info!!.isBinding
                response.data!!.info?.assess_token = userInfo.info!!.assess_token
                ApiUtils.userFlag = userInfo.info!!.assess_token?:""
            }
            userInfo = response.data!!

        }
        return response
    }

    /**
     * Returns the settings response as received, with no caching or toast.
     */
    suspend fun requestSetting(): BaseUoocResponse<SettingEntity> {
        return ApiUniversity.INST.setting()
    }

    /**
     * Sends settingUpdate as given and returns the response unchanged.
     */
    suspend fun updatesetting(settingUpdate: SettingUpdate): BaseUoocResponse<SettingEntity> {
        return ApiUniversity.INST.updatesetting(settingUpdate)
    }


    //获取消息中心
    suspend  fun getMessagesIndex(): BaseUoocResponse<MessageIndexEntity> {
        return ApiUniversity.INST.getMessages()
    }

    //消息标记已读
    suspend  fun readAll(): BaseUoocResponse<*> {
        return ApiUniversity.INST.readAll()
    }

    //消息列表
    suspend  fun getMessagesList( current:Int,size:Int,type:Int): BaseUoocResponse<MessagePageEntity> {
        return ApiUniversity.INST.getMessagesList(current,size,type)
    }

    //消息详情
    suspend  fun getMessageDetail( id:Int): BaseUoocResponse<MessageDetailEntity> {
        return ApiUniversity.INST.getMessageDetail(id)
    }

}
