/*
 * Wraps the ShareUtil library so callers can share a link card, a bare image or a WeChat mini
 * program to QQ, WeChat chat or WeChat Moments. Each public share method first checks that the
 * target app is installed, and shows a toast instead of sharing when it is not. Otherwise it
 * forwards to one of two private innerShare overloads, or straight to ShareUtil for the mini
 * program. The innerShare overloads pick the ShareUtil call by whether the image is a String or a
 * Bitmap, and wrap the caller's success lambda in a ShareListener. No state is kept between calls.
 */
package com.zennevex.online

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils

import com.github.elvivia.utils.ext.toast
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import me.shaohui.shareutil.ShareManager
import me.shaohui.shareutil.ShareUtil
import me.shaohui.shareutil.share.ShareListener

/**
 * 第三方分享工具类
 */
object ThirdShareUtil {
    /**
     * Integer platform codes passed to ShareUtil as its platform argument; the listeners also
     * compare against the QQ and QZONE codes to decide when success fires.
     */
    private const val PLATFORM_QQ = 1
    private const val PLATFORM_QZONE = 2
    private const val PLATFORM_WECHAT = 3
    private const val PLATFORM_WECHAT_CIRCLE = 4

    // 小程序分享使用的平台值
    private const val PLATFORM_MINI_PROGRAM = 5

    /**
     * 分享到QQ
     * 先检查是否安装QQ,
     * 再分享
     * 分享成功即为调用分享对话框成功,不保证用户完成分享
     */
    fun shareQQ(context: Context,title:String,subTitle:String,targetUrl:String,imageUrl:Any,success:()->Unit={}) {
        // When QQ is missing, only the toast appears; the request never reaches ShareUtil and
        // success is not called.
        if(!isQQInstall(context)){
            context.toast(context.getString(R.string.account_third_no_install_qq))
        }else{
            innerShare(PLATFORM_QQ,context,title,subTitle,targetUrl,imageUrl,success)
        }
    }

    /**
     * Image-only variant: imageUrl may be a String or a Bitmap, and innerShare ignores any other
     * type.
     */
    fun shareQQ(context: Context,imageUrl: Any,success:()->Unit={}){
        if(!isQQInstall(context)){
            context.toast(context.getString(R.string.account_third_no_install_qq))
        }else{
            innerShare(PLATFORM_QQ,context,imageUrl,success)
        }
    }

    /**
     * The WeChat install check goes through the WeChat SDK rather than a package scan, as
     * isWeChatInstall shows.
     */
    fun shareWechat(context: Context,title: String, subTitle: String, targetUrl: String, imageUrl: Any, success: () -> Unit={}){
        if(!isWeChatInstall(context)){
            context.toast(context.getString(R.string.account_third_no_install_weChat))
        }else{
            innerShare(PLATFORM_WECHAT,context,title,subTitle,targetUrl,imageUrl,success)
        }
    }

    fun shareWechat(context: Context,imageUrl: Any,success: () -> Unit={}){
        if(!isWeChatInstall(context)){
            context.toast(context.getString(R.string.account_third_no_install_weChat))
        }else{
            innerShare(PLATFORM_WECHAT,context,imageUrl,success)
        }
    }

    /**
     * Moments reuses the WeChat install check; only the platform code passed on differs from
     * shareWechat.
     */
    fun shareFriendCircle(context: Context,title: String, subTitle: String, targetUrl: String, imageUrl: Any, success: () -> Unit={}){
        if(!isWeChatInstall(context)){
            context.toast(context.getString(R.string.account_third_no_install_weChat))
        }else{
            innerShare(PLATFORM_WECHAT_CIRCLE,context,title,subTitle,targetUrl,imageUrl,success)
        }
    }

    fun shareFriendCircle(context: Context,imageUrl: Any,success: () -> Unit={}){
        if(!isWeChatInstall(context)){
            context.toast(context.getString(R.string.account_third_no_install_weChat))
        }else{
            innerShare(PLATFORM_WECHAT_CIRCLE,context,imageUrl,success)
        }
    }

    /**
     * Unlike the other entry points, success has no default and must be supplied. This method
     * calls ShareUtil.shareMiniProgram directly with the mini-program platform code, and the
     * thumbnail must already be a Bitmap.
     */
    fun shareMiniProgram(context: Context,webpageUrl: String,originId: String,urlPath: String,title: String,description: String,thumbData: Bitmap,success: () -> Unit){
        if(!isWeChatInstall(context)){
            context.toast(context.getString(R.string.account_third_no_install_weChat))
        }else{
            ShareUtil.shareMiniProgram(context,PLATFORM_MINI_PROGRAM,webpageUrl,originId,urlPath,title,description,thumbData,object : ShareListener(){
                override fun shareFailure(e: Exception?) {
                    println()
                }

                override fun shareCancel() {
                    println()
                }

                // Only a reported success reaches the caller; failure and cancel never invoke
                // success.
                override fun shareSuccess() {
                    success()
                }

                override fun shareRequest() {
                    super.shareRequest()
                }

                override fun onWarning(code: Int) {}

            })
        }
    }

    /**
     * Dispatches on the runtime type of imageUrl with a when that has no else branch. A String or
     * a Bitmap goes to ShareUtil.shareImage; anything else, such as an Int, falls through, so
     * nothing is shared and success never runs.
     */
    private fun innerShare(platform: Int, context: Context, imageUrl: Any,success:()->Unit){
        when(imageUrl){
            is String->{
                ShareUtil.shareImage(context,platform,imageUrl,object : ShareListener(){
                    override fun shareFailure(e: Exception?) {
                        println()
                    }

                    override fun shareCancel() {
                        println()
                    }

                    override fun shareSuccess() {
                        success()
                    }

                    // For QQ and QZONE, success fires as soon as the share request is issued,
                    // which matches shareQQ's doc that success means the dialog opened. The WeChat
                    // platforms wait for shareSuccess instead.
                    override fun shareRequest() {
                        super.shareRequest()
                        if (platform == PLATFORM_QQ || platform == PLATFORM_QZONE) {
                            success()
                        }
                    }

                    override fun onWarning(code: Int) {}

                })
            }
            is Bitmap->{
                // Uses the same listener as the String branch; only the shareImage overload chosen
                // for the Bitmap type differs.
                ShareUtil.shareImage(context,platform,imageUrl,object : ShareListener(){
                    override fun shareFailure(e: Exception?) {
                        println()
                    }

                    override fun shareCancel() {
                        println()
                    }

                    override fun shareSuccess() {
                        success()
                    }

                    override fun shareRequest() {
                        super.shareRequest()
                        if (platform == PLATFORM_QQ || platform == PLATFORM_QZONE) {
                            success()
                        }
                    }

                    override fun onWarning(code: Int) {}

                })
            }
        }
    }

    /**
     * Link-card version: the same String/Bitmap dispatch, but through ShareUtil.shareMedia with
     * title, subtitle and target URL. Unsupported image types again share nothing.
     */
    private fun innerShare(platform: Int, context: Context,title: String, subTitle: String, targetUrl: String, imageUrl: Any,success:()->Unit){
        when(imageUrl){
            is String->{
                ShareUtil.shareMedia(context,platform,title,subTitle,targetUrl,imageUrl,object : ShareListener(){
                    override fun shareFailure(e: Exception?) {
                        println()
                    }

                    override fun shareCancel() {
                        println()
                    }

                    override fun shareSuccess() {
                        success()
                    }

                    override fun shareRequest() {
                        super.shareRequest()
                        if (platform == PLATFORM_QQ || platform == PLATFORM_QZONE) {
                            success()
                        }
                    }

                    override fun onWarning(code: Int) {}

                })
            }
            is Bitmap->{
                ShareUtil.shareMedia(context,platform,title,subTitle,targetUrl,imageUrl,object : ShareListener(){
                    override fun shareFailure(e: Exception?) {
                        println()
                    }

                    override fun shareCancel() {
                        println()
                    }

                    override fun shareSuccess() {
                        success()
                    }

                    override fun shareRequest() {
                        super.shareRequest()
                        if (platform == PLATFORM_QQ || platform == PLATFORM_QZONE) {
                            success()
                        }
                    }

                    override fun onWarning(code: Int) {}

                })
            }

        }
    }

    /**
     * Lists every installed package and looks for the QQ package name, comparing after
     * lower-casing. Returns false when the context yields no PackageManager.
     */
    fun isQQInstall(context: Context):Boolean{
        return context.packageManager?.let { packageManager->
            val pinfo = packageManager.getInstalledPackages(0)
            pinfo.any {
                TextUtils.equals(it.packageName.toLowerCase(),"com.tencent.mobileqq")
            }
        }?:false
    }

    fun isWeChatInstall(context: Context):Boolean{
        // Asks the WeChat SDK whether WeChat is installed, using an API object built with the app
        // id from ShareManager.CONFIG.wxId. A new API object is created on each call.
        return WXAPIFactory.createWXAPI(context,ShareManager.CONFIG.wxId).isWXAppInstalled
    }
}
