/*
 * Hosts one web page, either a remote URL or inline HTML passed in the intent, inside an AgentWeb
 * WebView, and connects it to native features: coupons, course joining, point orders, lottery,
 * sharing, image saving and login. onCreate reads the intent extras, builds the AgentWeb with
 * webClient and mWebChromeClient, prepares the two user agents and registers JsInterface under the
 * name "android". Page scripts call the public methods here through that interface, and presenter
 * results come back through the ICommonWebView overrides, which answer the page with quickCallJs.
 * The callbacks share state: url (whose host decides token scoping), the isError/isSuccess flags
 * and isClearAllHistory. mAgentWeb, plainUA and tokenUA exist only after onCreate reaches the
 * WebView setup.
 */
package com.zennevex.online

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.github.elvivia.utils.eventbus.sendEventSticky
import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.ext.toast
import com.github.elvivia.utils.ext.DialogBtnItem
import com.github.elvivia.utils.ext.TipDialogForLoading
import com.github.elvivia.utils.ext.addHighLight
import com.github.elvivia.utils.ext.applyStatusBarBlack
import com.github.elvivia.utils.ext.applyStatusMargin
import com.github.elvivia.utils.ext.defPolicy
import com.github.elvivia.utils.ext.shake
import com.github.elvivia.utils.ext.showTipDialog
import com.github.elvivia.utils.ext.toast
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.PermissionInterceptor
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.zennevex.online.adapter.ScorePrizeShareDialog
import com.zennevex.online.api.Api
import com.zennevex.online.api.ApiPath
import com.zennevex.online.api.ApiUtils
import com.zennevex.online.base.UocBaseActivity
import com.zennevex.online.databinding.ActivityCommonWebBinding

import github.library.utils.Error

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_common_web.*

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import org.json.JSONObject

class CommonWebActivity : UocBaseActivity<CommonWebViewPresenter, ActivityCommonWebBinding>(), ICommonWebView {

    /**
     * Kept after onCreate so that later in-page navigation (couponRoute, jsForAndroidLoadOhterUrl)
     * can call go() on it, while the builder is reused to add per-host headers on retry and
     * re-login.
     */
    var mPreAgentWeb: AgentWeb.PreAgentWeb? = null
    var mCommonAgentBuilder: AgentWeb.CommonBuilder? = null
    var mAgentWeb: AgentWeb? = null

    var url: String = ""
    var title: String? = null
    var htmlText: String? = null
    /**
     * True when no title extra was given, so page titles from onReceivedTitle replace the bar
     * title; couponRoute also switches it on after navigating.
     */
    var useUrlTitle: Boolean = false
    var useShare: Boolean = false
    var handleBack: Boolean = true
    private var isSuccess: Boolean = false
    /**
     * Set from the page through nextPageIsOrder and cleared in onResume, so it affects only the
     * next onPause.
     */
    private var isOrderPage: Boolean = false
    /**
     * When true, the token callback in shouldOverrideUrlLoading opens AuthCenterActivity before
     * finishing.
     */
    var isNewer: Boolean = false
    /**
     * Set by either onReceivedError overload and cleared in onPageFinished, so one error
     * suppresses showContent for exactly one page finish.
     */
    private var isError: Boolean = false

    var mEventId: String? = ""
    /**
     * Start of the stay timer, set only when an eventId extra is present; onDestroy reports the
     * elapsed span.
     */
    var mStayTime: Date? = null
    /**
     * -1 means no explicit id, so the share reward request parses the id from the last path
     * segment of url instead.
     */
    var mShareId: Int = -1
    var mShareUrl: String? = null
    var mShareTitle: String? = null
    var mShareDes: String? = null
    var mShareImg: String? = null

    /**
     * Set by reLoadOriginUrl and consumed by the next onPageFinished, which wipes the back stack
     * so the reloaded origin page becomes its only entry.
     */
    var isClearAllHistory = false

    /** The user agent without and with the login token (customerUA). */
    private var plainUA: String? = null
    /**
     * Both are built once in onCreate: tokenUA is the WebView's default agent plus " customerUA:"
     * and a JSON object holding x-token with the token of that moment.
     */
    private var tokenUA: String? = null

    /**
     * Only the title callback does work; progress updates are ignored.
     */
    private val mWebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {

        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (useUrlTitle) {
                this@CommonWebActivity.title = title
                mTitlebar?.setTitle(title);
            }
        }

    }

    /**
     * Tracks load failures through the flags, swallows the local placeholder URL, catches the
     * token callback scheme and switches the user agent per navigation.
     */
    private var webClient = object : WebViewClient() {

        // The legacy overload: only code -2 with INTERNET_DISCONNECTED, or any ADDRESS_UNREACHABLE
        // description, shows the network message, but every error marks the load as failed.
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            try {
                if (errorCode == -2 && description.contains("INTERNET_DISCONNECTED")) {
                    showMessageFromNet(Error.NetWork, getString(R.string.course_detail_network_fail))
                } else if (description.contains("ADDRESS_UNREACHABLE")) {
                    showMessageFromNet(Error.NetWork, getString(R.string.course_detail_network_fail))
                }
                isError = true
                isSuccess = false
            }catch (ex: Exception){
                ex.printStackTrace()
            }
        }


        // Same rules for the request-based overload. A null error gives the text "null", which
        // matches neither pattern but still sets the flags.
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            try {
                if (error != null && error.errorCode == -2 && error.description.toString().contains("INTERNET_DISCONNECTED")) {
                    showMessageFromNet(Error.NetWork, getString(R.string.course_detail_network_fail))
                } else if ("${error?.description}".contains("ADDRESS_UNREACHABLE")) {
                    showMessageFromNet(Error.NetWork, getString(R.string.course_detail_network_fail))
                }
                isError = true
                isSuccess = false
            }catch (ex: Exception){
                ex.printStackTrace()
            }
        }

        // Returning true stops the WebView from loading the URL; false lets it load after the user
        // agent is matched to the target host.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val equals = TextUtils.equals("${request?.url}", "uooc://local")
            if (equals) {
                return true
            }

            if ("${request?.url}".startsWith("uooc://uooconline?token=")) {
                //保存链接中回传的token后关闭页面
                val replace = "${request?.url}".replace("uooc://uooconline?token=", "")
                ApiUtils.userFlag = replace
                if (isNewer) {
                    startActivity(Intent(this@CommonWebActivity, AuthCenterActivity::class.java))
                }
                finish()
                return true
            }
            // Sub-frame requests leave the user agent unchanged, so an embedded frame from another
            // host cannot switch it.
            if (request?.isForMainFrame == true) customerUA("${request?.url}")
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Also covers loads that never pass through shouldOverrideUrlLoading, such as go(),
            // reload() and loadUrl().
            customerUA(url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            try {
                // A finished load counts as a success only if no error arrived since the last
                // finish. isError is cleared either way so the next page starts clean.
                if (!isError) {
                    isSuccess = true
                    showContent()
                    mAgentWeb?.webCreator?.webView?.requestLayout()
                }
                isError = false

                // Clearing the history here, after the page has finished, keeps the freshly loaded
                // page and drops everything before it.
                if (isClearAllHistory) {
                    mAgentWeb?.webCreator?.webView?.clearHistory()
                    isClearAllHistory = false
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * The lambda returns false for every permission request the library passes to it.
     */
    private var mPermissionInterceptor = PermissionInterceptor { _, _, _ -> false }

    override fun getLayoutId(): Int = R.layout.activity_common_web

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarBlack()
        applyStatusMargin(mContain)
        // The content view is shown straight away; later load errors switch to the network message
        // through showMessageFromNet.
        showContent()
        mEventId = intent.getStringExtra("eventId")
        if (!TextUtils.isEmpty(mEventId)) {
            mStayTime = TimeUtils.getNowDate()
        }
        // A null extra becomes "<api path>/null", because the template prints null as text.
        var tmpUrl = intent.getStringExtra("url")
        if (tmpUrl == null || !tmpUrl.startsWith("http")) {
            tmpUrl = "${ApiPath.getApiPath()}/${tmpUrl}"
        }
        if (tmpUrl.contains("@*@")) {
            url = tmpUrl.replace("@*@", "#")
        } else {
            url = tmpUrl
        }
        title = intent.getStringExtra("title")
        htmlText = intent.getStringExtra("htmlText")
        useUrlTitle = TextUtils.isEmpty(title)
        //是否启用分享功能
        useShare = intent.getStringExtra("useShare")?.toBoolean() ?: false
        //是否使用Acitvity的返回操作
        handleBack = intent.getStringExtra("handleBack")?.toBoolean() ?: true
        //是否是新用户引导页面
        isNewer = intent.getStringExtra("isNewer")?.toBoolean() ?: false
        // If the title bar is null, onCreate returns here, so no WebView is built and mAgentWeb
        // stays null for the activity's lifetime.
        mTitlebar?.apply {
            setTitle(this@CommonWebActivity.title)
            val addLeftImageButton = addLeftImageButton(R.mipmap.ic_webview_close, 1)
            addLeftImageButton?.setOnClickListener {
                finish()
            }
            // The share button sends the bar title, an empty subtitle, the current url and
            // mShareImg, or "" when none was set.
            if (useShare) addRightImageButton(R.mipmap.ic_cert_share_wx, R.id.sRightViewId).setOnClickListener {
                showShareBottomDialog(this@CommonWebActivity.title ?: "", "", url, mShareImg ?: "")
            }
        } ?: return

        //创建AgentWeb构建对象
        mCommonAgentBuilder = AgentWeb.with(this)
                .setAgentWebParent(mWebLayout, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.colorPrimary))
                .also { builder ->
                    val httpUrl = url.toHttpUrlOrNull()
                    // Hosts that cannot be parsed as HTTP fall back to "local", so the x-token
                    // header is attached only to requests for the page's own host.
                    val host = httpUrl?.host ?: "local"
                    builder.setPermissionInterceptor(mPermissionInterceptor)
                            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                            .setWebViewClient(webClient)
                            .setWebChromeClient(mWebChromeClient)
                            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                            .interceptUnkownUrl()
                            .additionalHttpHeader("$host", "x-token", "${ApiUtils.userFlag}")
                }
        mPreAgentWeb = mCommonAgentBuilder!!
                .createAgentWeb()
                .ready()
        val hasHtml = !htmlText.isNullOrEmpty()
        // With inline HTML the placeholder URL is loaded first, which shouldOverrideUrlLoading
        // swallows, and the HTML is then injected with a null base URL.
        if(hasHtml){ url = "uooc://local" }
        Log.e("mPreAgentWeb url", "url==>${url}")
        mAgentWeb = mPreAgentWeb?.go(url)?.apply {
            if (hasHtml) {
                urlLoader?.loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null)
            }
        }
        // Over-scroll glow and bounce are disabled for the embedded WebView.
        mAgentWeb?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
        val customerUA: JSONObject = JSONObject().apply {
            put("x-token", "${ApiUtils.userFlag}")
        }

        mAgentWeb!!.webCreator.webView.settings.apply {
            plainUA = userAgentString
            // For example, with userFlag "abc" the agent ends in customerUA:{"x-token":"abc"}. The
            // pair is kept so customerUA can swap between them.
            tokenUA = "$userAgentString customerUA:$customerUA"
            userAgentString = tokenUA
            useWideViewPort = true
            if(hasHtml){
                // Inline HTML is shown at 250 percent text size; remote pages keep the default.
                textZoom = 250
            }
            loadWithOverviewMode = true
        }
        // The window resizes for the keyboard, and the keyboard starts hidden.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Page scripts reach this activity as window.android. Bridge calls arrive off the main
        // thread, which is why many methods below hop to the UI thread first.
        mAgentWeb!!.jsInterfaceHolder.addJavaObject("android", JsInterface(mAgentWeb!!, this))
    }

    /**
     * An empty id only shows a toast; otherwise the presenter's answer arrives in
     * receiveCouponResult.
     */
    fun receiveCoupon(couponId: String) {
        if (TextUtils.isEmpty(couponId)) {
            toast("优惠券ID为空")
            return
        }
        mPresenter.receiveCoupon(couponId, this@CommonWebActivity)
    }

    //优惠券路由使用
    fun couponRoute(couponType: String, couponUrl: String, name: String?) {
        //优惠券使用
        this@CommonWebActivity.MobEvent("coupon_use")
        when (couponType) {
            "10" -> {
                //课程列表
                Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe {
                    sendEvent(Event.obtain(GO_HOME_TAB_MIR))
                    finish()
                }
            }
            "20" -> {
                //课程详情
                Observable.just(couponUrl).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    customerUA(it)
                    mPreAgentWeb?.go(it)
                    useUrlTitle = true
                }

            }
            "30" -> {
                //专业详情
                if (!TextUtils.isEmpty(couponUrl)) {
                    // The analytics uid falls back to "0" when the account has no id.
                    this@CommonWebActivity.MobEvent("nanodegree_list_nanodegree", Pair("name", name ?: ""), Pair("uid", AccountUtil.account.id ?: "0"))
                    Observable.just(couponUrl).observeOn(AndroidSchedulers.mainThread()).subscribe {
                        customerUA(it)
                        mPreAgentWeb?.go(it)
                        useUrlTitle = true
                    }
                }
            }
        }
    }

    /**
     * Same in-place navigation as couponRoute, but the current title is kept.
     */
    fun jsForAndroidLoadOhterUrl(h5Url: String) {
        Observable.just(h5Url).observeOn(AndroidSchedulers.mainThread()).subscribe {
            customerUA(it)
            mPreAgentWeb?.go(it)
        }
    }

    /** The login token rides in the user agent only to the host the page was opened on, as the x-token header does. */
    private fun customerUA(pageUrl: String?) {
        val own = pageUrl?.toHttpUrlOrNull()?.host == url.toHttpUrlOrNull()?.host
        mAgentWeb?.webCreator?.webView?.settings?.userAgentString = if (own) tokenUA else plainUA
    }

    fun nextPageIsOrder(idNextPageOrder: Boolean) {
        isOrderPage = idNextPageOrder
    }

    fun showJsMessage(msg: String) {
        toast(msg)
    }

    /**
     * Confirm runs positiveLogic only when the checkbox is ticked; otherwise it shakes the text as
     * a hint. The text view is adjusted after create() so the multi-line setting and the red
     * highlight apply to the built dialog.
     */
    fun showJsDialogMessage(msg: String?, positiveLogic: () -> Unit) {
        runOnUiThread {
            val builder = QMUIDialog.CheckBoxMessageDialogBuilder(this@CommonWebActivity)
            builder.setTitle(msg)
                    .setMessage("我已知晓")
                    .setChecked(false)
                    .addAction("取消") { dialog, index -> dialog.dismiss() }
                    .addAction("确定") { dialog, index ->
                        if (builder.isChecked) {
                            dialog.dismiss()
                            positiveLogic()
                        } else {
                            builder.textView.shake()
                        }
                    }
            val create = builder.create()
            builder.textView.isSingleLine = false
            builder.textView.addHighLight("不提供学分", Color.parseColor("#fe4141"))
            create.show()
        }
    }

    /**
     * Only the course id is used; the result returns through joinCourse.
     */
    fun jsForAndroidJoinCourse(mSelectCid: String, corverImg: String? = "", title: String? = "", subTitle: String? = "") {
        mPresenter.joinCourse(mSelectCid, this@CommonWebActivity)
    }

    override fun receiveCouponResult(netSuccess: String, couponId: String, code: String?) {
        // Success is read from text: a "false" reply with an empty code shows nothing. On success
        // the page's receiveCouponResponse receives code, couponId and netSuccess.
        if (netSuccess.contains("false") && !TextUtils.isEmpty(code)) {
            toast(code)
        } else if (netSuccess.contains("true")) {
            mAgentWeb?.jsAccessEntrace?.quickCallJs("receiveCouponResponse", code, couponId, netSuccess)
        }
    }

    override fun joinCourse(netSuccess: String, cid: String, msg: String?, corverImg: String?, title: String?, subTitle: String?) {
        if (netSuccess.contains("false") && !TextUtils.isEmpty(msg)) {
            toast(msg)
        } else if (netSuccess.contains("true")) {
            // The page's joinResponse and the success toast run 500 ms after a "true" reply.
            Observable.timer(500, TimeUnit.MILLISECONDS).defPolicy(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
                mAgentWeb?.jsAccessEntrace?.quickCallJs("joinResponse", netSuccess, cid)
                toast(getString(R.string.course_join_success))
            }
        }
    }

    override fun setMessage(error: Any, content: String) {

    }

    override fun setData(beanList: List<*>, loadMore: Boolean) {

    }

    override fun goAuthAccount() {
        showTipDialog(getString(R.string.menu_auth_title),
                getString(R.string.schedule_picker_course_tip_title),
                DialogBtnItem(getString(R.string.schedule_picker_course_tip_positive)) {
                    // The positive button opens AuthResultActivity only when authStatus is not -1;
                    // the other button sends two events and closes the page.
                    if (AccountUtil.account.authStatus != -1) {
                        router(AuthResultActivity::class.java)
                    }
                },
                DialogBtnItem(getString(R.string.schedule_picker_course_tip_look_other_course)) {
                    sendEvent(Event.obtain(SCHEDULE_TAG))
                    sendEvent(Event.obtain(COURSE_USE_MONEY))
                    finish()
                }
        )
    }

    /**
     * Re-registers x-token with the current token before reloading, so a token changed after
     * onCreate reaches the page's host; both flags are reset for the new load.
     */
    override fun onStateViewRetryListener() {
        super.onStateViewRetryListener()
        val httpUrl = url.toHttpUrlOrNull()
        val host = httpUrl?.host ?: "local"
        mCommonAgentBuilder?.additionalHttpHeader("$host", "x-token", "${ApiUtils.userFlag}")
        val webView = mAgentWeb?.webCreator?.webView
        webView?.reload()
        isSuccess = false
        isError = false
    }

    override fun onPause() {
        super.onPause()
        // Pausing is skipped once, when the page announced that the next page is an order page.
        if (!isOrderPage) {
            //下一页不是订单页时才暂停WebView
            mAgentWeb?.webLifeCycle?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        isOrderPage = false
        mAgentWeb?.webLifeCycle?.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reported only when a start time and an eventId both exist. getTimeSpanByNow with unit
        // 1000 gives the stay in seconds.
        if (mStayTime != null && !TextUtils.isEmpty(mEventId)) {
            //页面停留时间
            this.MobEvent(mEventId!!, Pair("activity_name", "${mTitlebar?.title}"), Pair("stay_time", "${TimeUtils.getTimeSpanByNow(mStayTime!!, 1000)}"))
        }
        mAgentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is stored only; the loaded page is not changed.
        setIntent(intent)
    }

    /**
     * REFRESH_WEBVIEW reloads with a fresh header, CERTIFI_AUTH shows the auth dialog, a user info
     * refresh reloads the origin page, and the two finish codes share the prize or close the page.
     */
    override fun <T : Any?> onEvent(t: Event<T>?) {
        super.onEvent(t)
        when (t?.code) {
            REFRESH_WEBVIEW -> onStateViewRetryListener()
            CERTIFI_AUTH->{
                goAuthAccount()
            }
            Refresh_UserInfo_Success -> {

                reLoadOriginUrl()
            }
            COMMON_WEBVIEW_FINISH_SHARE->{
                sharePrize()
            }
            COMMON_WEBVIEW_FINISH->{
                finish()
            }
            else -> {

            }
        }

    }

    /**
     * Reopens the first page in the back stack with an Authorization Bearer header, or reloads
     * when there is no history. With history [A, B, C], A is loaded, and after it finishes the
     * history is cleared, leaving only A.
     */
    private fun reLoadOriginUrl() {
        val httpUrl = url.toHttpUrlOrNull()
        val host = httpUrl?.host ?: "local"
        mCommonAgentBuilder?.additionalHttpHeader("$host", "Authorization", "Bearer ${ApiUtils.userFlag}")
        val originHttpHeaders = mutableMapOf<String, String>()
        // Only Authorization is sent through this map; x-token still comes from the builder's
        // per-host header.
        originHttpHeaders["Authorization"] = "Bearer ${ApiUtils.userFlag}"
        val webView = mAgentWeb?.webCreator?.webView
        val history = webView?.copyBackForwardList()
        if (history == null || history.size == 0) {
            webView?.reload()
        } else {
            val originUrl = history.getItemAtIndex(0)
            if (originUrl != null) {
                webView?.loadUrl(originUrl.url, originHttpHeaders)
            }
        }
        isClearAllHistory = true
        isSuccess = false
        isError = false
    }

    fun previewPointOrder(goodId: String, qulity: String) {
        // On success the confirm screen is opened and the order data is posted as a sticky event,
        // so it is delivered to the new activity once it subscribes.
        mPresenter.previewPointOrder(goodId,qulity,this, {
            router(MyScoreOrderConfirmActivity::class.java)
            sendEventSticky(Event(POINT_GOODS_DETAIL, it))
        })
    }

    fun postPointOrder(goodId: String, qulity: String) {
        runOnUiThread {
            // The page is reloaded after a successful order so it shows the new state.
            mPresenter.postPointOrder(goodId,qulity,this) {
                mAgentWeb?.webCreator?.webView?.reload()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun sharePrize(prizeType: Int = -1) {
        ScorePrizeShareDialog(this,prizeType){
            mPresenter.sharePrize(this) { toast("$it") }
        }.show()
    }

    fun receiveLottery(goodsType: Int, prizeType: Int) {
        runOnUiThread {
            // goodsType 1 pairs a share-prize action with ignored data, and 2 pairs a no-op action
            // with showing the result; any other value does nothing.
            if(goodsType == 1){
                mPresenter.receiverLottery(goodsType,this, ReceiveLotterySharePrizeAction(this, prizeType),
                        ReceiveLotteryDataIgnore)
            }else if(goodsType == 2){
                mPresenter.receiverLottery(goodsType,this, ReceiveLotteryNoOp,
                        ReceiveLotteryShowResult(this))
            }

        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun showShareBottomDialog(title:String,subTitle:String,targetUrl:String ,imageUrl: Any) {
        val builder = QMUIBottomSheet.BottomGridSheetBuilder(this)
        val pointReq:(Int) -> Unit = {
            try {
                val type = if(url.contains("course")) 11 else if(url.contains("profession")) 10 else -1
                if(type != -1){
                    val path = URI.create(url).path
                    val split = path.split("/")
                    val id = if(mShareId != -1) mShareId else Integer.parseInt("${split[split.size - 1]}")
                    Api.IMPL.pointShare(id,it,type).defPolicy(this).subscribe({}, {})
                }
            }catch (ex: Exception){
                ex.printStackTrace()
            }
        }
        // The third argument is each item's tag; the tags 0, 1 and 2 select the share channel, and
        // pointReq receives tag + 1.
        builder.addItem(R.mipmap.ic_cert_share_wx, getString(R.string.menu_cert_share_wx), 0, 0)
                .addItem(R.mipmap.ic_cert_share_friend, getString(R.string.menu_cert_share_friend), 1, 0)
                .addItem(R.mipmap.ic_cert_share_qq, getString(R.string.menu_cert_share_qq), 2, 0)
                .setOnSheetItemClickListener { dialog, itemView ->
                    dialog.dismiss()
                    //领取礼包和分享赢分数，第三方分享具体地址后面拼接uid和分享类型参数
                    val reqUrl = if (targetUrl.contains("luckdraw")) {
                        // For example, tag 1 on a luckdraw URL appends "?uid=<account
                        // id>&action=2".
                        val currentUrl = "$targetUrl?uid=${AccountUtil.account.id}&action=${(itemView.tag as Int + 1)}"
                        currentUrl
                    }else{
                        targetUrl
                    }
                    when (itemView.tag as Int) {
                        0 -> {
                            //分享微信
                            ThirdShareUtil.shareWechat(this, title, subTitle, reqUrl, imageUrl){
                               pointReq(1)
                            }
                        }
                        1 -> {
                            //分享朋友圈
                            ThirdShareUtil.shareFriendCircle(this, title, subTitle, reqUrl,imageUrl){
                                pointReq(2)
                            }
                        }
                        2 -> {
                            //分享QQ
                            ThirdShareUtil.shareQQ(this, title,
                                    subTitle,
                                    reqUrl, imageUrl){
                                pointReq(3)
                            }
                        }
                        else -> {
                        }
                    }
                }.build().show()
    }

    internal fun showShareBottomDialog(imageUrl: Bitmap) {
    }

    /**
     * Writes the bitmap to a millisecond-named file in a "uooc" folder on external storage, asks
     * the media scanner to index it, then shows a success or failure tip for 1500 ms. The loading
     * dialog is dismissed in finally on every path.
     */
    fun saveImageToGallery(context: Context, bmp: Bitmap) {
        val mLoading = TipDialogForLoading(getString(R.string.menu_cert_share_save_ing))
        mLoading.show()
        val appDir = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + "uooc")
        if (!appDir.exists()) {
            // mkdir creates only this one folder level.
            appDir.mkdir()
        }
        val fileName = "${System.currentTimeMillis()}.jpg"
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            // A false result from compress does not throw; it only selects the failure icon and
            // text below.
            val isSuccess = bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            //通知系统相册更新
            val uri = Uri.fromFile(file)
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
            context.sendBroadcast(intent)

            //播放消息弹窗
            Observable.just(Unit).observeOn(AndroidSchedulers.mainThread())
                    .map {
                        QMUITipDialog.Builder(this)
                                .setIconType(if (isSuccess) QMUITipDialog.Builder.ICON_TYPE_SUCCESS else QMUITipDialog.Builder.ICON_TYPE_FAIL)
                                .setTipWord(getString(if (isSuccess) R.string.menu_cert_share_save_success else R.string.menu_cert_share_save_failure))
                                .create()

                    }
                    .map { dialog ->
                        dialog.show()
                        dialog
                    }
                    .delay(1500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        it.dismiss()
                    }
        } catch (e: IOException) {
            e.printStackTrace()
            toast(getString(R.string.menu_cert_share_save_failure))
        } finally {
            mLoading?.dismiss()
        }
    }

    //JS接口直接通过url调用
    fun invokeResumeSavePic(imageUrl: String) {
        // Base64 data URLs are decoded locally, while other URLs are fetched through Glide with a
        // blocking get() on the IO thread. The storage permission is requested before saving, and
        // load failures reach the empty error handler.
        val observable = Observable.just(Unit).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                }
                .observeOn(Schedulers.io())
                .map {
                    if (imageUrl.contains("base64")) {
                        stringToBitmap(imageUrl)
                    } else {
                        Glide.with(this).asBitmap().load(imageUrl).submit().get()
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ bitmap ->
            mRxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe { granted ->
                if (granted) {
                    if (bitmap == null) {
                        toast(getString(R.string.menu_cert_share_save_failure))
                    } else {
                        saveImageToGallery(this, bitmap)
                    }
                } else {
                    toast(getString(R.string.menu_cert_share_save_failure))
                }
            }

        }, {

        })
    }

    fun invokeAppLogin(callBackMethod: String, isRefresh: Boolean) {
        // The callback calls the page function named by callBackMethod after the login check
        // passes, reloading first with a fresh header when isRefresh is set.
        val appLoginCallback: () -> Unit = { mAgentWeb?.jsAccessEntrace?.quickCallJs(callBackMethod) }
        runOnUiThread {
            checkLogin({
                if (isRefresh) {
                    onStateViewRetryListener()
                }
                appLoginCallback()
            })
        }
    }

    fun stringToBitmap(string: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // Only the part after the first comma is decoded, as in
            // "data:image/png;base64,<payload>". Input without a comma throws on index 1, which is
            // caught and gives null.
            val bitmapArray = string.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val imageBytes = Base64.decode(bitmapArray[1], Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    //微信小程序
    fun invokeResumeMiniProgram(webpageUrl: String, originId: String, urlPath: String, title: String, description: String, imageUrl: String, callBackMethod: String) {
        val resumeCallBack: () -> Unit = { mAgentWeb?.jsAccessEntrace?.quickCallJs(callBackMethod) }
        var currentImageUrl = imageUrl;
        // Relative image paths are joined to the API path without adding a slash, so "/img/a.png"
        // becomes "<api path>/img/a.png".
        if (!imageUrl.startsWith("http")) {
            currentImageUrl = "${ApiPath.getApiPath()}$imageUrl";
        }
        val observable = Observable.just(Unit).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                }
                .observeOn(Schedulers.io())
            .map {
                    //阻塞线程，并且获取得到bitmap
                    Glide.with(this@CommonWebActivity).asBitmap().load(currentImageUrl).submit().get()
                }
                .observeOn(AndroidSchedulers.mainThread())
        // The image is loaded on the IO thread, then the mini program share runs on the main
        // thread and calls the page's callback when it completes; load errors are ignored.
        observable.subscribe({
            ThirdShareUtil.shareMiniProgram(this, webpageUrl, originId, urlPath, title, description, it) {
                resumeCallBack();
            }
        }, {
     })
    }


    //js 调用分享请求
    fun invokeResumeShare(imgUrl: String?, callBackMethod: String?) {
        val resumeCallBack: () -> Unit = { mAgentWeb?.jsAccessEntrace?.quickCallJs(callBackMethod) }
        // A null or empty image URL does nothing. Otherwise the loading dialog shows on subscribe,
        // the image loads on the IO thread, and a three-item sheet shares the bitmap and then
        // calls the page's callback.
        if (!imgUrl.isNullOrEmpty()) {
            val dialog = TipDialogForLoading(getString(R.string.tab_home_page_resume_share_loading))
            Observable.just(Unit).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        dialog?.show()
                    }.observeOn(Schedulers.io())
                    .map {
                        val bitmap = Glide.with(this).asBitmap().load(imgUrl).submit().get()
                        bitmap
                    }.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ bitmap ->
                        QMUIBottomSheet.BottomGridSheetBuilder(this)
                                .addItem(R.mipmap.ic_cert_share_wx, getString(R.string.menu_cert_share_wx), 0, 0)
                                .addItem(R.mipmap.ic_cert_share_friend, getString(R.string.menu_cert_share_friend), 1, 0)
                                .addItem(R.mipmap.ic_cert_share_qq, getString(R.string.menu_cert_share_qq), 2, 0)
                                .setOnSheetItemClickListener { dialog, itemView ->
                                    dialog.dismiss()
                                    when (itemView.tag as Int) {
                                        0 -> {
                                            //分享微信
                                            ThirdShareUtil.shareWechat(this, bitmap) {
                                                resumeCallBack()
                                            }
                                        }
                                        1 -> {
                                            //分享朋友圈
                                            ThirdShareUtil.shareFriendCircle(this,  bitmap) {
                                                resumeCallBack()
                                            }
                                        }
                                        2 -> {
                                            //分享QQ
                                            ThirdShareUtil.shareQQ(this, bitmap) {
                                                resumeCallBack()
                                            }
                                        }
                                        else -> {

                                        }
                                    }
                                }.build().show()
                        // This refers to the loading dialog; the sheet listener's own dialog
                        // parameter shadows it only inside the listener, and the loading dialog is
                        // dismissed on both success and failure.
                        dialog.dismiss()
                    }, {
                        dialog.dismiss()
                    })
        }
    }

    fun goback(){
        runOnUiThread {
            // Steps back in the WebView history on the UI thread, since the call comes from the JS
            // bridge.
            mAgentWeb?.back()
        }

    }

    override fun onBackPressed() {
        // WebView history is used first; only when AgentWeb reports nothing to go back to does the
        // activity handle back and close.
        if (mAgentWeb?.back() != true) {
            super.onBackPressed()
        }
    }
    /**
     * Registers with the event bus so onEvent receives the refresh, auth and finish codes.
     */
    override fun isRegisterEventBus(): Boolean=true
}
