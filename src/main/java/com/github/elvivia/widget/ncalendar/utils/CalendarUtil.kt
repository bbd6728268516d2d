package com.github.elvivia.widget.ncalendar.utils

import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * Date arithmetic of the calendars. firstDayOfWeek is the NCalendar attribute value: 300 starts
 * weeks on Sunday, 301 on Monday.
 */
object CalendarUtil {
    const val SUNDAY = 300
    const val MONDAY = 301

    /**
     * Compared with the current date on every call, so it follows the clock.
     */
    @JvmStatic
    fun isToday(localDate: LocalDate): Boolean = localDate == LocalDate()

    /** The first day of the week holding the date. Joda numbers Monday 1 to Sunday 7. */
    @JvmStatic
    fun getWeekStart(localDate: LocalDate, firstDayOfWeek: Int): LocalDate =
        if (firstDayOfWeek == MONDAY) localDate.minusDays(localDate.dayOfWeek - 1)
        else localDate.minusDays(localDate.dayOfWeek % 7)

    /** The seven days of the week holding the date, in display order. */
    @JvmStatic
    fun getWeekCalendar(localDate: LocalDate, firstDayOfWeek: Int): List<LocalDate> {
        // Joda numbers Monday 1 to Sunday 7. Sunday starts use dayOfWeek % 7, so Sunday steps back
        // 0 days and a Wednesday 3. Monday starts step back dayOfWeek - 1.
        val start = getWeekStart(localDate, firstDayOfWeek)
        return (0 until 7).map { start.plusDays(it) }
    }

    /** Whole weeks from the week of start to the week of end; negative when end is earlier. */
    @JvmStatic
    fun getIntervalWeek(start: LocalDate, end: LocalDate, firstDayOfWeek: Int): Int {
        // Both ends are snapped to week starts, so the day count is a multiple of 7 and the
        // division is exact.
        return Days.daysBetween(getWeekStart(start, firstDayOfWeek), getWeekStart(end, firstDayOfWeek)).days / 7
    }

    /** Months from the month of start to the month of end; negative when end is earlier. */
    @JvmStatic
    fun getIntervalMonths(start: LocalDate, end: LocalDate): Int =
        (end.year - start.year) * 12 + end.monthOfYear - start.monthOfYear

    /** The whole weeks covering the month of the date: five or six rows of seven days. */
    @JvmStatic
    fun getMonthCalendar(localDate: LocalDate, firstDayOfWeek: Int): List<LocalDate> {
        val first = localDate.withDayOfMonth(1)
        // The last day of the date's month.
        val last = localDate.dayOfMonth().withMaximumValue()
        val start = getWeekStart(first, firstDayOfWeek)
        // Rows from the week of the 1st to the week of the last day. With Sunday starts, a 31-day
        // month starting on Saturday ends on a Monday and needs 6 rows; a 28-day February starting
        // on Sunday needs 4.
        val weeks = getIntervalWeek(first, last, firstDayOfWeek) + 1
        return (0 until weeks * 7).map { start.plusDays(it) }
    }
}
