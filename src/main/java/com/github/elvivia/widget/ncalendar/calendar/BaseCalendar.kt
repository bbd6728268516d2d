package com.github.elvivia.widget.ncalendar.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.elvivia.R
import com.github.elvivia.widget.ncalendar.adapter.BasePagerAdapter
import com.github.elvivia.widget.ncalendar.enumeration.CheckModel
import com.github.elvivia.widget.ncalendar.enumeration.DateChangeBehavior
import com.github.elvivia.widget.ncalendar.listener.OnCalendarChangedListener
import com.github.elvivia.widget.ncalendar.painter.CalendarAdapter
import org.joda.time.LocalDate

/**
 * A calendar that pages with a ViewPager, one page per week or month (the subclass says which),
 * from 1901-01-01 to 2099-12-31. It keeps the checked day, moves between pages on swipes and
 * jumps, and tells the listener why each change happened.
 *
 * The pages are built once the view is attached (a posted task), after the subclass is set up;
 * the listener then hears INITIALIZE with today checked (in SINGLE_DEFAULT_CHECKED mode).
 */
abstract class BaseCalendar(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /** 300: weeks start on Sunday, 301: on Monday (attribute NCalendar_firstDayOfWeek). */
    val firstDayOfWeek: Int
    val startDate = LocalDate(1901, 1, 1)
    val endDate = LocalDate(2099, 12, 31)
    /**
     * Today when the view is made. The current page and the first default check keep using it even
     * after the day changes.
     */
    val initializeDate: LocalDate = LocalDate()

    /** The checked days: at most one in the single-check modes. */
    val totalCheckedDateList: MutableList<LocalDate> = ArrayList()

    private var checkModel = CheckModel.SINGLE_DEFAULT_CHECKED
    private var lastNextMonthClickEnable = true
    private var onCalendarChangedListener: OnCalendarChangedListener? = null
    private var pagerAdapter: BasePagerAdapter? = null

    /** The cause of the page change under way; a swipe leaves it null. */
    private var pendingBehavior: DateChangeBehavior? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NCalendar)
        firstDayOfWeek = typedArray.getInt(R.styleable.NCalendar_firstDayOfWeek, 300)
        typedArray.recycle()
        // Subclass properties such as calendarAdapter are set only after this base init runs, so
        // building the pages here would see them unset.
        post { initAdapter() }
    }

    /** The painter of the day cells. */
    abstract val calendarAdapter: CalendarAdapter

    abstract fun getPagerAdapter(context: Context): BasePagerAdapter

    /** Pages from the page of start to the page of end. */
    abstract fun getTwoDateCount(start: LocalDate, end: LocalDate): Int

    /** The date count pages after (or before, when negative) the given one, same place in its page. */
    abstract fun getIntervalDate(localDate: LocalDate, count: Int): LocalDate

    /**
     * Counted inclusive of both ends, hence the +1.
     */
    val calendarPagerSize: Int get() = getTwoDateCount(startDate, endDate) + 1

    /**
     * Today's page, counted from the page of startDate at 0.
     */
    val calendarCurrIndex: Int get() = getTwoDateCount(startDate, initializeDate)

    fun isAvailable(localDate: LocalDate) = !localDate.isBefore(startDate) && !localDate.isAfter(endDate)

    private fun initAdapter() {
        if (pagerAdapter != null) return
        val adapter = getPagerAdapter(context)
        pagerAdapter = adapter
        setAdapter(adapter)
        // Placed before the page listener is added, so this first move never reports PAGE.
        setCurrentItem(adapter.pageCurrIndex, false)
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = onPageChanged(position)
        })
        // A day checked before the pages were built stays. Otherwise today is checked.
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED && totalCheckedDateList.isEmpty()) {
            totalCheckedDateList.add(initializeDate)
        }
        notifyCalendar()
        callBack(DateChangeBehavior.INITIALIZE)
    }

    private fun onPageChanged(position: Int) {
        // Each stored cause is used once. A swipe stores none and reports PAGE.
        val behavior = pendingBehavior ?: DateChangeBehavior.PAGE
        pendingBehavior = null
        val pageDate = pagerAdapter!!.getPageInitializeDate(position)
        val checked = totalCheckedDateList.firstOrNull()
        // A swipe carries the check to the same place of the new page.
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED && checked != null && getTwoDateCount(checked, pageDate) != 0) {
            check(getIntervalDate(checked, getTwoDateCount(checked, pageDate)))
        }
        // ViewPager keeps neighbour pages built; rebinding them all clears the mark on the page
        // left behind.
        notifyCalendar()
        callBack(behavior)
    }

    private fun check(localDate: LocalDate) {
        // Single check: the old day goes before the new one is added.
        totalCheckedDateList.clear()
        totalCheckedDateList.add(localDate)
    }

    private fun callBack(behavior: DateChangeBehavior) {
        val listener = onCalendarChangedListener ?: return
        val pageDate = pagerAdapter?.getPageInitializeDate(currentItem) ?: initializeDate
        // The check is reported only if it lies on the shown page. Otherwise localDate is null and
        // year and month come from the page.
        val checked = totalCheckedDateList.firstOrNull()?.takeIf { getTwoDateCount(it, pageDate) == 0 }
        val date = checked ?: pageDate
        listener.onCalendarChange(this, date.year, date.monthOfYear, checked, behavior)
    }

    /**
     * Shows the page of the date. isCheck checks it; in SINGLE_DEFAULT_CHECKED mode a jump to
     * another page checks it too, as every page shows a checked day. The listener hears the
     * behaviour given.
     */
    fun jump(localDate: LocalDate, isCheck: Boolean, dateChangeBehavior: DateChangeBehavior) {
        val adapter = pagerAdapter
        if (adapter == null) {
            // Posts queue behind the adapter set-up posted in init, so the jump runs once pages
            // exist.
            post { jump(localDate, isCheck, dateChangeBehavior) }
            return
        }
        // A date out of range does nothing and tells no one.
        if (!isAvailable(localDate)) return
        // Today's page plus the pages from today to the date. For example, today on page 6000 and
        // a date two weeks on gives 6002 on a week calendar.
        val target = adapter.pageCurrIndex + getTwoDateCount(initializeDate, localDate)
        val samePage = target == currentItem
        if (isCheck || (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED && (!samePage || totalCheckedDateList.isEmpty()))) {
            check(localDate)
        }
        if (samePage) {
            notifyCalendar()
            callBack(dateChangeBehavior)
        } else {
            // onPageSelected reports this cause instead of PAGE.
            pendingBehavior = dateChangeBehavior
            // Only a neighbouring page scrolls smoothly; farther jumps snap.
            setCurrentItem(target, Math.abs(target - currentItem) == 1)
        }
    }

    /** A tap on a day; days of the months around a month page count only when enabled. */
    fun onClickDate(localDate: LocalDate, isCurrentMonthOrWeek: Boolean) {
        if (isCurrentMonthOrWeek) {
            check(localDate)
            notifyCalendar()
            callBack(DateChangeBehavior.CLICK)
        } else if (lastNextMonthClickEnable) {
            jump(localDate, true, DateChangeBehavior.CLICK_PAGE)
        }
    }

    fun setLastNextMonthClickEnable(enable: Boolean) {
        lastNextMonthClickEnable = enable
    }

    fun setCheckMode(checkModel: CheckModel) {
        this.checkModel = checkModel
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED && totalCheckedDateList.isEmpty() && pagerAdapter != null) {
            // Sets the check without telling the listener.
            check(pagerAdapter!!.getPageInitializeDate(currentItem))
            notifyCalendar()
        }
    }

    fun setOnCalendarChangedListener(listener: OnCalendarChangedListener?) {
        onCalendarChangedListener = listener
    }

    /** Rebinds the day cells of every built page, e.g. after the painter's data changed. */
    fun notifyCalendar() {
        // Only built pages are rebound; others bind fresh when built.
        for (i in 0 until childCount) {
            val page: View = getChildAt(i)
            (page as? RecyclerView)?.adapter?.notifyDataSetChanged()
        }
    }
}
