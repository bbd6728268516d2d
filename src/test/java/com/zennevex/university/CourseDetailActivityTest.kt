/*
 * Robolectric tests of the course detail screen for a logged-in account, opened on the seeded term
 * that runs today. detail() builds the activity for a course id. Each test then waits until the
 * stub's schedule rows are laid out and checks the header, the online-course block, what tapping
 * past and future lessons does, and each row's divider and state.
 */
package com.zennevex.university

import android.Manifest
import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig
import androidx.databinding.DataBindingUtil
import com.zennevex.online.StudyActivity
import com.zennevex.university.databinding.ItemRecentSchdulesBinding
import com.zennevex.university.view.activity.CourseDetailActivity
import com.zennevex.university.view.activity.PBRoomImplActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "w480dp-h2000dp")
class CourseDetailActivityTest : AppTest() {
    /** The detail of [courseId] in the term running today (the seed's starts 45 days ago). */
    private fun detail(courseId: String): CourseDetailActivity {
        signIn()
        // The seed's term starts 45 days before today, so that day formatted as yyyyMM is the term
        // code the server knows, whatever day the test runs.
        val term = LocalDate.now().minusDays(45).format(DateTimeFormatter.ofPattern("yyyyMM"))
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity::class.java)
            .putExtra("course_id", courseId).putExtra("term_code", term)
        // setup() takes the activity through create, start, resume and visible, so its views are
        // attached when this returns.
        return Robolectric.buildActivity(CourseDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun headerMoocBlockAndScheduleRowsThatJoinTheirClass() {
        // Granted in the shadow application before the activity exists, so any check during this
        // test finds it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val detail = detail("C101")
        val rows = detail.binding.rvRecentUoocLesson
        // C101 has four schedule rows. Waiting for all four means the schedule reply has been laid
        // out.
        waitFor { rows.childCount == 4 }
        assertEquals("自考本科", detail.binding.courseProfession.examType.text.toString())
        assertEquals(" 中国现代文学史", detail.binding.courseProfession.discipline.text.toString())

        // single() fails the test unless exactly one view carries that text.
        val study = detail.binding.root.withText("去学习").single()
        study.performClick()
        // nextStartedActivity removes the intent, so the queue is empty for the playback check
        // below.
        val studying = shadowOf(detail).nextStartedActivity
        assertEquals(StudyActivity::class.java.name, studying.component!!.className)
        assertEquals("10001", studying.getStringExtra("cid"))

        // The last lesson is a week ahead.
        rows.getChildAt(3).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "还未到上课时间哦~" }
        // The first one is over: its playback opens.
        rows.getChildAt(0).performClick()
        // peek leaves the intent queued, so the next line can still take it.
        waitFor { shadowOf(detail).peekNextStartedActivity() != null }
        val playback = shadowOf(detail).nextStartedActivity
        assertEquals(PBRoomImplActivity::class.java.name, playback.component!!.className)
        assertEquals("23010001", playback.getStringExtra("pb_room_id"))
        assertTrue(playback.getStringExtra("pb_room_token")!!.isNotEmpty())
        assertEquals("1", (playback.getSerializableExtra("videoPlayerConfig") as VideoPlayerConfig).userIdentity)
    }

    @Test
    fun aCourseWithoutOnlineCourseHasNoMoocBlock() {
        val detail = detail("C102")
        waitFor { detail.binding.rvRecentUoocLesson.childCount == 3 }
        // The button is still in the view tree; its block is hidden by an ancestor, not removed.
        val block = detail.binding.root.withText("去学习").single()
        var v: View = block
        // Climbs while views are visible and stops at the first hidden one or at the root. If none
        // is hidden, v ends on the visible root and the assertion fails.
        while (v.parent is View && v.visibility == View.VISIBLE) v = v.parent as View
        assertEquals(View.GONE, v.visibility)
    }

    @Test
    fun theLastScheduleRowKeepsItsStateAndDropsOnlyItsDivider() {
        val rows = detail("C101").binding.rvRecentUoocLesson
        waitFor { rows.childCount == 4 }
        // getBinding returns the binding attached to the row's root view; !! fails the test if the
        // row was not inflated through data binding.
        val first = DataBindingUtil.getBinding<ItemRecentSchdulesBinding>(rows.getChildAt(0))!!
        val last = DataBindingUtil.getBinding<ItemRecentSchdulesBinding>(rows.getChildAt(3))!!
        assertEquals(View.VISIBLE, first.sep.visibility)
        // Only the last row hides its separator, yet it still shows its state text.
        assertEquals(View.GONE, last.sep.visibility)
        assertTrue(last.lessonState.isShown)
        assertEquals("未开始", last.lessonState.text.toString())
    }
}
