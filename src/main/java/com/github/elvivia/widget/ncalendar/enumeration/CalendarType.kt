package com.github.elvivia.widget.ncalendar.enumeration

/**
 * What one page of a calendar shows: a whole month grid or a single week row.
 */
enum class CalendarType {
    /**
     * MONTH pages use getMonthCalendar and WEEK pages getWeekCalendar, both in firstDayOfWeek
     * order.
     */
    MONTH, WEEK
}
