package com.zennevex.university

import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import com.haibin.calendarview.CalendarView
import com.zennevex.university.view.activity.CourseScheduleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.YearMonth

// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "w480dp-h2000dp")
class CourseScheduleActivityTest : AppTest() {
    // The seed's lessons of 13800138000 by day offset from today.
    private val lessons = mapOf(-14 to "第1讲 五四新文学", -7 to "第2讲 鲁迅的小说", -3 to "文字与词汇", 0 to "第3讲 新月诗派", 4 to "古注与训诂", 7 to "第4讲 三十年代小说")

    /**
     * The days of [month] that hold a seed lesson, e.g. when today is the 30th, only offsets up to
     * +1 stay in this month.
     */
    private fun daysWithLessons(month: YearMonth) =
        lessons.keys.map { LocalDate.now().plusDays(it.toLong()) }.filter { YearMonth.from(it) == month }.map { it.dayOfMonth }.toSet()

    /** The cell of [day] in the month view of [month]: column and row. */
    private fun cell(month: YearMonth, day: Int): Pair<Int, Int> {
        // The grid starts on Sunday: dayOfWeek.value runs from 1 (Monday) to 7, so % 7 puts Sunday
        // in column 0. For a month starting on Wednesday (3), day 10 gives 12: column 5, row 1.
        val at = month.atDay(1).dayOfWeek.value % 7 + day - 1
        return at % 7 to at / 7
    }

    /** The days on which the month view draws a scheme mark (the plain month view: a dot of radius 5). */
    private fun markedDays(calendar: CalendarView, month: YearMonth): Set<Int> {
        // The first child is the month view that is drawn; each cell is a seventh of its width and
        // a sixth of its height.
        val view = calendar.getChildAt(0)
        val w = view.width / 7
        val h = view.height / 6
        val marks = HashSet<Int>()
        // This canvas only records circles. single() fails the test if a dot falls in no day of
        // the month.
        view.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                if (radius == 5f) marks.add((1..month.lengthOfMonth()).single { cell(month, it) == (cx.toInt() / w to cy.toInt() / h) })
            }
        })
        return marks
    }

    @Test
    fun monthChangeMarksItsLessonDaysAndPickingADayListsItsLessons() {
        signIn()
        val activity = Robolectric.buildActivity(CourseScheduleActivity::class.java).setup().get()
        val calendar = activity.binding.cvCourse
        val month = YearMonth.now()
        // Marks appear only after the lessons load, so this waits until the drawn set equals the
        // seed days of this month.
        waitFor { markedDays(calendar, month) == daysWithLessons(month) }
        waitFor { activity.binding.rvCourse.childCount == 2 }

        click(activity.binding.ibCalendarRight)
        val next = month.plusMonths(1)
        assertEquals(activity.getString(R.string.calendar_prompt, next.year, next.monthValue), activity.binding.tvCalendar.text.toString())
        waitFor { markedDays(calendar, next) == daysWithLessons(next) }

        click(activity.binding.ibCalendarLeft)
        // A week ago or in a week: at least one of them is in this month.
        val offset = listOf(-7, 7).first { YearMonth.from(LocalDate.now().plusDays(it.toLong())) == month }
        val (col, row) = cell(month, LocalDate.now().plusDays(offset.toLong()).dayOfMonth)
        val view = calendar.getChildAt(0)
        // An ACTION_UP at the cell's centre is enough for the view to take it as a pick.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (col + 0.5f) * view.width / 7, (row + 0.5f) * view.height / 6, 0))
        val list = activity.binding.rvCourse
        // The row's first text ends with the lesson's title.
        waitFor { list.childCount == 1 && list.getChildAt(0).texts()[0].endsWith(lessons[offset]!!) }
        assertEquals(View.VISIBLE, list.visibility)
    }
}
