package com.github.elvivia.widget.ncalendar.listener;

import com.github.elvivia.widget.ncalendar.calendar.BaseCalendar;
import com.github.elvivia.widget.ncalendar.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

/**
 * Told after each change of page or checked day. year and month are those of the checked day
 * (or of the page when it has none); localDate is the checked day on the shown page, or null.
 */
public interface OnCalendarChangedListener {
    /**
     * year and month are as Joda gives them, the month running 1 to 12.
     */
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior);
}
