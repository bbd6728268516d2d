/*
 * Reacts to push-SDK callbacks and routes the user when a notification is opened. Custom messages
 * and arriving notifications post the MSG_RECEIVE sticky event for MainActivity, and custom
 * messages are also rebroadcast. Registration ids are posted as sticky events both on register and
 * on a successful connect. Opening a notification reads the token field: with no token it goes
 * straight to LoginActivity. With a token it fetches user info and then an online course token on
 * a coroutine, and the results pick MainActivity or LoginActivity. Most other callbacks only log
 * or defer to the base class.
 */
package com.zennevex.university.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.ext.Pref
import com.github.elvivia.utils.eventbus.sendEventSticky
import com.zennevex.online.api.ApiUtils
import com.zennevex.university.api.uooc_university.request.BaseUoocResponse
import com.zennevex.university.model.UoocCourseRepository
import com.zennevex.university.model.UserInfoRepository
import com.zennevex.university.model.data.UoocToken
import com.zennevex.university.model.data.UserInfo
import com.zennevex.university.view.activity.LoginActivity
import com.zennevex.university.view.activity.MainActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 自定义接收器
 * onAliasOperatorResult 设置别名的结果回调
 * onTagOperatorResult 添加/删除标签的结果回调
 * onMessage 收到自定义消息会在此方法回调
 * onMobileNumberOperatorResult 设置手机号的结果回调
 * onCheckTagOperatorResult 查询标签的结果回调
 * onNotifyMessageOpened 收到通知, 打开后会在此方法中回调
 * onNotifyMessageArrived 收到通知, 尚未打开时会在此方法中回调
 * onNotifyMessageDismiss 已经从通知栏移除通知时会在此方法回调
 * onCommandResult 交互事件的回调
 * onMultiActionClicked 注册了多个动作按纽时的回调方法
 */
class PushMessageReceiver : JPushMessageReceiver() {

    /**
     * 登录Token
     */
    var token by Pref("MToken", "")


    override fun onMessage(context: Context, customMessage: CustomMessage) {
        super.onMessage(context, customMessage)
        Log.e(TAG, "[onMessage] $customMessage")
        // Besides the sticky event below, a plain broadcast carries the message body under the
        // "msg" extra, so receivers of either kind see the message.
        val notifyIntent = Intent("com.jiguang.demo.message")
        notifyIntent.putExtra("msg", customMessage.message)
        context.sendBroadcast(notifyIntent)

        //接收自定义消息
        sendEventSticky(Event.obtain(MainActivity.MSG_RECEIVE))
    }

    override fun onRegister(context: Context, registrationID: String) {
        super.onRegister(context, registrationID)
        println("onRegister::$registrationID")
        // Uses the same event code as onConnected, so subscribers get the id from whichever of the
        // two callbacks runs.
        sendEventSticky(Event.obtain(1123141, registrationID))
    }

    override fun onMultiActionClicked(context: Context, intent: Intent) {
        super.onMultiActionClicked(context, intent)
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")
        // The !! throws if the intent has no extras at all. Extras without this key give null,
        // which is only logged before returning.
        val nActionExtra = intent.extras!!.getString(JPushInterface.EXTRA_NOTIFICATION_ACTION_EXTRA)

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
        // Only three extra values are told apart and every branch only logs. Any other value falls
        // to else.
        when (nActionExtra) {
            "my_extra1" ->
                //开发者可以使用自定义的 extra 字段。
                Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一")
            "my_extra2" -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二")
            "my_extra3" -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三")
            else -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }

    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        super.onNotifyMessageArrived(context, message)
        Log.e(TAG, "[onNotifyMessageArrived] $message")
        // Posts the same MSG_RECEIVE event as onMessage, so arriving notifications and custom
        // messages signal MainActivity the same way.
        sendEventSticky(Event.obtain(MainActivity.MSG_RECEIVE))
    }

    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        super.onNotifyMessageDismiss(context, message)
        Log.e(TAG, "[onNotifyMessageDismiss] $message")
    }

    override fun onConnected(context: Context, isConnected: Boolean) {
        super.onConnected(context, isConnected)
        Log.e(TAG, "[onConnected] $isConnected")
        // The id is read from the SDK only on a successful connection. A disconnect is just
        // logged.
        if (isConnected) {
            val registrationId = JPushInterface.getRegistrationID(context.applicationContext)
            Log.d("jpush", "onConnected: 连接成功获取id=$registrationId")
            sendEventSticky(Event.obtain(1123141, registrationId))
        }
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        super.onCommandResult(context, cmdMessage)
        Log.e(TAG, "[onCommandResult] $cmdMessage")
    }

    /**
     * Tag, tag-check, alias and mobile-number results are handed to the base class unchanged.
     */
    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onNotificationSettingsCheck(context: Context, isOn: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, isOn, source)
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        super.onNotifyMessageOpened(context, message)
        Log.e(TAG, "[onNotifyMessageOpened] $message")
        // jump puts the notification title and content under the SDK's own extra keys. NEW_TASK
        // lets this non-activity context start an activity, and CLEAR_TOP reuses an existing
        // instance of the target by clearing activities above it.
        val jump = { clz: Class<out Activity> ->
            val intent = Intent(context, clz)
            val bundle = Bundle().apply {
                putString(JPushInterface.EXTRA_NOTIFICATION_TITLE, message.notificationTitle)
                putString(JPushInterface.EXTRA_ALERT, message.notificationContent)
            }

            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
        // The delegated value is read once, so the emptiness check and the branch below use the
        // same token.
        val token = this.token
        if (token.isNotEmpty()) {
            //判断是否过期
            GlobalScope.launch {
                try {
                    val userInfoResponse: BaseUoocResponse<UserInfo> = UserInfoRepository.requestUserInfo()
                    val info = userInfoResponse.data
                    // A null body, null info, or any studentType other than 1 all fail this check.
                    // The user is then sent to login after a 500 ms delay posted on the main
                    // looper, and the token request is skipped.
                    if (info?.info?.studentType != 1) {
                        Handler(Looper.getMainLooper()).postDelayed({ jump(LoginActivity::class.java) }, 500)
                        return@launch
                    }
                    //网络请求
                    val baseResponse: BaseUoocResponse<UoocToken> = UoocCourseRepository.getUoocOnlineToken()
                    // On success the online token is stored in ApiUtils.userFlag before
                    // MainActivity opens. Code 407 goes to login after 500 ms, and any other
                    // failure code starts no activity.
                    if (baseResponse.isSuccess) {
                        val uooc: String? = baseResponse.data?.uoToken
                        ApiUtils.userFlag = uooc.toString()
                        jump(MainActivity::class.java)
                        return@launch
                    } else if (baseResponse.code == 407) {
                        Handler(Looper.getMainLooper()).postDelayed({ jump(LoginActivity::class.java) }, 500)
                        return@launch
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Handler(Looper.getMainLooper()).postDelayed({ jump(LoginActivity::class.java) }, 500)
                }
            }

        } else {
            // With an empty token the user is sent to login after the same 500 ms delay, without
            // any request.
            Handler().postDelayed({ jump(LoginActivity::class.java) }, 500)
        }
    }

    companion object {
        private const val TAG = "PushMessageReceiver"
    }
}
