/*
 * Renders one day cell of the calendar grid for three cases: today, a day of the shown month or
 * week, and a day of an adjacent month. Each bind method fills in the day number and a second
 * label. It shows a dot when the day has a scheme entry and is not selected. It then passes the
 * views to the optional shapeBuilder and shapeTextBuilder callbacks for styling, with flags that
 * tell the three cases apart.
 */
package com.github.elvivia.widget.ncalendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.github.elvivia.R
import com.github.elvivia.widget.ncalendar.calendar.BaseCalendar
import com.github.elvivia.widget.ncalendar.painter.CalendarAdapter
import com.haibin.calendarview.Calendar
import com.qmuiteam.qmui.layout.QMUILinearLayout
import org.jetbrains.anko.backgroundColor
import org.joda.time.LocalDate

/**
 * mSchemeDates is looked up by the string form of a Calendar built for the day, so its keys must
 * be made the same way. weekString maps Joda day-of-week numbers, 1 for Monday through 7 for
 * Sunday, to the text shown under the day number.
 */
class GeneralAdapter(val mSchemeDates: HashMap<String, LocalDate>,
                     val weekString: Map<Int, String>,
                     val calendar: BaseCalendar
) : CalendarAdapter() {

    /**
     * Optional styling hook for the cell background. The flags are, in order: whether the cell is
     * today, whether it is among the checked dates, and whether it is in the shown period (true
     * for today and current month or week cells, false for adjacent-month cells). Left null, cells
     * keep their layout styling.
     */
    var shapeBuilder: ((QMUILinearLayout, LocalDate, Boolean, Boolean, Boolean) -> Unit)? = null
    /**
     * Takes the same three flags as shapeBuilder, but receives the day-number and second-label
     * TextViews so callers can restyle text for each state.
     */
    var shapeTextBuilder: ((TextView, TextView, LocalDate, Boolean, Boolean, Boolean) -> Unit)? = null

    /**
     * Inflated with no parent, so the RecyclerView attaches it later. The background is set to 0,
     * a fully transparent colour, so the shape view and callbacks decide the look.
     */
    override fun getCalendarItemView(context: Context) = LayoutInflater.from(context).inflate(R.layout.item_calendar, null).apply {
        backgroundColor = 0
    }

    override fun onBindToadyView(calendarItemView: View, localDate: LocalDate, totalCheckedDateList: List<LocalDate>?) {
        val tvDay: TextView = calendarItemView.findViewById(R.id.tv_calendar_day)
        val tvDay2: TextView = calendarItemView.findViewById(R.id.tv_calendar_week)
        val shape: QMUILinearLayout = calendarItemView.findViewById(R.id.shape)
        val dot: QMUILinearLayout = calendarItemView.findViewById(R.id.dot)
        tvDay.text=localDate.getDayOfMonth().toString()
        // Today's cell shows a fixed label instead of the weekday name used by the other bind
        // methods.
        tvDay2.text = "今天"

        // scheme keys are the string form of a Calendar for the same day
        val date = Calendar()
        date.setYear(localDate.getYear())
        date.setMonth(localDate.getMonthOfYear())
        date.setDay(localDate.getDayOfMonth())
        date.setSchemeColor(-0x1)
        // A null checked-date list is treated as empty, so no day counts as selected.
        val listDate = totalCheckedDateList ?: java.util.ArrayList()
        val isSelectDate = listDate.contains(localDate)
        // INVISIBLE rather than GONE keeps the cell's layout the same whether or not the dot
        // shows.
        dot.visibility = if (mSchemeDates.containsKey(date.toString()) && !isSelectDate) View.VISIBLE else View.INVISIBLE
        // The first flag is true only here, marking the cell as today for both callbacks.
        shapeTextBuilder?.invoke(tvDay, tvDay2, localDate, true, isSelectDate, true)
        shapeBuilder?.invoke(shape, localDate, true, isSelectDate, true)
    }

    override fun onBindCurrentMonthOrWeekView(calendarItemView: View, localDate: LocalDate, totalCheckedDateList: List<LocalDate>?) {
        val tvDay: TextView = calendarItemView.findViewById(R.id.tv_calendar_day)
        val tvDay2: TextView = calendarItemView.findViewById(R.id.tv_calendar_week)
        val shape: QMUILinearLayout = calendarItemView.findViewById(R.id.shape)
        val dot: QMUILinearLayout = calendarItemView.findViewById(R.id.dot)
        tvDay.text=localDate.getDayOfMonth().toString()
        // Joda's dayOfWeek text is its numeric value, so a Wednesday gives "3", which is parsed
        // back to an Int to index weekString.
        tvDay2.text=weekString.get(localDate.dayOfWeek().asString.toInt()).toString()

        // scheme keys are the string form of a Calendar for the same day
        val date = Calendar()
        date.setYear(localDate.getYear())
        date.setMonth(localDate.getMonthOfYear())
        date.setDay(localDate.getDayOfMonth())
        date.setSchemeColor(-0x1)
        val listDate = totalCheckedDateList ?: java.util.ArrayList()
        val isSelectDate = listDate.contains(localDate)
        dot.visibility = if (mSchemeDates.containsKey(date.toString()) && !isSelectDate) View.VISIBLE else View.INVISIBLE
        // Flags: not today, the selection state, and true because the day belongs to the displayed
        // month or week.
        shapeTextBuilder?.invoke(tvDay, tvDay2, localDate, false, isSelectDate, true)
        shapeBuilder?.invoke(shape, localDate, false, isSelectDate, true)
    }

    override fun onBindLastOrNextMonthView(calendarItemView: View, localDate: LocalDate, totalCheckedDateList: List<LocalDate>?) {
        val tvDay: TextView = calendarItemView.findViewById(R.id.tv_calendar_day)
        val tvDay2: TextView = calendarItemView.findViewById(R.id.tv_calendar_week)
        val shape: QMUILinearLayout = calendarItemView.findViewById(R.id.shape)
        val dot: QMUILinearLayout = calendarItemView.findViewById(R.id.dot)
        tvDay.text=localDate.getDayOfMonth().toString()
        tvDay2.text=weekString.get(localDate.dayOfWeek().asString.toInt()).toString()

        // scheme keys are the string form of a Calendar for the same day
        val date = Calendar()
        date.setYear(localDate.getYear())
        date.setMonth(localDate.getMonthOfYear())
        date.setDay(localDate.getDayOfMonth())
        date.setSchemeColor(-0x1)
        val listDate = totalCheckedDateList ?: java.util.ArrayList()
        val isSelectDate = listDate.contains(localDate)
        dot.visibility = if (mSchemeDates.containsKey(date.toString()) && !isSelectDate) View.VISIBLE else View.INVISIBLE
        // The last flag is false only here, so the callbacks can style days from the previous or
        // next month apart from the shown period.
        shapeTextBuilder?.invoke(tvDay, tvDay2, localDate, false, isSelectDate, false)
        shapeBuilder?.invoke(shape, localDate, false, isSelectDate, false)
    }
}
