/*
 * Pages through weeks. Each pager position maps to the initial date shifted by whole weeks,
 * counted from the current page index.
 */
package com.github.elvivia.widget.ncalendar.adapter

import android.content.Context
import com.github.elvivia.widget.ncalendar.calendar.BaseCalendar
import com.github.elvivia.widget.ncalendar.enumeration.CalendarType
import org.joda.time.LocalDate

class WeekPagerAdapter(context: Context,baseCalendar: BaseCalendar) : BasePagerAdapter(context, baseCalendar) {

    override fun getCalendarType(): CalendarType {
        return CalendarType.WEEK
    }

    override fun getPageInitializeDate(position: Int): LocalDate {
        val temp = position - pageCurrIndex
        // Example: position pageCurrIndex + 3 returns initializeDate plus 21 days, the same
        // weekday three weeks later.
        return initializeDate.plusDays(temp * 7)
    }

}
