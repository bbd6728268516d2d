/*
 * Robolectric tests of the course screen: each test opens a StudyActivity for a course id with a
 * stored session, then works its five pager tabs. The tabs are the chapter tree, announcements,
 * exams, discussion and score. The helpers pick a tab and its view, wait for a list row holding a
 * text, and pop the next started activity. Assertions check what the screens show, the intents
 * they start and the state the test server keeps. open must run before any helper that uses
 * controller.
 */
package com.zennevex.online

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.zennevex.online.api.ApiUtils
import com.zennevex.university.AppTest
import com.zennevex.university.texts
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.OnlineStudy

class StudyActivityTest : AppTest() {

    /**
     * Writes the session before the activity is built, so requests made while the screen is
     * created already carry the token from login and the matching userFlag.
     */
    private fun open(cid: String = "10001", mobile: String = "13800138000"): StudyActivity {
        Paper.book().write("isFirst", "isFirst")
        Paper.book().write("MToken", login(mobile))
        ApiUtils.userFlag = "uo-access-$mobile"
        sendEvent(Event.obtain(1123142))
        val intent = Intent(RuntimeEnvironment.getApplication(), StudyActivity::class.java).putExtra("cid", cid)
        // setup drives the activity to resumed; the controller is kept so tests can pause and
        // resume this same activity later.
        controller = Robolectric.buildActivity(StudyActivity::class.java, intent).setup()
        return controller.get()
    }

    /**
     * Only open assigns this, so a test that builds a second activity by hand still drives the
     * first one through it.
     */
    private lateinit var controller: ActivityController<StudyActivity>

    private fun page(a: StudyActivity, index: Int): View {
        // Selecting the tab first lets the pager attach that page's fragment, so requireView has a
        // view to return for a tab far from the current one.
        a.findViewById<ViewPager>(R.id.mPager).currentItem = index
        return (a.fragment[index] as androidx.fragment.app.Fragment).requireView()
    }

    /** The row of [list] with a text that contains [text], with the list laid out tall enough to hold every row. */
    private fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        try {
            waitFor {
                // The list is measured and laid out again on every pass, so rows bound after a
                // late load become children. If waitFor gives up, the catch turns its
                // IllegalStateException into an AssertionError that lists the texts of every
                // laid-out row.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 9000)
                // A row matches when any of its texts contains the wanted text, so a partial label
                // such as a unit title is enough.
                found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> row.texts().any { text in it } }
                found != null
            }
        } catch (e: IllegalStateException) {
            throw AssertionError("no row with $text in ${list.adapter?.itemCount} rows: ${(0 until list.childCount).map { list.getChildAt(it).texts() }}")
        }
        return found!!
    }

    /** The list of a tab that shows its rows in a RefreshCustomerLayout. */
    private fun list(a: StudyActivity, index: Int) =
        page(a, index).findViewById<com.github.refresh.RefreshCustomerLayout>(R.id.mRefreshLayout).recyclerView

    private fun tree(a: StudyActivity) = page(a, 0).findViewById<RecyclerView>(R.id.mRecyclerView)

    /**
     * The shadow's nextStartedActivity removes the intent it returns, so each call yields the next
     * started screen, or null when none is queued.
     */
    private fun next(a: StudyActivity) = shadowOf(a).nextStartedActivity

    @Test
    fun courseHomeShowsTheCourse() {
        val a = open("10001", "13700137000")
        // With no unit being learnt yet, the header stays open with the course's title.
        waitFor { a.findViewById<TextView>(R.id.mTvSubTitle).text.isNotEmpty() }
        assertEquals("中国现代文学史", a.findViewById<TextView>(R.id.mTvTitle).text.toString())
        assertEquals("示例大学/陈明(教授)", a.findViewById<TextView>(R.id.mTvSubTitle).text.toString())
    }

    @Test
    fun aClosedCourseTellsItIsInReviewModeAndAsksForAFaceRecord() {
        val a = open("10003")
        waitFor { ShadowToast.getTextOfLatestToast() == a.getString(R.string.study_course_review_mode) }
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The whole dialog view tree is searched for the button by its exact text; first throws if
        // no such TextView exists.
        all(ShadowDialog.getLatestDialog().window!!.decorView)
            .first { it is TextView && it.text.toString() == a.getString(R.string.face_record_select_enter_now) }.performClick()
        val privacy = next(a)
        assertEquals(LocationWebActivity::class.java.name, privacy.component!!.className)
        assertEquals(a.getString(R.string.face_record_select_privacy_policy), privacy.getStringExtra("title"))
    }

    @Test
    fun paidCourseShowsBuyLayerThatStaysLocked() {
        val a = open("10002", "13700137000")
        waitFor { a.title == "数据结构" }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.mBuyLayout).visibility)
        a.findViewById<View>(R.id.mBuyCourse).performClick()
        val pay = next(a)
        assertEquals(OrderPaymentActivity::class.java.name, pay.component!!.className)
        assertEquals("10002", pay.getStringExtra("goodId"))
        // Building the payment screen from the captured intent runs its setup, and the toast
        // checked next shows the course is still locked.
        Robolectric.buildActivity(OrderPaymentActivity::class.java, pay).setup()
        assertEquals("支付未完成，课程仍未解锁", ShadowToast.getTextOfLatestToast())
        // The free trial unit plays (the layer steps aside); the locked unit brings the layer back.
        val list = tree(a)
        row(list, "1.1 顺序表").performClick()
        // Tapping the trial unit opens its entries, taking the tree to four rows.
        waitFor { list.adapter!!.itemCount == 4 }
        row(list, a.getString(R.string.my_study_label_video)).performClick()
        waitFor { a.findViewById<View>(R.id.mBuyLayout).visibility == View.GONE }
        row(list, "1.2 链表").performClick()
        waitFor { a.findViewById<View>(R.id.mBuyLayout).visibility == View.VISIBLE }
        // The count staying at four shows the locked unit added no rows of its own.
        assertEquals(4, list.adapter!!.itemCount)
    }

    @Test
    fun aFreeCourseShowsNoBuyLayer() {
        val a = open("10001", "13700137000")
        waitFor { a.title == "中国现代文学史" }
        assertEquals(View.GONE, a.findViewById<View>(R.id.mBuyLayout).visibility)
    }

    @Test
    fun aCourseNotJoinedShowsTheServersAnswer() {
        open("10003", "13700137000")
        waitFor { ShadowToast.getTextOfLatestToast() == "请先加入课程" }
    }

    @Test
    fun offlineTheCourseHomeAndTreeComeFromTheCache() {
        val first = open("10001", "13700137000")
        waitFor { tree(first).adapter!!.itemCount == 5 }
        val network = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        // Clearing the active network makes the app see no connection, so the second screen can
        // only use what the first one cached.
        shadowOf(network).setActiveNetworkInfo(null)
        // The server would refuse this session; offline the cache answers.
        ApiUtils.userFlag = "uo-expired"
        val intent = Intent(RuntimeEnvironment.getApplication(), StudyActivity::class.java).putExtra("cid", "10001")
        val a = Robolectric.buildActivity(StudyActivity::class.java, intent).setup().get()
        waitFor { a.findViewById<TextView>(R.id.mTvTitle).text.toString() == "中国现代文学史" }
        waitFor { tree(a).adapter!!.itemCount == 5 }
    }

    @Test
    fun chapterTreeExpandsUnitsAndScrollsToTheOneBeingLearnt() {
        val a = open()
        val list = tree(a)
        waitFor { list.adapter!!.itemCount == 6 }
        // Chapters and units show expanded; the unit being learnt (1.2, holding the last video) is the target.
        assertEquals(2, (a.fragment[0] as StudyFragmentForCourse).mTarPosition)
        row(list, "1.1 新文化运动").performClick()
        // Expanding unit 1.1 adds three rows, from six to nine.
        waitFor { list.adapter!!.itemCount == 9 }
        // Called only for its check: row throws when the entry is missing.
        row(list, "新文化运动的兴起")
        row(list, a.getString(R.string.my_study_label_class_text)).performClick()
        val text = next(a)
        assertEquals(CommonWebActivity::class.java.name, text.component!!.className)
        assertEquals(server.baseUrl + "/app/text/3003", text.getStringExtra("url"))
    }

    @Test
    fun playingAVideoReportsWhereItWasLeftAndAWatchedOneRaisesTheVideoFigure() {
        val a = open()
        row(tree(a), "文学研究会与创造社").performClick()
        val player = a.findViewById<com.zennevex.online.player.IjkVideoView>(R.id.mIjkPlayer)
        val video = player.getChildAt(0) as VideoView
        // The player builds its VideoView as child 0; the URI names video 3004 followed by a dash
        // and more text.
        assertTrue(shadowOf(video).videoURIString.startsWith(server.baseUrl + "/files/video/3004-"))
        // Robolectric never prepares the video, so the test fires the stored listener itself; the
        // position checked next is read after that call.
        shadowOf(video).onPreparedListener.onPrepared(null)
        // It goes on from the 120 s stored on the server; playing moves it on to 180 s, then the screen is left.
        assertEquals(120_000, video.currentPosition)
        video.seekTo(180_000)
        // Pausing the screen is what sends the position; watched gives seconds and a finished
        // flag, so 180 s is unfinished and 470 s is finished.
        controller.pause()
        waitFor { OnlineStudy.of(server).watched(1, 10001, 3004) == (180 to false) }
        controller.resume()
        video.seekTo(470_000)
        controller.pause()
        waitFor { OnlineStudy.of(server).watched(1, 10001, 3004) == (470 to true) }
        val score = page(a, 4)
        // The same event the score test uses to pull the score again, carrying the score
        // fragment's hashCode.
        sendEvent(Event.obtain(65321, a.fragment[4].hashCode()))
        // Two of three videos now count: 2/3 shows as 66%, cut down rather than rounded.
        waitFor { score.texts().any { it.startsWith("视频　66%　2/3") } }
    }

    @Test
    fun aDocumentOpensItsPreviewPage() {
        val a = open()
        val list = tree(a)
        row(list, "1.1 新文化运动").performClick()
        row(list, a.getString(R.string.my_study_label_class_pdf)).performClick()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        row(all(sheet).filterIsInstance<RecyclerView>().first(), "第一章讲义").performClick()
        // peek leaves the intent queued, so waiting does not consume it before next reads it.
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        val web = next(a)
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        assertEquals("第一章讲义", web.getStringExtra("title"))
        assertEquals(server.baseUrl + "/files/view?uri=/files/doc/ch1.pdf", web.getStringExtra("url"))
    }

    @Test
    fun announcementsListAndATapOpensAndMarksRead() {
        val a = open()
        val list = list(a, 1)
        val item = row(list, "期中作业提醒")
        // Only checks that the second announcement is listed too.
        row(list, "课程开课通知")
        item.performClick()
        val web = next(a)
        assertEquals("期中作业提醒", web.getStringExtra("title"))
        assertEquals("<p>期中作业将于两天后截止。</p>", web.getStringExtra("htmlText"))
        // After the single tap every announcement in the adapter is marked read.
        assertTrue((a.fragment[1] as StudyFragmentForAnnounce).mAdapter!!.data.all { it.isRead })
    }

    @Test
    fun examHomeworkAndTestListsWithTheirStates() {
        val a = open()
        val list = page(a, 2).findViewById<RecyclerView>(R.id.mRecyclerView)
        assertTrue(row(list, "期末考试").texts().any { it.contains(a.getString(R.string.study_exam_wait)) })
        // The score must appear as a text of its own, not inside a longer label.
        assertTrue(row(list, "第一次作业").texts().contains("90"))
        row(list, "期中作业").performClick()
        val enter = next(a)
        assertEquals(ExamEnterActivity::class.java.name, enter.component!!.className)
        assertEquals("10001", enter.getStringExtra("cid"))
        assertEquals("7202", enter.getStringExtra("tid"))
    }

    @Test
    fun aTestStartedFromItsRowIsAnsweredAndItsRowShowsTheScore() {
        val a = open()
        val list = page(a, 2).findViewById<RecyclerView>(R.id.mRecyclerView)
        row(list, "第二章测验").performClick()
        // The enter screen is built from the intent the row started, so it gets the course and
        // test ids from that intent.
        val enter = Robolectric.buildActivity(ExamEnterActivity::class.java, next(a)).setup().get()
        waitFor { enter.findViewById<View>(R.id.mStart).isEnabled }
        enter.findViewById<View>(R.id.mStart).performClick()
        runStartedService(enter)
        // The enter screen closes itself once the exam starts; the answer sheet is the activity it
        // started.
        waitFor { enter.isFinishing }
        val sheet = Robolectric.buildActivity(ExamCenterActivity::class.java, shadowOf(enter).nextStartedActivity).setup().get()
        // The first page takes option 0; the second takes options 0 and 1.
        choose(page(sheet, 0), 0)
        choose(page(sheet, 1), 0, 1)
        submitFromLastPage(sheet)
        // The submit reloads the list: the row shows the score and offers the result.
        waitFor { row(list, "第二章测验").texts().containsAll(listOf("100", a.getString(R.string.my_study_exam_check))) }
    }

    @Test
    fun discussionListAndLikeTogglesTheCount() {
        val a = open()
        val list = list(a, 3)
        // The row is found again on each call, so the label is always read from the view that
        // shows the row now.
        val likes = { row(list, "读《呐喊》有感").findViewById<TextView>(R.id.iv_good) }
        assertEquals("0", likes().text.toString())
        likes().performClick()
        waitFor { likes().text.toString() == "1" }
        // The server's own thread list is read, to show the like reached the server and did not
        // only change the label.
        val thread = online("/apis/threads/list?cid=10001&type=30")["data"].asJsonObject["data"].asJsonArray
            .map { it.asJsonObject }.first { it["tid"].asInt == 802 }
        assertEquals(1, thread["like_count"].asInt)
    }

    @Test
    fun scoreShowsTheScorePassOrFailAndSevenRows() {
        val a = open()
        val view = page(a, 4)
        // Waits for the first load to finish before pulling the score again.
        waitFor { view.findViewById<TextView>(R.id.mResultApprove).text.isNotEmpty() }
        // Pulled again (as a refresh does) once the sign-in sent on opening has counted.
        sendEvent(Event.obtain(65321, a.fragment[4].hashCode()))
        // Signed in once (10 × 1/10), one of three videos watched (50 × 1/3) and homework 90 of two
        // (20 × 90/200); task points 1 of 4 are below 60%.
        waitFor { view.findViewById<TextView>(R.id.mScore2).text.toString() == "26.7" }
        assertEquals(a.getString(R.string.my_study_result_did_not_pass), view.findViewById<TextView>(R.id.mResultApprove).text.toString())
        // Every score row's text ends in 分; the video row comes second.
        val rows = view.texts().filter { it.endsWith("分") }
        assertEquals(7, rows.size)
        // 50 × 1/3 = 16.67, shown as 16.7.
        assertEquals("视频　33%　1/3　16.7分", rows[1])
    }
}
