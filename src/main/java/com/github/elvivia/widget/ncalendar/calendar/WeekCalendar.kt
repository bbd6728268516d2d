package com.github.elvivia.widget.ncalendar.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.github.elvivia.widget.ncalendar.adapter.GeneralAdapter
import com.github.elvivia.widget.ncalendar.adapter.WeekPagerAdapter
import com.github.elvivia.widget.ncalendar.utils.CalendarUtil
import com.qmuiteam.qmui.layout.QMUILinearLayout
import org.joda.time.LocalDate

/**
 * A calendar of one week per page. Its cells are drawn by a GeneralAdapter: the day, the weekday
 * (or 今天), a dot on scheme days, and whatever the shape builders style.
 */
class WeekCalendar(context: Context, attrs: AttributeSet?) : BaseCalendar(context, attrs) {

    /** Days with something on, keyed as com.haibin.calendarview.Calendar.toString() gives them. */
    private val schemeDates = HashMap<String, LocalDate>()

    /**
     * Built after BaseCalendar's init, which is why the pages wait for a post. The labels are
     * keyed 1 to 7.
     */
    private val generalAdapter = GeneralAdapter(
        schemeDates,
        mapOf(1 to "周一", 2 to "周二", 3 to "周三", 4 to "周四", 5 to "周五", 6 to "周六", 7 to "周日"),
        this
    )

    override val calendarAdapter get() = generalAdapter

    override fun getPagerAdapter(context: Context) = WeekPagerAdapter(context, this)

    /**
     * Weeks counted from firstDayOfWeek, so page counts match the rows shown.
     */
    override fun getTwoDateCount(start: LocalDate, end: LocalDate) =
        CalendarUtil.getIntervalWeek(start, end, firstDayOfWeek)

    /**
     * plusWeeks keeps the weekday, which the swipe carry-over relies on.
     */
    override fun getIntervalDate(localDate: LocalDate, count: Int): LocalDate = localDate.plusWeeks(count)

    /** Replaces the marked days and redraws. */
    fun setSchemeDate(schemeDates: HashMap<String, LocalDate>) {
        // Filled in place because generalAdapter holds this same map. The caller's map is not
        // kept.
        this.schemeDates.clear()
        this.schemeDates.putAll(schemeDates)
        notifyCalendar()
    }

    /**
     * Styles the day and weekday texts of each cell. The Booleans are, in order: is today, is
     * checked, lies in the shown week (see GeneralAdapter).
     */
    fun setShapeTextBuilder(builder: (TextView, TextView, LocalDate, Boolean, Boolean, Boolean) -> Unit) {
        // Rebinds built pages so the new style shows at once.
        generalAdapter.shapeTextBuilder = builder
        notifyCalendar()
    }

    /** Styles the shape behind each cell; the Booleans are as for setShapeTextBuilder. */
    fun setShapeBuilder(builder: (QMUILinearLayout, LocalDate, Boolean, Boolean, Boolean) -> Unit) {
        generalAdapter.shapeBuilder = builder
        notifyCalendar()
    }
}
