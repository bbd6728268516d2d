/*
 * Checks the Learn tab of MainActivity against the server's seeded data for an account. learn
 * signs in, opens Main, taps the Learn navigation item and waits until LearnFragment has a view.
 * It keeps Main in main so that assertOpened can read the activities Main starts. The tests then
 * work through the fragment's binding: the week calendar with its lesson dots and the day's tip,
 * the recent lesson list, the term course list, the online course list, and the prompt shown to an
 * account without an online binding.
 */
package com.zennevex.university

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.github.elvivia.widget.ncalendar.utils.CalendarUtil
import com.zennevex.online.StudyActivity
import com.zennevex.university.model.data.UserInfo
import com.zennevex.university.view.activity.CourseDetailActivity
import com.zennevex.university.view.activity.CourseScheduleActivity
import com.zennevex.university.view.activity.MainActivity
import com.zennevex.university.view.activity.MyCoursesActivity
import com.zennevex.university.view.fragment.LearnFragment
import io.paperdb.Paper
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "w480dp-h2000dp")
class LearnFragmentTest : AppTest() {
    /**
     * Set by learn, so learn must run before assertOpened.
     */
    private lateinit var main: MainActivity

    private fun learn(mobile: String = "13800138000"): LearnFragment {
        signIn(mobile)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.navigation_learn).performClick()
        // The tap switches tabs, but the fragment may have no view yet when performClick returns,
        // so the wait runs until one exists.
        waitFor { main.getFragment(LearnFragment::class.java)?.view != null }
        return main.getFragment(LearnFragment::class.java) as LearnFragment
    }

    private fun assertOpened(screen: Class<*>, extra: String? = null, value: String? = null) {
        // nextStartedActivity consumes the intent, so successive calls check successive starts in
        // order. When extra is given, its string value must equal value, and a null value means
        // the extra must be absent.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(screen.name, next.component!!.className)
        if (extra != null) assertEquals(value, next.getStringExtra(extra))
    }

    /**
     * single() fails the test unless the tips view shows exactly one visible text.
     */
    private fun tips(learn: LearnFragment) = learn.binding.tips.texts().single()

    @Test
    fun weekCalendarMarksLessonDaysAndPickingADayListsItsLessons() {
        val learn = learn()
        // Today holds two seeded lessons, so the tip says 2 before any day is picked.
        waitFor { tips(learn) == "：同学，你今天有2节课要学习哦~" }
        val week = learn.binding.mergeCalendar.weekCalendar
        val today = LocalDate()
        val days = CalendarUtil.getWeekCalendar(today, week.firstDayOfWeek)
        // The seed's other lessons near today are 3 days ago and in 4 days: one of them falls in this week.
        val other = listOf(today.minusDays(3), today.plusDays(4)).single { it in days }
        // The visible week page is found by the tag equal to the calendar's current item. Its
        // children are the week's days in order, which lets marked pair them by index with days.
        val page = week.findViewWithTag<RecyclerView>(week.currentItem)
        fun marked() = days.filterIndexed { i, _ -> page.getChildAt(i).findViewById<View>(com.github.elvivia.R.id.dot).visibility == View.VISIBLE }
        // Only the other lesson day is expected to have a dot, and only if it is in today's month.
        // For example, if today is the 29th and the lesson 4 days on falls this week, it is in the
        // next month and no dot is expected. Today's own day is never in the expected list.
        waitFor { marked() == listOf(other).filter { it.monthOfYear == today.monthOfYear } }

        page.getChildAt(days.indexOf(other)).performClick()
        // Picking the other day drops the tip to 1 lesson and lists that day's single lesson.
        waitFor { tips(learn) == "：同学，你今天有1节课要学习哦~" }
        waitFor { learn.binding.rvRecentUoocLesson.childCount == 1 }
        // The title depends on which seeded lesson it is, the one 3 days back or the one 4 days
        // ahead.
        val lesson = if (other.isBefore(today)) "文字与词汇" else "古注与训诂"
        assertEquals("[自考本科] 古代汉语 $lesson", learn.binding.rvRecentUoocLesson.getChildAt(0).texts()[0])
        // It is taught in a classroom, not live.
        learn.binding.rvRecentUoocLesson.getChildAt(0).performClick()
        // The toast names the classroom where the lesson is held.
        assertEquals("此课程在3号教学楼301教室上课，详情可联系授课老师", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun nextAndPreviousMoveTheCalendarAMonth() {
        val learn = learn()
        val cal = learn.binding.mergeCalendar
        // next is the first day of the following month. After the tap, it is the calendar's only
        // checked date, and the title shows year and month with no zero padding.
        val next = LocalDate().withDayOfMonth(1).plusMonths(1)
        cal.ivNext.performClick()
        waitFor { cal.tvYearMouth.text.toString() == "${next.year}-${next.monthOfYear}" }
        assertEquals(listOf(next), cal.weekCalendar.totalCheckedDateList)
        cal.ivPrevious.performClick()
        // Previous from there returns to the first day of the current month.
        val back = next.minusMonths(1)
        waitFor { cal.tvYearMouth.text.toString() == "${back.year}-${back.monthOfYear}" }
        assertEquals(listOf(back), cal.weekCalendar.totalCheckedDateList)
        // The calendar icon beside the title opens the month calendar.
        learn.binding.toolbar.withText("学习").single().let { (it.parent as ViewGroup).getChildAt(1) }.performClick()
        assertOpened(CourseScheduleActivity::class.java)
    }

    @Test
    fun recentCoursesAreListedAndATapOpensTheCourse() {
        val learn = learn()
        val rv = learn.binding.rvTermCourse
        // This account has two term courses. texts().single() requires each row to show exactly
        // one visible text.
        waitFor { rv.childCount == 2 }
        assertEquals(listOf("中国现代文学史", "古代汉语"), (0..1).map { rv.getChildAt(it).texts().single() })
        rv.getChildAt(0).performClick()
        assertOpened(CourseDetailActivity::class.java, "course_id", "C101")
        learn.binding.btMoreCourse.performClick()
        assertOpened(MyCoursesActivity::class.java)
    }

    @Test
    fun aBoundAccountListsItsMoocCoursesAndATapStudiesOne() {
        // As the login of an account bound to the online school stores it.
        Paper.book().write("key_user_info", UserInfo(UserInfo.Info(1, "张晓明", 1, "13800138000", "晓明", 1, "uo_10086", true, "uo-access-13800138000")))
        // Both the user info and "userFlag" are written before learn, so they are already in place
        // when Main opens.
        Paper.book().write("userFlag", "uo-access-13800138000")
        val rv = learn().binding.rvMyMooc
        waitFor { rv.childCount == 2 }
        assertEquals(listOf("中国现代文学史", "大学语文"), (0..1).map { rv.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() })
        assertEquals(listOf("文学院", "示例大学"), listOf(R.id.parentName, R.id.orgName).map { rv.getChildAt(0).findViewById<TextView>(it).text.toString() })
        // click rather than performClick: the app's listener drops taps within 500 ms of the last
        // one and of the clock's start, and click first idles the looper past that.
        click(rv.getChildAt(1))
        assertOpened(StudyActivity::class.java, "cid", "10003")
    }

    @Test
    fun anUnboundAccountGetsTheBindPrompt() {
        val learn = learn("13900139000")
        // The prompt is found by its text, and its parent is the view whose visibility changes.
        val prompt = learn.view!!.withText("暂未绑定在线学习平台账号").single().parent as View
        waitFor { prompt.visibility == View.VISIBLE }
        // With no binding, the online course list stays gone instead of showing empty.
        assertEquals(View.GONE, learn.binding.rvMyMooc.visibility)
    }

    @Test
    fun aLessonInTimeEntersItsLiveRoom() {
        // The permission is granted before Main opens and before the tap that enters the room.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val learn = learn()
        val rv = learn.binding.rvRecentUoocLesson
        waitFor { rv.childCount == 2 }
        // Today's first lesson began ten minutes ago.
        rv.getChildAt(0).performClick()
        waitFor { ShadowLog.getLogsForTag("LiveSDKWithUI").isNotEmpty() }
        // The room entry is seen only as the single log line under the tag LiveSDKWithUI. The
        // message must match the whole pattern, ending in a sign of 32 lowercase hex digits.
        val entered = ShadowLog.getLogsForTag("LiveSDKWithUI").single().msg
        assertTrue(entered, Regex("enter room 23010003 of e33180 as %E5%BC%A0%E6%99%93%E6%98%8E/\\w+, sign [0-9a-f]{32}, .*").matches(entered))
    }

    @Test
    fun theMiniProgramNeedsWeChat() {
        // The test device has no such client installed, so the button only shows the toast.
        learn().binding.btMiniProgram.performClick()
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
    }
}
