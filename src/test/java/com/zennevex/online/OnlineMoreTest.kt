/*
 * Runs the replay, withdrawal, lottery and share screens against the test server. Each test checks
 * both what the screen shows and the server state it changes. more reads server.state.onlineMore
 * anew on each access, and text reads a TextView's text by id. Each test logs in before opening
 * its first screen.
 */
package com.zennevex.online

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.zennevex.online.player.IjkVideoView
import com.zennevex.university.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.OnlineStudy

class OnlineMoreTest : AppTest() {
    private val more get() = server.state.onlineMore

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun replayShowsIntroAndSegmentsAndPlaysOnToTheNext() {
        onlineLogin("13800138000")
        val replay = Robolectric.buildActivity(PlayRecordDetailsActivity::class.java, Intent().putExtra("id", "301")).setup().get()
        waitFor { replay.text(R.id.mTvTitle) == "第3讲 新月诗派" }
        assertEquals("华南示例大学/陈明", replay.text(R.id.mTvSubTitle))
        // The intro fragment loads its HTML through loadData, which the WebView's shadow keeps for
        // inspection.
        val intro = (replay.fragment[0] as PlayRecordIntroductionFragment).requireView().findViewById<WebView>(R.id.webView)
        assertEquals("<p>本讲介绍新月诗派的代表诗人与格律主张。</p>", shadowOf(intro).lastLoadData.data)
        val list = replay.fragment[1] as PlayRecordListFragment
        // Each segment's duration is shown as its desc.
        assertEquals(listOf("25:05", "25:05", "10:12"), list.mAdapter!!.data.map { it.desc })

        // The player holds a VideoView among its children, and its shadow exposes the URI being
        // played. first throws if there is none.
        val video = replay.findViewById<IjkVideoView>(R.id.mIjkPlayer).let { p ->
            (0 until p.childCount).map { p.getChildAt(it) }.first { it is VideoView } as VideoView
        }
        // Playback starts at segment 1.
        assertEquals("${server.baseUrl}/replay/301/1.mp4", shadowOf(video).videoURIString)
        // Tapping row 1 switches playback to the second segment.
        list.requireView().findViewById<RecyclerView>(R.id.mRefreshLayout).clickRow(1)
        waitFor { shadowOf(video).videoURIString.endsWith("/2.mp4") }
        // Firing the completion listener by hand stands for the end of segment 2. The player moves
        // on to segment 3, and only that row is then marked as playing.
        shadowOf(video).onCompletionListener.onCompletion(null)
        assertEquals("${server.baseUrl}/replay/301/3.mp4", shadowOf(video).videoURIString)
        assertEquals(listOf(false, false, true), list.mAdapter!!.data.map { it.isPlay })
    }

    @Test
    fun withdrawalFromTheStudyScreenSendsCodeAndQuitsCourseOnlyWithIt() {
        session("13800138000")
        val study = Robolectric.buildActivity(StudyActivity::class.java, Intent().putExtra("cid", "10001")).setup().get()
        waitFor { study.title == "中国现代文学史" }
        // The last ImageButton in the title bar opens a popup whose list item at position 1 leads
        // to the withdrawal screen.
        all(study.mTitlebar!!).filterIsInstance<ImageButton>().last().performClick()
        val menu = all(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<ListView>().single()
        menu.performItemClick(null, 1, 1)
        val quit = started(WithdrawalActivity::class.java).get()
        // Only the first three digits of the account stay visible.
        assertEquals("138********", quit.text(R.id.mAccountInput))
        quit.findViewById<View>(R.id.mSendCode).performClick()
        // The server files the sent code under the key mobile/quit/cid.
        waitFor { server.state.codes.containsKey("13800138000/quit/10001") }
        val code = server.state.codes["13800138000/quit/10001"]!!.code

        quit.findViewById<CheckBox>(R.id.isAgree).isChecked = true
        // Picks a wrong code that differs from the real one, whichever one the server sent.
        quit.findViewById<EditText>(R.id.mCodeInput).setText(if (code == "123456") "654321" else "123456")
        // Ticking the agreement and entering a code are enough to enable the button, even with a
        // wrong code.
        assertTrue(quit.findViewById<View>(R.id.mApplyExit).isEnabled)
        quit.findViewById<View>(R.id.mApplyExit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // After a wrong code, the account is still joined to course 10001.
        assertTrue(OnlineStudy.of(server).joined(10001, 1))

        quit.findViewById<EditText>(R.id.mCodeInput).setText(code)
        quit.findViewById<View>(R.id.mApplyExit).performClick()
        waitFor { quit.isFinishing }
        assertTrue(!OnlineStudy.of(server).joined(10001, 1))
        // Feeds the withdrawal screen's result back to the study screen, which then finishes.
        shadowOf(study).receiveResult(shadowOf(study).nextStartedActivityForResult.intent, shadowOf(quit).resultCode, null)
        assertTrue(study.isFinishing)
    }

    @Test
    fun lotteryPrizeFromPageIsReceivedThenShared() {
        onlineLogin("13800138000")
        val web = Robolectric.buildActivity(CommonWebActivity::class.java, Intent().putExtra("url", "/app/luckdraw")).setup().get()
        // Takes the JavaScript interface registered as "android", so the test can call it the way
        // the page would.
        val bridge = shadowOf(web.mAgentWeb!!.webCreator.webView as WebView).getJavascriptInterface("android") as JsInterface
        bridge.setPrize("[1, 20]")
        // The server marks the prize received, and a dialog shows; both must hold before the wait
        // ends.
        waitFor { more.prizes["13800138000"]!!.received && ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.get).performClick()
        // The dialog's get button ends in a toast carrying the prize image's URL on the server.
        waitFor { ShadowToast.getTextOfLatestToast() == "${server.baseUrl}/prize/notebook.png" }

        // The same prize a second time gets only the already-received toast.
        bridge.setPrize("[1, 20]")
        waitFor { ShadowToast.getTextOfLatestToast() == "奖品已领取" }
    }

    @Test
    fun sharedCoursePageEarnsPointsOncePerChannel() {
        onlineLogin("13800138000")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        val web = Robolectric.buildActivity(CommonWebActivity::class.java,
            Intent().putExtra("url", "/app/course/10001").putExtra("title", "课程详情").putExtra("useShare", "true")).setup().get()
        // Shares twice through the same channel. Each round waits until the server has recorded
        // one more share.
        repeat(2) {
            web.findViewById<View>(R.id.sRightViewId).performClick()
            clickDialog("QQ好友")
            waitFor { more.shares.size == it + 1 }
        }
        // The first share records the course id, channel 3 and type 11.
        assertEquals(listOf(10001, 3, 11), more.shares[0].let { listOf(it.id, it.channel, it.type) })
        // Both shares were recorded, yet the account ends with only this total.
        assertEquals(122, more.points["13800138000"])
    }
}
