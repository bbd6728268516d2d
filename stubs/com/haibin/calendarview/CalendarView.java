// Stand-in for CalendarView (com.haibin.calendarview), not served by any registry here: shows one month (its month view from the month_view attribute, else a plain one), keeps the selected day and the scheme marks, and calls its listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one month at a time, with no paging month or week views, swiping or animated scrolling,
 * unlike the library; scrollToPre and scrollToNext switch the month at once and notify the month
 * listener, and scrollToCurrent also selects today. The month view comes from the month_view
 * attribute by class name, or else a plain built-in one.
 */
public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    final Map<String, Calendar> schemes = new HashMap<>();
    Calendar selected;
    int year, month;
    private final MonthView monthView;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) { this(context, null); }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        year = getCurYear();
        month = getCurMonth();
        monthView = createMonthView(context, attrs);
        monthView.calendarView = this;
        selected = day(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH));
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View line = new View(context);
        int lineId = context.getResources().getIdentifier("line", "id", context.getPackageName());
        if (lineId != 0) line.setId(lineId);
        line.setBackgroundColor(Color.LTGRAY);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.TOP));
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                try {
                    return (MonthView) Class.forName(attrs.getAttributeValue(i)).getConstructor(Context.class).newInstance(context);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("month_view " + attrs.getAttributeValue(i), e);
                }
            }
        }
        return new MonthView(context) {
            @Override
            protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
                canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 3f, mCurDayTextPaint);
                return true;
            }

            @Override
            protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
                canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 10, 5f, mSchemePaint);
            }

            @Override
            protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
                canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                        isSelected ? mSelectTextPaint : mOtherMonthTextPaint);
            }
        };
    }

    public int getCurYear() { return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR); }

    public int getCurMonth() { return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1; }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        schemes.putAll(schemeDates);
        monthView.invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { selectListener = listener; }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) { monthChangeListener = listener; }

    public void scrollToCurrent() {
        showMonth(getCurYear(), getCurMonth());
        select(day(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)), false);
    }

    public void scrollToPre() { showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1); }

    public void scrollToNext() { showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1); }

    private void showMonth(int y, int m) {
        if (y == year && m == month) return;
        year = y;
        month = m;
        monthView.invalidate();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(y, m);
    }

    Calendar day(int d) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(d);
        return c;
    }

    void select(Calendar day, boolean isClick) {
        selected = day;
        monthView.invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(day, isClick);
    }

    void outOfRange(Calendar day) {
        if (selectListener != null) selectListener.onCalendarOutOfRange(day);
    }
}
