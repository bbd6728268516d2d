/*
 * Bridges page script to native screens. Most methods take one string holding a JSON array of
 * arguments (getParam takes a JSON object; authToken, joinCourse and invokeResumeSavePic take
 * plain values). Each reads its arguments by position and hands them to the hosting
 * CommonWebActivity, opens another activity through router, or records an analytics event with
 * MobEvent. The only shared state written here is ApiUtils.userFlag, set by authToken. Page script
 * calls arrive on a WebView background thread, so joinCourse and getResumeParam move their UI work
 * to the main thread themselves.
 */
package com.zennevex.online

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.eventbus.sendEvent
import com.github.elvivia.utils.ext.DialogBtnItem
import com.github.elvivia.utils.ext.showTipDialog
import com.just.agentweb.AgentWeb
import com.zennevex.online.api.ApiPath
import com.zennevex.online.api.ApiUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import org.json.JSONArray
import org.json.JSONObject

/**
 * Most methods cast context with `as`, so a host that is not a CommonWebActivity (or an Activity,
 * for authToken and getParam) throws ClassCastException. payGoodsWithPoints and
 * invokeResumeSavePic use `as?` and do nothing on such a host.
 */
class JsInterface(private val agent: AgentWeb, val context: Context) {

    /**
     * 认证中心
     */
    @JavascriptInterface
    fun authToken(token: String) {
        // An empty token skips storing and routing, but the activity still finishes below, so an
        // empty token only closes the page.
        if (token.isNotEmpty()) {
            ApiUtils.userFlag = token
            context.router(AuthCenterActivity::class.java)
        }
        if (context is Activity) {
            context.finish()
        }
    }

    /**
     * 加入/开始课程 /继续学习
     * join: 课程 true 加入课程 ;    false 开始课程
     * selectCid: 课程id
     * isDialog: 是否弹框 true ; false (选填)
     * message: 弹框内容(选填)
     */
    @SuppressLint("CheckResult")
    @JavascriptInterface
    fun joinCourse(join: Boolean, selectCid: String, isDialog: String? = "false", message: String? = "", subTitle: String? = "") {
        // The two log lines both print the bridge thread; only the subscriber below runs on the
        // main thread.
        Log.i("Info", "Thread:${Thread.currentThread()}")
        if (TextUtils.isEmpty(selectCid))
            return
        // just emits the context once, and observeOn moves the subscriber to the main thread so
        // dialogs and routing happen there. The subscription is not kept, which is why CheckResult
        // is suppressed.
        Observable.just(context)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { v ->
                val hanldeClickEvent = {
                    if (join){
                        LoginUtils.isLogin(context) {
                            (context as CommonWebActivity).jsForAndroidJoinCourse(selectCid)
                        }
                    } else {
                        context.router(StudyActivity::class.java, Pair("cid", selectCid))
                    }
                }
                // The dialog shows only when join is true and isDialog is exactly "true".
                // join=false with isDialog "true" goes straight to StudyActivity, and a null
                // isDialog counts as not "true".
                if (!join || "true" != isDialog) {
                    hanldeClickEvent()
                } else {
                    (context as CommonWebActivity).showJsDialogMessage(message) {
                        hanldeClickEvent()
                    }
                }
            }
        Log.i("Info", "main Thread:${Thread.currentThread()}")
    }

    /**
     * alert信息框
     */
    @JavascriptInterface
    fun alertmsg(str: String){
        if (TextUtils.isEmpty(str))
            return
        // Only element 0 is used. An empty array makes get(0) throw JSONException, and a
        // non-string element makes the cast throw; neither is caught here.
        val argumentsZero = JSONArray(str)[0]
        if (argumentsZero != null && !TextUtils.isEmpty(argumentsZero as String))
            (context as CommonWebActivity).showJsMessage(argumentsZero)
    }

    /**
     * 返回
     */
    @JavascriptInterface
    fun goback(str: String) {
        (context as CommonWebActivity).goback()
    }


    /**
     * 判断是否登录
     */
    @JavascriptInterface
    fun shouldlogin(str: String) {
        // The str argument is not read; the host's retry handler runs only through the callback
        // given to isLogin.
        LoginUtils.isLogin(context) {
            (context as CommonWebActivity).onStateViewRetryListener()
        }
    }

    /**
     * 联系站长
     */
    @JavascriptInterface
    fun consultationByQQ(str: String) {
        if (TextUtils.isEmpty(str))
            return
        // The event is recorded before the array is parsed, so malformed text still records it and
        // then throws.
        context.MobEvent("nanodegree_qq")
        JSONArray(str)[0]
    }

    /**
     * 埋点
     */
    @JavascriptInterface
    fun eventProcess(str: String) {
        if (TextUtils.isEmpty(str))
            return
        val arguments = JSONArray(str)
        // messageZero is null when the array is empty, so no event is recorded for "[]".
        val messageZero = if (arguments.length() > 0) {
            if (arguments[0] != null){
                arguments[0] as String
            } else {
                null
            }
        } else {
            null
        }
        if (!TextUtils.isEmpty(messageZero)){
            context.MobEvent(messageZero!!)
        }
    }

    /**
     * 显示支付框
     */
    @JavascriptInterface
    fun createOrder(str: String) {
        // A caller who is not logged in is routed away before any argument is parsed or any event
        // is sent.
        if (!AccountUtil.account.isLogin){
            context.router(LoginUtils::class.java)
            return
        }
        // The catch covers parsing and every cast below: for example element 0 given as the string
        // "true" instead of a boolean. It only prints the stack trace, and the page gets no reply.
        try {
            if (TextUtils.isEmpty(str))
                return
            val arguments = JSONArray(str)
            // Layout is [flag, goodId, goodType, tryViewId], and missing trailing elements become
            // false or null. For example, [false, 12, 3] gives goodId "12", goodType "3" and
            // tryViewId null, so the order page opens directly.
            val second = if (arguments.length() > 0) {
                if (arguments[0] != null) {
                    arguments[0] as Boolean
                } else {
                    false
                }
            } else {
                false
            }
            // goodId and goodType go through toString, so numbers are accepted; element 3 must be
            // a JSON string.
            val goodId = if (arguments.length() > 1) {
                if (arguments[1] != null){
                    arguments[1]?.toString()
                } else {
                    null
                }
            } else {
                null
            }
            val goodType = if (arguments.length() > 2) {
                if (arguments[2] != null){
                    arguments[2]?.toString()
                } else {
                    null
                }
            } else {
                null
            }
            val tryViewId = if (arguments.length() > 3) {
                if (arguments[3] != null){
                    arguments[3] as String
                } else {
                    null
                }
            } else {
                null
            }
            if (second){
                // With element 0 true no order page opens; only event MAIN_TAB_INDEX is sent.
                sendEvent(Event.obtain(MAIN_TAB_INDEX))
            } else {
                // If the account id is null, `!!` throws and the catch above swallows it, so no
                // order page opens.
                context.MobEvent("nanodegree_enroll", Pair("uid", AccountUtil.account.id!!))
                // 不是试读
                if (TextUtils.isEmpty(tryViewId)){
                    // An empty goodId ends silently; nextPageIsOrder(true) is set on the host only
                    // just before routing to the order page.
                    if (TextUtils.isEmpty(goodId))
                        return
                    (context as CommonWebActivity).nextPageIsOrder(true)
                    context.router("OrderPaymentActivity", Pair("goodId", goodId), Pair("goodType", goodType))
                } else{
                    // With a trial id the user chooses: the positive button loads the trial URL in
                    // this page, and the negative one follows the same order flow as the non-trial
                    // branch, with the same goodId guard.
                    context.showTipDialog(
                            ""
                            , context.getString(R.string.study_video_try_buy_dialog)
                            , DialogBtnItem(context.getString(R.string.study_video_try_buy_dialog_positive), {
                                if (!TextUtils.isEmpty(tryViewId))
                                    (context as CommonWebActivity).jsForAndroidLoadOhterUrl(tryViewId!!)
                            })
                            , DialogBtnItem(context.getString(R.string.study_video_try_buy_dialog_negative), {
                                if (TextUtils.isEmpty(goodId))
                                    return@DialogBtnItem
                                (context as CommonWebActivity).nextPageIsOrder(true)
                                context.router("OrderPaymentActivity", Pair("goodId", goodId), Pair("goodType", goodType))
                            })
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 优惠券页面跳转
     */
    @JavascriptInterface
    fun couponRoute(str: String) {
        if (TextUtils.isEmpty(str))
            return
        val arguments = JSONArray(str)
        // At least three elements are needed. get(1) and get(2) throw JSONException on shorter
        // arrays, and nothing catches it here.
        val arg1 = arguments[0]
        val arg2 = arguments[1]
        val arg3 = arguments[2]
        if (arg1 == null || TextUtils.isEmpty(arg1.toString()))
            return
        val path2 = if (arg2 == null) "" else arg2 as String
        val sideBar = if (arg3 == null) "" else arg3 as String
        var path = path2
        // A relative path gets the API base prepended: "coupon/list" becomes the base from
        // ApiPath.getApiPath() plus "/coupon/list". Anything starting with "http", https included,
        // is kept as is.
        if (!path2.startsWith("http"))
            path = "${ApiPath.getApiPath()}/$path2"
        (context as CommonWebActivity).couponRoute(arg1.toString(), path, sideBar)
    }

    /**
     *   领取优惠券  receiveCoupon()
     */
    @JavascriptInterface
    fun receiveCoupon(str: String) {
        // The code is read only inside the login callback; a null element 0 becomes "" and is
        // still passed on.
        LoginUtils.isLogin(context) {
            if (!TextUtils.isEmpty(str)){
                val argumentsZero = JSONArray(str)[0]
                val code = if (argumentsZero == null) "" else argumentsZero.toString()
                (context as CommonWebActivity).receiveCoupon(code)
            }
        }
    }

    /**
     * 积分兑换商品
     */
    @JavascriptInterface
    fun payGoodsWithPoints(str: String) {
        val arguments = JSONArray(str)
        // Layout is [first, second, mode], and all three indexes must exist. mode is compared as
        // text, so 2 and "2" both preview the order, and any other value posts it.
        if (arguments[2] != null && arguments[2].toString() == "2"){
            // 预览积分订单
            if (arguments[0] != null && arguments[1] != null) {
                (context as? CommonWebActivity)?.previewPointOrder(arguments[0].toString(),
                    arguments[1].toString())
            }
        } else {
            (context as? CommonWebActivity)?.postPointOrder(arguments[0].toString(),
                arguments[1].toString())
        }
    }

    // 交由页面保存简历图片
    @JavascriptInterface
    fun invokeResumeSavePic(picUrl: String) {
        // The safe cast cannot throw, so the try only covers the host's own call.
        try {
            (context as? CommonWebActivity)?.invokeResumeSavePic(picUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 安全验证页回传 token、sig、sessionId，交给打开验证页的界面
     */
    @JavascriptInterface
    fun getParam(str: String) {
        // optString returns "" for missing keys, so the result always carries all three extras.
        // setResult comes before finish so the opening screen receives RESULT_OK.
        val param = JSONObject(str)
        (context as Activity).run {
            setResult(Activity.RESULT_OK, Intent().putExtra("token", param.optString("token"))
                .putExtra("sig", param.optString("sig")).putExtra("sessionId", param.optString("sessionId")))
            finish()
        }
    }

    /**
     * 分享简历图片：[imgUrl, callBackMethod]
     */
    @JavascriptInterface
    fun getResumeParam(str: String) {
        val arguments = JSONArray(str)
        // The share sheet and its loading tip are made on the main thread, not the page script's.
        (context as CommonWebActivity).run { runOnUiThread { invokeResumeShare(arguments.optString(0), arguments.optString(1)) } }
    }

    /**
     * 登录后回调页面：[callBackMethod, isRefresh]
     */
    @JavascriptInterface
    fun invokeAppLogin(str: String) {
        // getString(0) requires the callback name and throws without it; optBoolean(1) defaults to
        // false when absent or not boolean.
        val arguments = JSONArray(str)
        (context as CommonWebActivity).invokeAppLogin(arguments.getString(0), arguments.optBoolean(1))
    }

    /**
     * 分享微信小程序：[webpageUrl, originId, urlPath, title, description, imageUrl, callBackMethod]
     */
    @JavascriptInterface
    fun invokeResumeMiniProgram(str: String) {
        // All seven elements are required in the listed order; getString throws on the first
        // missing one.
        val arguments = JSONArray(str)
        (context as CommonWebActivity).invokeResumeMiniProgram(arguments.getString(0), arguments.getString(1), arguments.getString(2),
            arguments.getString(3), arguments.getString(4), arguments.getString(5), arguments.getString(6))
    }

    /**
     * 领取抽奖奖品：[goodsType, prizeType]
     */
    @JavascriptInterface
    fun setPrize(str: String) {
        // getInt also accepts numeric strings, so ["1", 2] passes 1 and 2.
        val arguments = JSONArray(str)
        (context as CommonWebActivity).receiveLottery(arguments.getInt(0), arguments.getInt(1))
    }
}
