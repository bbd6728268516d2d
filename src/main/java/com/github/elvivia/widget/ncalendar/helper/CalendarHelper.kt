package com.github.elvivia.widget.ncalendar.helper

import com.github.elvivia.widget.ncalendar.calendar.BaseCalendar
import com.github.elvivia.widget.ncalendar.enumeration.CalendarType
import com.github.elvivia.widget.ncalendar.utils.CalendarUtil
import org.joda.time.LocalDate

/**
 * One page of a calendar: its days in display order and what each of them is.
 */
class CalendarHelper(
    val calendar: BaseCalendar,
    val pagerInitialDate: LocalDate,
    val calendarType: CalendarType
) {

    /**
     * Built once for the page and indexed by grid position.
     */
    val dateList: List<LocalDate> = if (calendarType == CalendarType.MONTH)
        CalendarUtil.getMonthCalendar(pagerInitialDate, calendar.firstDayOfWeek)
    else
        CalendarUtil.getWeekCalendar(pagerInitialDate, calendar.firstDayOfWeek)

    fun isAvailableDate(localDate: LocalDate) = calendar.isAvailable(localDate)

    /** Every day of a week page is its own; a month page also shows days of the months around. */
    fun isCurrentMonthOrWeek(localDate: LocalDate) = if (calendarType == CalendarType.MONTH)
        /**
         * Year and month both count, so the same month of another year is not the page's own.
         */
        localDate.year == pagerInitialDate.year && localDate.monthOfYear == pagerInitialDate.monthOfYear
    else
        dateList.contains(localDate)

    /**
     * The calendar's live list, not a copy.
     */
    fun getAllSelectListDate(): List<LocalDate> = calendar.totalCheckedDateList

    /** A tap on the cell at this position of the page. */
    fun onClickDate(position: Int) {
        val date = dateList[position]
        // Taps on days out of the calendar's range are dropped.
        if (isAvailableDate(date)) calendar.onClickDate(date, isCurrentMonthOrWeek(date))
    }
}
