/*
 * Pages through months. Each pager position maps to the initial date moved by as many months as
 * that position lies from the current page index.
 */
package com.github.elvivia.widget.ncalendar.adapter

import android.content.Context
import com.github.elvivia.widget.ncalendar.calendar.BaseCalendar
import com.github.elvivia.widget.ncalendar.enumeration.CalendarType
import org.joda.time.LocalDate

/**
 * @des 日历AdapterPager协调者
 */
class MonthPagerAdapter(context: Context, baseCalendar: BaseCalendar) :
        BasePagerAdapter(context, baseCalendar) {

    override fun getPageInitializeDate(position: Int): LocalDate {
        // Example: with pageCurrIndex 50, position 48 gives initializeDate minus two months. Joda
        // clamps the day to the target month's length, so 31 March minus one month is the end of
        // February.
        val temp = position - pageCurrIndex
        return initializeDate.plusMonths(temp)
    }

    override fun getCalendarType(): CalendarType {
        return CalendarType.MONTH
    }
}
