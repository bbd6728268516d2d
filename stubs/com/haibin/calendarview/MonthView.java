// Stand-in for CalendarView (com.haibin.calendarview), not served by any registry here: draws the shown month as a 7-column grid, handing each cell to the subclass's draw hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws only the shown month's own days, in a six-row grid with fixed 50dp rows that always starts
 * on Sunday; unlike the library, it draws no days from the neighbouring months and has no setting
 * for the first day of the week.
 */
public abstract class MonthView extends View {
    protected Paint mSchemePaint = textPaint(Color.RED);
    protected Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected Paint mOtherMonthTextPaint = textPaint(Color.GRAY);
    protected Paint mCurDayTextPaint = textPaint(Color.BLUE);
    protected int mItemWidth, mItemHeight;
    protected float mTextBaseLine;
    CalendarView calendarView;

    public MonthView(Context context) {
        super(context);
    }

    protected void onPreviewHook() {}

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    protected boolean onCalendarIntercept(Calendar calendar) { return false; }

    private Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        return p;
    }

    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendarView.year, calendarView.month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendarView.year, calendarView.month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mItemWidth = width / 7;
        mItemHeight = (int) (50 * getResources().getDisplayMetrics().density);
        Paint.FontMetrics fm = mCurDayTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        setMeasuredDimension(width, mItemHeight * 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        int first = firstColumn(), days = daysInMonth();
        for (int d = 1; d <= days; d++) {
            int cell = first + d - 1;
            int x = (cell % 7) * mItemWidth, y = (cell / 7) * mItemHeight;
            Calendar day = calendarView.day(d);
            Calendar scheme = calendarView.schemes.get(day.toString());
            boolean selected = day.toString().equals(String.valueOf(calendarView.selected));
            if (scheme != null) mSchemePaint.setColor(scheme.getSchemeColor());
            boolean drawScheme = scheme != null;
            if (selected) drawScheme = onDrawSelected(canvas, day, x, y, scheme != null) && scheme != null;
            if (drawScheme) onDrawScheme(canvas, day, x, y);
            onDrawText(canvas, day, x, y, scheme != null, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int cell = ((int) event.getY() / mItemHeight) * 7 + Math.min(6, (int) event.getX() / mItemWidth);
            int d = cell - firstColumn() + 1;
            if (d >= 1 && d <= daysInMonth()) {
                Calendar day = calendarView.day(d);
                // An intercepted day is reported through onCalendarOutOfRange in this stub; the
                // library sends intercepted clicks to a separate intercept listener instead.
                if (onCalendarIntercept(day)) calendarView.outOfRange(day);
                else calendarView.select(day, true);
            }
            performClick();
        }
        return true;
    }
}
