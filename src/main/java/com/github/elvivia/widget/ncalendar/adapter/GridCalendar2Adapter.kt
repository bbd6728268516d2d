/*
 * Feeds a RecyclerView grid of days: each entry in the given date list becomes one cell. The
 * cell's view comes from the CalendarAdapter. Binding picks which of that adapter's bind methods
 * to call, based on how CalendarHelper classes the date. The list is used as given, so its order
 * is the order of the cells.
 */
package com.github.elvivia.widget.ncalendar.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.elvivia.widget.ncalendar.helper.CalendarHelper
import com.github.elvivia.widget.ncalendar.painter.CalendarAdapter
import com.github.elvivia.widget.ncalendar.utils.CalendarUtil
import org.joda.time.LocalDate

class GridCalendar2Adapter(private val context: Context,
                           private val mDatas: List<LocalDate>,
                           private val adapter: CalendarAdapter,
                           internal val calendarHelper: CalendarHelper
) : RecyclerView.Adapter<GridCalendar2Adapter.SimpleViewHolder>() {

    override fun getItemCount(): Int {
        return mDatas.size
    }

    /**
     * Every cell uses the same view type, so views from getCalendarItemView are recycled across
     * all positions.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(adapter.getCalendarItemView(context))
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val itemView = holder.itemView
        bindView(position, itemView)
    }

    /**
     * Chooses the bind method in priority order. Dates the helper rejects go to
     * onBindDisableDateView, without the selection list. Dates outside the current month or week
     * go to onBindLastOrNextMonthView. Today comes next, and any other date goes to
     * onBindCurrentMonthOrWeekView. So today falling outside the shown month is bound as an
     * adjacent-month day, not as today. Returns the bound date so callers know which day a cell
     * shows.
     */
    fun bindView(position: Int, itemView: View): LocalDate {
        val date = mDatas[position]
        if (calendarHelper.isAvailableDate(date)) {
            if (calendarHelper.isCurrentMonthOrWeek(date)) {
                if (CalendarUtil.isToday(date)) {
                    adapter.onBindToadyView(itemView, date, calendarHelper.getAllSelectListDate())
                } else {
                    adapter.onBindCurrentMonthOrWeekView(itemView, date, calendarHelper.getAllSelectListDate())
                }
            } else {
                adapter.onBindLastOrNextMonthView(itemView, date, calendarHelper.getAllSelectListDate())
            }
        } else {
            adapter.onBindDisableDateView(itemView, date)
        }
        return date
    }

    inner class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
