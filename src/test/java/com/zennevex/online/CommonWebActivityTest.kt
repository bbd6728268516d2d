/*
 * Drives CommonWebActivity, the in-app web page screen, against the test server. Each test usually
 * signs in through open, opens a page the way the app routes it, and then acts either on the
 * WebView's client or on the JsInterface the page registered. It checks what the page is called
 * back with, what the server's OnlineStudy state shows and which screen starts. open has to run
 * before page whenever a signed-in session matters, because the tokens must be stored before the
 * activity is built. Every wait goes through waitFor, which idles the main looper until the
 * server's answers reach the page.
 */
package com.zennevex.online

import android.Manifest
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.zennevex.online.api.ApiUtils
import com.zennevex.online.api.request.PointSubmitRequest
import com.zennevex.university.AppTest
import com.zennevex.university.view.activity.AboutActivity
import com.zennevex.university.view.activity.LoginActivity
import io.paperdb.Paper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.OnlineStudy
import java.io.File

/**
 * AppTest gives each test a fresh server, and it destroys the Paper book and clears EventBus
 * subscribers after each one, so the session that open writes has to be rebuilt in every test.
 */
class CommonWebActivityTest : AppTest() {

    /**
     * Stores the first-launch flag, then the token the server's SMS login returns under "MToken".
     * It then sets the online token the page carries, by default "uo-access-" plus the mobile (for
     * example uo-access-13800138000), and posts event 1123142. Only after all of that does it open
     * the page. The expired-session test passes another token to reach the login-required answer.
     */
    private fun open(url: String, title: String = "", mobile: String = "13800138000", token: String = "uo-access-$mobile"): CommonWebActivity {
        Paper.book().write("isFirst", "isFirst")
        Paper.book().write("MToken", login(mobile))
        ApiUtils.userFlag = token
        sendEvent(Event.obtain(1123142))
        return page(url, title)
    }

    /** The page [url] as the app opens it (routerWebView). */
    private fun page(url: String, title: String = ""): CommonWebActivity {
        // routerWebView is called on a plain Activity so the intent it starts can be captured, and
        // CommonWebActivity is then built from exactly that intent, with the extras the router
        // puts on it.
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        from.routerWebView(url, title)
        return Robolectric.buildActivity(CommonWebActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    /**
     * The WebView comes from the page's mAgentWeb, and the helpers below read it through its
     * Robolectric shadow.
     */
    private fun web(a: CommonWebActivity): WebView = a.mAgentWeb!!.webCreator.webView

    /**
     * Returns the object the page registered with its WebView under the name "android". The tests
     * call its methods directly instead of running page script.
     */
    private fun js(a: CommonWebActivity) = shadowOf(web(a)).getJavascriptInterface("android") as JsInterface

    /** The script the page was last called back with. */
    private fun callback(a: CommonWebActivity) = shadowOf(web(a)).lastEvaluatedJavascript

    @Test
    fun aPageOpensWithItsTitleAndTheProtocolAndPrivacyLinksShowTheirPages() {
        val a = open("app/course/10001", "课程详情")
        // A relative url is resolved against the server's base url, and the online token goes
        // along as the x-token header of that load.
        assertEquals("${server.baseUrl}/app/course/10001", shadowOf(web(a)).lastLoadedUrl)
        assertEquals("uo-access-13800138000", shadowOf(web(a)).lastAdditionalHttpHeaders["x-token"])
        assertEquals("课程详情", a.mTitlebar!!.title.toString())

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val agreements = login.findViewById<TextView>(R.id.agreements)
        (agreements.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.first().onClick(agreements)
        // The first clickable span of the login screen's agreements text is the protocol link. The
        // page it starts, built from its intent, must load the protocol file from the server.
        val protocol = Robolectric.buildActivity(CommonWebActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        assertEquals("${server.baseUrl}/agreement/protocol.html", shadowOf(web(protocol)).lastLoadedUrl)

        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val tips = about.findViewById<TextView>(R.id.privacyTips)
        (tips.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.last().onClick(tips)
        // The privacy link is the last span on the about screen, and only its url extra is
        // compared with the string resource, since that page is never built.
        assertEquals(about.getString(R.string.privacy_url), shadowOf(about).nextStartedActivity.getStringExtra("url"))
    }

    /** A tap on a link to [url] in the page [a] shows. */
    private fun follow(a: CommonWebActivity, url: String) = shadowOf(web(a)).webViewClient.shouldOverrideUrlLoading(web(a), object : WebResourceRequest {
        // The request is shaped like a user tap in the main frame, not a redirect. Per
        // WebViewClient, the Boolean that follow returns is true when the client takes the url
        // over instead of letting the WebView load it.
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mapOf<String, String>()
    })

    @Test
    fun theOAuthPageHandsBackTheOnlineTokenAndCloses() {
        val a = open("app/course/10001")
        // A url in the app's own scheme that carries a token is taken over by the client. The
        // token then lands in ApiUtils.userFlag and in Paper under "userFlag", and the page
        // finishes.
        assertTrue(follow(a, "uooc://uooconline?token=uo-bound-token"))
        assertEquals("uo-bound-token", ApiUtils.userFlag)
        assertEquals("uo-bound-token", Paper.book().read<String>("userFlag"))
        assertTrue(a.isFinishing)
    }

    @Test
    fun theTokenRidesInTheUserAgentOnlyToThePagesOwnHost() {
        val a = open("app/course/10001")
        // The online token is in the user agent only while the page is on the server's host. A
        // link to another host removes it, and coming back to the server's host puts it in again.
        assertTrue(web(a).settings.userAgentString.contains("uo-access-13800138000"))
        follow(a, "https://other.example/page")
        assertFalse(web(a).settings.userAgentString.contains("uo-access-13800138000"))
        follow(a, "${server.baseUrl}/app/course/10002")
        assertTrue(web(a).settings.userAgentString.contains("uo-access-13800138000"))
    }

    @Test
    fun joiningACourseFromAPage() {
        val a = open("app/course/10002")
        // With true, joinCourse asks the server to join course 10002. The page is called back with
        // joinResponse('true','10002'), and OnlineStudy then reports joined(10002, 1).
        js(a).joinCourse(true, "10002")
        waitFor(5) { callback(a)?.contains("joinResponse('true','10002')") == true }
        assertTrue(OnlineStudy.of(server).joined(10002, 1))
        // Joined already: the server's answer is told.
        js(a).joinCourse(true, "10002")
        // A second join of the same course gets no joinResponse check; instead the server's answer
        // is shown to the user as a toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "您已加入该课程" }
        // Starting a course opens its study screen.
        js(a).joinCourse(false, "10002")
        // peekNextStartedActivity only looks without consuming, so nextStartedActivity on the next
        // line can still take the intent.
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        val study = shadowOf(a).nextStartedActivity
        assertEquals(StudyActivity::class.java.name, study.component!!.className)
        assertEquals("10002", study.getStringExtra("cid"))
    }

    @Test
    fun aCourseForIdentifiedStudentsOffersTheAuthenticationResult() {
        session("13700137000")
        val a = page("app/course/10003")
        js(a).joinCourse(true, "10003")
        // For course 10003 with this session, the join ends in a QMUIDialog, and the server's
        // state shows no join. The dialog's positive button then leads to AuthResultActivity.
        waitFor { (ShadowDialog.getLatestDialog() as? QMUIDialog)?.isShowing == true }
        assertTrue(!OnlineStudy.of(server).joined(10003, 3))
        clickDialog(a.getString(R.string.schedule_picker_course_tip_positive))
        started(AuthResultActivity::class.java)
    }

    @Test
    fun claimingACouponTellsThePageTheServersAnswer() {
        val a = open("app/coupon/CP50")
        // receiveCoupon takes a JSON array of coupon codes. The first claim of CP50 leaves the
        // server's stock of CP50 at 0 and calls the page back with
        // receiveCouponResponse('0','CP50','true'). The second claim is refused, with the server's
        // message shown as a toast.
        js(a).receiveCoupon("[\"CP50\"]")
        waitFor { callback(a)?.contains("receiveCouponResponse('0','CP50','true')") == true }
        assertEquals(0, OnlineStudy.of(server).couponStock("CP50"))
        js(a).receiveCoupon("[\"CP50\"]")
        waitFor { ShadowToast.getTextOfLatestToast() == "您已领取过该优惠券" }
    }

    @Test
    fun pointsGoodsArePreviewedThenExchanged() {
        val a = open("app/shop/501")
        // payGoodsWithPoints takes a JSON array of goods id, count and a string. With "2" as that
        // string, MyScoreOrderConfirmActivity opens, and the order reaches it as a sticky Event
        // with code 4083 whose data holds the count 2.
        js(a).payGoodsWithPoints("[501,2,\"2\"]")
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(MyScoreOrderConfirmActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        val order = EventBus.getDefault().getStickyEvent(Event::class.java)
        assertEquals(4083, order.code)
        assertEquals(2, (order.data as PointSubmitRequest.Data).count)

        js(a).payGoodsWithPoints("[501,2,\"1\"]")
        // With "1" as the string, the exchange is made on the server, and the wait ends once
        // points(1) reads 100.
        waitFor { OnlineStudy.of(server).points(1) == 100 }
        // Not enough points left for another: the server's answer is told and nothing is taken.
        js(a).payGoodsWithPoints("[501,1,\"1\"]")
        waitFor { ShadowToast.getTextOfLatestToast() == "积分不足" }
        // The refused exchange leaves the balance at the 100 from before.
        assertEquals(100, OnlineStudy.of(server).points(1))
    }

    @Test
    fun aPictureFromThePageIsSavedToTheGallery() {
        val a = open("app/course/10001")
        // The storage write permission is granted before any save is asked for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
        // A data: url is written as a file into the uooc folder of external storage, and the tip
        // dialog shows once that is done. A url on the server is fetched into the same folder,
        // which makes the folder's second file.
        js(a).invokeResumeSavePic("data:image/png;base64,$png")
        waitFor { (ShadowDialog.getLatestDialog() as? QMUITipDialog)?.isShowing == true }
        val folder = File(Environment.getExternalStorageDirectory(), "uooc")
        assertEquals(1, folder.listFiles()!!.size)
        assertTrue(folder.listFiles()!![0].length() > 0)
        js(a).invokeResumeSavePic("${server.baseUrl}/files/cover/10001.png")
        waitFor { folder.listFiles()!!.size == 2 }
    }

    @Test
    fun theResumeCallsLogInShareTheMiniProgramAndOpenTheShareSheet() {
        val a = open("app/course/10001")
        // invokeAppLogin takes an array of a callback name and a flag. With false, the page is
        // called back by that name with no arguments.
        js(a).invokeAppLogin("[\"loginBack\",false]")
        waitFor { callback(a) == "javascript:loginBack()" }

        // Installing a package with this name makes the app see that client as present, so the
        // mini-program call goes ahead and calls back the name at the end of its array.
        shadowOf(a.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        js(a).invokeResumeMiniProgram("[\"${server.baseUrl}/app/course/10001\",\"gh_resume\",\"pages/resume\",\"简历\",\"我的简历\",\"/files/cover/10001.png\",\"miniBack\"]")
        waitFor { callback(a) == "javascript:miniBack()" }

        // getResumeParam opens a dialog. Picking its menu_cert_share_wx item leads to a call back
        // of the name given last in the array.
        js(a).getResumeParam("[\"${server.baseUrl}/files/cover/10001.png\",\"shareBack\"]")
        clickDialog(a.getString(R.string.menu_cert_share_wx))
        waitFor { callback(a) == "javascript:shareBack()" }
    }

    /**
     * While registered on the default EventBus, collects the code of every Event posted, in the
     * order they arrive.
     */
    class Events {
        val codes = mutableListOf<Int>()

        @Subscribe
        fun on(event: Event<Any>) {
            codes.add(event.code)
        }
    }

    @Test
    fun anExpiredSessionClearsTheAccountAndFetchesTheOnlineTokenAgain() {
        // Registering before open captures every event from the session setup onward.
        val events = Events().also { EventBus.getDefault().register(it) }
        val a = open("app/course/10002", token = "uo-expired")
        js(a).joinCourse(true, "10002")
        // With "uo-expired" as the online token, the join ends in the login toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "请先登录" }
        EventBus.getDefault().unregister(events)
        // Afterwards ApiUtils.userFlag holds this mobile's default token again, and codes 65300
        // and 65365 were both posted. containsAll ignores any other codes and the order they came
        // in.
        assertEquals("uo-access-13800138000", ApiUtils.userFlag)
        assertTrue(events.codes.containsAll(listOf(65300, 65365)))
    }
}
