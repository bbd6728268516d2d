/*
 * Shared constants (login types, storage and preference keys, server response codes) and
 * enterRoom, which opens a live room or a playback from a link. enterRoom drops the https scheme
 * and splits the link on "?": the part before the fixed path becomes the partner id, and the query
 * pairs fill a params map. A live link then asks for phone-state permission before entering the
 * room. Any other link opens playback, but only when its token is not empty.
 */
package com.zennevex.university.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.baijiayun.BJYPlayerSDK
import com.baijiayun.live.ui.LiveSDKWithUI
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.models.LPSignEnterRoomModel
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig
import com.blankj.utilcode.util.ToastUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zennevex.university.model.LiveRoomUserModel
import com.zennevex.university.model.data.UserInfo
import com.zennevex.university.view.activity.PBRoomImplActivity
import io.paperdb.Paper

/**
 * Login type selectors: 0 logs in with a verification code, 1 with a password.
 */
const val LOGIN_TYPE_USE_VERCODE = 0
const val LOGIN_TYPE_USE_PASS = 1

const val RSA_PUBLIC =
    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCLnogulz4NHwG7aLTtDVbCF/sCAn4PojnJdgud4WZSEPi5LOAG6JFpxcyWYT+DvQENn3sk9yIX/dS7Jf/NYX00G6aCKmPR+1ExMqWJizrPFdkNSMpUpzn9HNYPDbzfOru4PWU2DeI5EvH0ZNqOescZ4Q19haPZnhJTLrEhAF24+wIDAQAB"

const val NET_STATE = "netAvailable"
const val MachineFlag = "machineflag"
const val ProductFlag = "productflag"
const val VersionFlag = "versionflag"
const val SourceFlag = "sourceflag"
const val UoocOnlineToken = "userFlag"
const val XgTokenFlag = "XgTokenFlag"
/**
 * Server response codes: 1000 marks an invalid token, 0 success and 500 failure.
 */
const val NET_INTERFACE_CODE_TOKEN_INVALID = 1000
const val NET_INTERFACE_CODE_SUCCESS = 0
const val NET_INTERFACE_CODE_FAIL = 500


const val isFirst = "isFirst"

const val MToken = "MToken"
const val UserToken = "usertoken"
const val KEY_USER_INFO = "key_user_info"

const val KEY_PREF_DEBUG = "debug"
const val KEY_PREF_AUTO_PLAY = "auto_play"


/**课程封面 最多几级*/

const val COURSE_COVER_LEVEL_MAX: Int = 5


@SuppressLint("CheckResult")
fun enterRoom(it: String, context: Context?, info: UserInfo.Info?) {
    if (context == null) return
    val params = HashMap<String, Any>()
    // Element 0 is the host plus path and the last element is the query; a link without "?" gives
    // one element, which serves as both.
    val data = it.replace("https://", "").split("?")
    // Only links with the live-room enter path open a live room; every other link is handled as a
    // playback link.
    if (it.replace("https://", "").contains(".at.baijiayun.com/web/room/enter")) {

        // The partner id is the host with the fixed suffix cut off, so a host part "abc" followed
        // by that suffix gives "abc".
        params["partnerId"] =
            data.firstOrNull()?.replace(".at.baijiayun.com/web/room/enter", "") ?: ""
        // Pairs are split on "=", so a pair without "=" maps its key to itself and a value holding
        // "=" keeps only its last piece. A repeated key overwrites the earlier one, and values are
        // not URL-decoded.
        data.lastOrNull()?.split("&")?.forEach { tmp ->
            val ts = tmp.split("=")
            params[ts.first()] = ts.last()
        }
        val partnerId = params["partnerId"].toString()
        // A missing room_id falls back to 0, and a non-numeric one throws NumberFormatException.
        val roomId: Long = (params["room_id"] ?: 0).toString().toLong()
        // These SDK settings are global and are set before the permission prompt, so they stay set
        // even when permission is refused.
        LiveSDK.customEnvironmentPrefix = partnerId
        BJYPlayerSDK.CUSTOM_DOMAIN = partnerId
        BJYPlayerSDK.IS_DEVELOP_MODE = false
        // Any context that is not a FragmentActivity throws ClassCastException here.
        RxPermissions(context as FragmentActivity).request(Manifest.permission.READ_PHONE_STATE)
            .subscribe { granted ->
                if (granted) {
                    // The exit listener confirms exit at once, with no prompt.
                    LiveSDKWithUI.setRoomExitListener { context1, listener -> listener.exit() }
                    // A missing param turns into the text "null" through toString, and a user_role
                    // that is not a number throws.
                    val userModel = LiveRoomUserModel(
                        params["user_name"].toString(), params["user_avatar"].toString(),
                        params["user_number"].toString(),
                        LPConstants.LPUserType.from(
                            params["user_role"].toString().toInt()
                        )
                    )
                    LiveSDKWithUI.enterRoom(
                        context,
                        LPSignEnterRoomModel(roomId, userModel, params["sign"].toString())
                    )
                } else {
                    ToastUtils.make().setDurationIsLong(false).show("permission request fail")
                }
            }
    } else {
        params["partnerId"] = (data.firstOrNull() ?: "").replace(
            ".at.baijiayun.com/web/playback/index",
            ""
        )
        data.last().split("&").forEach { tmp ->
            val ts = tmp.split("=")
            params[ts.first()] = ts.last()
        }

        // A missing token becomes the text "null", which is not empty, so only an explicit empty
        // token value skips playback.
        val classId = params["classid"].toString()
        val token = params["token"].toString()
        if (token.isNotEmpty()) {

            BJYPlayerSDK.CUSTOM_DOMAIN =
                params["partnerId"].toString()
            BJYPlayerSDK.IS_DEVELOP_MODE = false
            // 打开视频

            PBRoomImplActivity.enterPBRoom(
                context, classId, token, "-1",
                Paper.book().read(KEY_PREF_AUTO_PLAY, false)!!, VideoPlayerConfig(

                    params["user_name"].toString(),
                    params["user_number"].toString()
                ), null
            )
        }
    }
}
