/*
 * Tests the Messages tab of MainActivity, the per-type NoticeActivity lists and
 * MessageDetailActivity against the server's seeded inbox. Before each test, MainTest sets the
 * installed version name. startMain then stores the session, posts event 1123142 and opens Main.
 * messageTab selects the tab and waits both for the expected number of rows and for every message
 * load in the view model to end. Tests read the screens through texts, change the server's inbox
 * while holding the lock on its state, and compare counts, badges and read flags on both the app
 * and the server side.
 */
package com.zennevex.university.messages

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zennevex.university.AppTest
import com.zennevex.university.R
import com.zennevex.university.utils.compareToToday
import com.zennevex.university.utils.toDate
import com.zennevex.university.view.activity.MainActivity
import com.zennevex.university.view.activity.MessageDetailActivity
import com.zennevex.university.view.activity.NoticeActivity
import com.zennevex.university.view.fragment.MessageFragment
import io.paperdb.Paper
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.Message
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/** Base of the tests that open Main. */
abstract class MainTest : AppTest() {
    /**
     * Runs before the test body, so the version is set before startMain builds Main.
     */
    @Before
    fun setVersion() {
        // Main offers the server's newer version in a dialog; at the same version it stays away.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).getInternalMutablePackageInfo("com.zennevex.university").versionName = "2.1.0"
    }

    /** Logs [mobile] in, starts the SDKs and opens Main, as the splash does for a stored token. */
    fun startMain(mobile: String = "13800138000"): ActivityController<MainActivity> {
        // Storing both keys and posting the event all happen before Main is built. setup() takes
        // Main through create, start and resume, and the controller is returned so a test can
        // pause and resume it.
        Paper.book().write("isFirst", "isFirst")
        Paper.book().write("MToken", login(mobile))
        sendEvent(Event.obtain(1123142))
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }
}

/** The first view under [v] (itself included) that has a click listener. */
private fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

/** The texts of the visible TextViews under [v], in layout order. */
private fun texts(v: View): List<String> = when {
    // An invisible view hides all of its children's texts too, so a hidden badge adds no entry and
    // rows can differ in length. For example, the class group row has no count.
    v.visibility != View.VISIBLE -> listOf()
    v is TextView -> listOf(v.text.toString())
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> listOf()
}

class MessagesTest : MainTest() {

    private fun messageTab(main: MainActivity, rows: Int): MessageFragment {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_message
        // The fragment is looked up again on each poll, since it may not exist yet just after the
        // selection.
        waitFor { (main.getFragment(MessageFragment::class.java) as? MessageFragment)?.binding?.recycler?.childCount == rows }
        // A load asked for while another of the same kind runs is dropped, so the tests act once none runs.
        waitFor { main.mainActivityViewModel.messageLoadingFlag.values.none { it } }
        return main.getFragment(MessageFragment::class.java) as MessageFragment
    }

    private fun rows(recycler: RecyclerView) = (0 until recycler.childCount).map { texts(recycler.getChildAt(it)) }

    /**
     * first fails when the mobile is not seeded. Changes made to this account's messages are what
     * the server answers with afterwards.
     */
    private fun account(mobile: String) = server.state.accounts.first { it.mobile == mobile }

    /** Opens the list of [type] from the Messages tab. */
    private fun noticeList(main: MainActivity, fragment: MessageFragment, type: Int, rows: Int): NoticeActivity {
        // Rows follow type order, so type 1 is row 0. The click starts NoticeActivity, which is
        // then built from the captured intent.
        fragment.binding.recycler.getChildAt(type - 1).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NoticeActivity::class.java.name, intent.component!!.className)
        val notice = Robolectric.buildActivity(NoticeActivity::class.java, intent).setup().get()
        // rows counts the messages loaded into the view model, not the views. The wait also needs
        // at least one row laid out.
        waitFor { notice.noticeViewModel.getMessagesLiveData().size == rows && notice.binding.recycler.childCount > 0 }
        return notice
    }

    @Test
    fun tabShowsEachTypeWithItsUnreadCount() {
        val main = startMain().get()
        val fragment = messageTab(main, 4)
        val today = LocalDateTime.now().toLocalDate()
        // Each row reads in order: the unread count when it is not zero, the type name, for group
        // rows the type name again, the time and the latest title. A time shows as clock time
        // today, as 昨天 with a time for yesterday, and as a zero-padded year/month/day further
        // back, here 5 days ago.
        assertEquals(
            listOf(
                listOf("+1", "学习提醒", "08:00", "上课提醒"),
                listOf("+1", "通知公告", "昨天16:00", "关于本学期考试报名的通知"),
                listOf("+1", "课程群", "课程群", "昨天21:15", "中国现代文学史课程群"),
                listOf("班级群", "班级群", "%d/%02d/%02d".format(today.minusDays(5).year, today.minusDays(5).monthValue, today.minusDays(5).dayOfMonth), "汉语言文学2301班")
            ),
            rows(fragment.binding.recycler)
        )
        // The bottom navigation badge shows while any message is unread.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.menuItemBadge).visibility)
    }

    @Test
    fun timesNextToTodayShowAsYesterdayOrTomorrowWhateverTheirMillisecondAndEpochMillisecondsAreRead() {
        // midnight is today's 00:00:00.000 local time. One millisecond before it must read as
        // yesterday 23:59, and exactly one day after it as tomorrow 00:00, so the boundaries hold
        // to the millisecond.
        val midnight = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        assertEquals("昨天23:59", Date(midnight - 1).compareToToday())
        assertEquals("明天00:00", Date(midnight + TimeUnit.DAYS.toMillis(1)).compareToToday())
        // A string of digits is read by toDate as epoch milliseconds.
        assertEquals(1700000000000L, "1700000000000".toDate().time)
    }

    @Test
    fun unreadCountsStopAt99AndAnEmptyInboxClearsTheBadge() {
        val inbox = account("13800138000").messages
        // 120 unread group messages of type 4 join the seeded inbox. The row caps its count at
        // "99+", while the view model's badge keeps the full total: 120 plus the 3 seeded unread
        // ones gives 123.
        repeat(120) { i -> inbox.add(Message(id = 100 + i, type = 4, title = "群消息$i").apply { sent = LocalDateTime.now() }) }
        val main = startMain().get()
        val fragment = messageTab(main, 4)
        assertEquals("99+", texts(fragment.binding.recycler.getChildAt(3))[0])
        assertEquals("123", main.mainActivityViewModel.liveDataBadge.value)

        // The inbox is cleared while holding the lock on the server's state, which the server also
        // uses. requestMessages then reloads, and the empty result hides the badge and shows the
        // empty tip.
        synchronized(server.state) { inbox.clear() }
        fragment.requestMessages()
        waitFor { main.findViewById<View>(R.id.menuItemBadge).visibility == View.GONE }
        assertEquals(View.VISIBLE, fragment.binding.root.findViewById<View>(R.id.tips_txt).visibility)
    }

    @Test
    fun notificationTipCanBeHiddenForTheDay() {
        // With notifications turned off, the tab shows its notification tip from the start.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val controller = startMain()
        val fragment = messageTab(controller.get(), 4)
        assertEquals(View.VISIBLE, fragment.binding.notification.visibility)
        fragment.binding.close.performClick()
        // Pausing and resuming Main must not bring the closed tip back. The check waits until the
        // binding has applied its pending changes.
        controller.pause().resume()
        waitFor { !fragment.binding.hasPendingBindings() }
        assertEquals(View.GONE, fragment.binding.notification.visibility)
    }

    @Test
    fun markAllReadClearsCountsAndBadge() {
        val main = startMain().get()
        val fragment = messageTab(main, 4)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past SingleClickListener's 500 ms after the clock's start
        // After a click on the view with id 1232, every row loses its "+1", the badge goes, and
        // the server marks every message read.
        main.findViewById<View>(1232).performClick()
        waitFor { rows(fragment.binding.recycler).all { it[0] != "+1" } && main.findViewById<View>(R.id.menuItemBadge).visibility == View.GONE }
        assertTrue(account("13800138000").messages.all { it.read })
    }

    @Test
    fun remindersLoadRefreshAndLoadTheNextPage() {
        val inbox = account("13800138000").messages
        // Twelve reminders of type 1, sent 3 to 14 days ago, join the seeded ones. The list opens
        // with a first page of 10 whose first row is today's 08:00 reminder. Loading more brings
        // the total to 14, so 2 were seeded, and hasMore turns false. Refresh starts over at one
        // page of 10 with hasMore true again.
        repeat(12) { i -> inbox.add(Message(id = 100 + i, type = 1, title = "提醒$i", content = "第${i}条提醒").apply { sent = LocalDateTime.now().minusDays(3L + i) }) }
        val main = startMain().get()
        val notice = noticeList(main, messageTab(main, 4), 1, 10)
        assertEquals(listOf("08:00", "《中国现代文学史》第3讲今天开课，请准时进入直播间。"), texts(notice.binding.recycler.getChildAt(0)).take(2))
        val refresh = notice.binding.recycler.parent as SmartRefreshLayout
        // The listeners the layout binds to the refresh layout, as its pull gestures call them.
        notice.noticeViewModel.getLoadMoreListener().get()!!.onLoadMore(refresh)
        waitFor { notice.noticeViewModel.getMessagesLiveData().size == 14 }
        assertEquals(false, notice.noticeViewModel.getHasMore().get())
        notice.noticeViewModel.getRefreshListener().get()!!.onRefresh(refresh)
        waitFor { notice.noticeViewModel.getMessagesLiveData().size == 10 }
        assertEquals(true, notice.noticeViewModel.getHasMore().get())
    }

    @Test
    fun anEmptyListShowsAsEmpty() {
        val main = startMain().get()
        val fragment = messageTab(main, 4)
        // The type 1 messages are removed after the tab has loaded, so the row is still there to
        // tap but the list it opens is empty.
        synchronized(server.state) { account("13800138000").messages.removeAll { it.type == 1 } }
        fragment.binding.recycler.getChildAt(0).performClick()
        val notice = Robolectric.buildActivity(NoticeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { notice.binding.tipsTxt.isShown }
        assertEquals(0, notice.binding.recycler.childCount)
        // A pull to refresh that finds the list still empty ends its spinner.
        val refresh = notice.binding.recycler.parent as SmartRefreshLayout
        // The two waits show that the refresh really started and was then ended by the empty
        // reload.
        refresh.autoRefresh()
        waitFor { refresh.state == RefreshState.Refreshing }
        waitFor { refresh.state == RefreshState.None }
    }

    @Test
    fun detailShowsTheMessageAndMarksItRead() {
        val main = startMain().get()
        // Type 2 has two seeded messages, and the first row is the one opened below.
        val notice = noticeList(main, messageTab(main, 4), 2, 2)
        // The row view itself may not hold the listener, so clickable finds the first view under
        // it that does.
        clickable(notice.binding.recycler.getChildAt(0))!!.performClick()
        val intent = shadowOf(notice).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, intent).setup().get()
        val yesterday = LocalDateTime.now().toLocalDate().minusDays(1)
        waitFor { texts(detail.binding.root).contains("关于本学期考试报名的通知") }
        // The detail shows the title, the sender, the full sent time and the body. Each text is
        // trimmed, and opening the detail marks message 3 read on the server.
        assertEquals(
            listOf("关于本学期考试报名的通知", "示例学堂", "$yesterday 16:00:00", "本学期考试报名将于下周一开始，请同学们按时在系统中完成报名。"),
            texts(detail.binding.root).map { it.trim() }
        )
        assertTrue(account("13800138000").messages.first { it.id == 3 }.read)
    }

    @Test
    fun anUnknownMessageShowsTheEmptyPage() {
        // startMain is called only for the session it leaves behind. The detail is built from its
        // own intent.
        startMain()
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity::class.java).putExtra("msgId", "999")).setup().get()
        waitFor { detail.binding.root.findViewById<View>(R.id.tips_txt).isShown }
        // An id the server does not know leads to the empty tip and no title. takeIf turns an
        // empty title into null, so either case passes.
        assertNull(detail.detailViewModel.title.get()?.takeIf { it.isNotEmpty() })
    }
}
