package com.github.elvivia.widget.ncalendar.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.github.elvivia.widget.ncalendar.calendar.BaseCalendar
import com.github.elvivia.widget.ncalendar.enumeration.CalendarType
import com.github.elvivia.widget.ncalendar.helper.CalendarHelper
import org.joda.time.LocalDate

/**
 * The pages of a calendar. Page pageCurrIndex shows initializeDate; subclasses say how far apart
 * pages are. Each page is a seven-column grid of the calendar's day cells, tagged with its
 * position, and a tap on a cell goes to the calendar.
 */
abstract class BasePagerAdapter(val context: Context, val calendar: BaseCalendar) : PagerAdapter() {

    /**
     * Read once, when the adapter is made.
     */
    val pageSize: Int = calendar.calendarPagerSize
    val pageCurrIndex: Int = calendar.calendarCurrIndex
    val initializeDate: LocalDate = calendar.initializeDate

    abstract fun getPageInitializeDate(position: Int): LocalDate

    abstract fun getCalendarType(): CalendarType

    override fun getCount() = pageSize

    /**
     * instantiateItem returns the page view itself, so identity is enough.
     */
    override fun isViewFromObject(view: View, any: Any) = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val helper = CalendarHelper(calendar, getPageInitializeDate(position), getCalendarType())
        val page = RecyclerView(context).apply {
            // Seven columns: one week a row.
            layoutManager = GridLayoutManager(context, 7)
            overScrollMode = View.OVER_SCROLL_NEVER
            // Rebinding on each check change must not fade the cells.
            itemAnimator = null
            adapter = GridCalendar2Adapter(context, helper.dateList, calendar.calendarAdapter, helper)
            // Click listeners live only while a cell is attached. The cell's position is looked up
            // at tap time, so recycled cells hit the right date.
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    view.setOnClickListener {
                        val cell = getChildAdapterPosition(it)
                        if (cell != RecyclerView.NO_POSITION) helper.onClickDate(cell)
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) = view.setOnClickListener(null)
            })
            // ViewPager children are not in page order, so the tag is what ties a page view to its
            // position.
            tag = position
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // The page's RecyclerView and helper go with the view; a later instantiateItem builds them
        // afresh.
        container.removeView(any as View)
    }
}
