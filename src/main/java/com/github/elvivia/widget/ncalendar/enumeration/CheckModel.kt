package com.github.elvivia.widget.ncalendar.enumeration

/**
 * How days get checked. SINGLE_DEFAULT_CHECKED: one day at a time, and every shown page has one
 * (paging moves it to the same weekday). SINGLE_DEFAULT_UNCHECKED: one day at a time, and only a
 * tap or a checking jump sets it.
 */
enum class CheckModel {
    /**
     * BaseCalendar starts in SINGLE_DEFAULT_CHECKED; setCheckMode changes it.
     */
    SINGLE_DEFAULT_CHECKED, SINGLE_DEFAULT_UNCHECKED
}
