/*
 * Checks playback-room arguments, asks for READ_PHONE_STATE and, once granted, starts this
 * activity with the room data packed into intent extras. The companion's shorter `enterPBRoom`
 * only forwards to the full one with `version` set to -1. Each failed check stops before the
 * permission prompt and is reported only through the optional failure listener. On the other side,
 * `onCreate` reads the `auto_play` extra written by `enterPBRoom` and, one second later, turns on
 * auto-play for the player that the base class exposes as `pbRoom`.
 */
package com.zennevex.university.view.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig
import com.baijiayun.videoplayer.ui.playback.PBRoomUI
import com.blankj.utilcode.util.ToastUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PBRoomImplActivity : PBRoomActivity() {

    companion object {

        /**
         * @param context
         * @param roomId             课程id
         * @param roomToken          token
         * @param sessionId          sessionId
         * @param auto_play            点击播放按钮自动播放
         * @param playerConfig       播放器功能配置
         */
        fun enterPBRoom(
            context: Context, roomId: String, roomToken: String?,
            sessionId: String?, auto_play: Boolean, playerConfig: VideoPlayerConfig?,
            onEnterPBRoomFailedListener: PBRoomUI.OnEnterPBRoomFailedListener?
        ) {
            enterPBRoom(
                context, roomId, roomToken, sessionId, -1, auto_play, playerConfig,
                onEnterPBRoomFailedListener
            )
        }

        /**
         * @param context
         * @param roomId             课程id
         * @param roomToken          token
         * @param sessionId          sessionId
         * @param version            课程版本
         * @param auto_play            点击播放按钮自动播放
         * @param playerConfig       播放器功能配置
         */
        fun enterPBRoom(
            context: Context, roomId: String, roomToken: String?,
            sessionId: String?, version: Int, auto_play: Boolean,
            playerConfig: VideoPlayerConfig?, onEnterPBRoomFailedListener: PBRoomUI.OnEnterPBRoomFailedListener?
        ) {
            // A local copy is needed because parameters are read-only, and the grant callback
            // below must swap a null config for a default one.
            var playerConfig = playerConfig
            try {
                // `roomId` must parse as a positive Long. For example, "0" or "-3" fail this test,
                // and "abc" throws NumberFormatException, which the catch turns into the same
                // "invalid room id" message.
                if (roomId.toLong() <= 0L) {
                    onEnterPBRoomFailedListener?.onEnterPBRoomFailed("invalid room id")
                    return
                }
            } catch (e: Exception) {
                onEnterPBRoomFailedListener?.onEnterPBRoomFailed("invalid room id")
                return
            }

            // A null or empty token is rejected here, so no activity starts without one.
            if (TextUtils.isEmpty(roomToken)) {
                onEnterPBRoomFailedListener?.onEnterPBRoomFailed("invalid room token")
                return
            }

            // `context` must be a FragmentActivity, or this cast throws outside the try above. The
            // activity is started only inside the grant callback. A denial shows a short toast and
            // does not call the failure listener.
            RxPermissions(context as FragmentActivity).request(Manifest.permission.READ_PHONE_STATE)
                .subscribe { granted ->
                    if (granted) {
                        val intent = Intent(context, PBRoomImplActivity::class.java)
                        intent.putExtra("pb_room_id", roomId)
                        intent.putExtra("pb_room_token", roomToken)
                        intent.putExtra("pb_room_session_id", sessionId)
                        intent.putExtra("pb_room_version", version)
                        intent.putExtra("auto_play", auto_play)
                        // A null config is replaced with a default `VideoPlayerConfig`, so the
                        // `videoPlayerConfig` extra is never null.
                        if (playerConfig == null)
                            playerConfig = VideoPlayerConfig()
                        intent.putExtra("videoPlayerConfig", playerConfig)
                        context.startActivity(intent)
                    } else {
                        val toastUtils = ToastUtils.make()
                        toastUtils.setDurationIsLong(false)
                        toastUtils.show("permission request fail")
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value is false when the extra is missing, so auto-play stays off unless
        // `enterPBRoom` asked for it.
        val autoPlay = intent.getBooleanExtra("auto_play", false)
        if (autoPlay){
            // Waits 1000 ms off the main thread, then sets the player flag on Main. Any exception
            // from `pbRoom` or its player is swallowed, so a player that is not ready leaves
            // auto-play unset.
            GlobalScope.launch {
                delay(1000)
                withContext(Dispatchers.Main){
                    try {
                        pbRoom.player.isAutoPlay = true
                    }catch (e:Exception){

                    }
                }
            }
        }
    }

}
