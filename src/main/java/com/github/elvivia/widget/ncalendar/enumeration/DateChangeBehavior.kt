package com.github.elvivia.widget.ncalendar.enumeration

/**
 * Why the listener is told about a change: the first display (INITIALIZE), a swipe to another page
 * (PAGE), a tap on a day (CLICK), or a jump whose caller names the cause (CLICK_PAGE for the
 * previous/next buttons, or any of the others).
 */
enum class DateChangeBehavior {
    /**
     * BaseCalendar.onClickDate sends CLICK for a page's own days and CLICK_PAGE for days of
     * another month.
     */
    INITIALIZE, PAGE, CLICK_PAGE, CLICK
}
