package com.github.elvivia.widget.ncalendar.painter

import android.content.Context
import android.view.View
import org.joda.time.LocalDate

/**
 * Draws the day cells: gives the cell view and binds a date into it by kind of day. The checked
 * days come with each bind, so a cell can show its check state.
 */
abstract class CalendarAdapter {

    abstract fun getCalendarItemView(context: Context): View

    /**
     * The checked list is null for disabled days, so every bind must accept null.
     */
    abstract fun onBindToadyView(calendarItemView: View, localDate: LocalDate, totalCheckedDateList: List<LocalDate>?)

    abstract fun onBindCurrentMonthOrWeekView(calendarItemView: View, localDate: LocalDate, totalCheckedDateList: List<LocalDate>?)

    abstract fun onBindLastOrNextMonthView(calendarItemView: View, localDate: LocalDate, totalCheckedDateList: List<LocalDate>?)

    /** A day outside the calendar's range looks like a day of another month and is never checked. */
    open fun onBindDisableDateView(calendarItemView: View, localDate: LocalDate) {
        onBindLastOrNextMonthView(calendarItemView, localDate, null)
    }
}
