/*
 * Renders month cells for the haibin CalendarView MonthView. onPreviewHook sizes the radii from
 * the cell size held by the base class and copies the scheme colour, and the draw callbacks then
 * use those values. Selected days get a filled circle inside a wide outer ring, and marked days
 * get a small dot near the cell's bottom. The current day is labelled with the word for today
 * instead of its number, and days rejected by onCalendarIntercept are crossed out with a diagonal
 * line.
 */
package com.zennevex.university.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class SingleMonthView extends MonthView {
    private Paint mRingPaint = new Paint();
    private Paint mOutRingPaint = new Paint();
    private int mRadius;
    private int mRingRadius;
    private Paint mDisablePaint = new Paint();
    /**
     * Inset in pixels, 18dp, applied at both ends of the crossed-out day's diagonal.
     */
    private int mH;

    public SingleMonthView(Context context) {
        super(context);
        mRingPaint.setAntiAlias(true);
        mRingPaint.setStyle(Paint.Style.FILL);
        setLayerType(View.LAYER_TYPE_SOFTWARE, mRingPaint);

        mOutRingPaint.setColor(0xffffd1d1);
        mOutRingPaint.setAntiAlias(true);
        mOutRingPaint.setStyle(Paint.Style.STROKE);
        mOutRingPaint.setStrokeWidth(10f);

        mDisablePaint.setColor(0xff1f9f9f);
        mDisablePaint.setAntiAlias(true);
        mDisablePaint.setStrokeWidth(dipToPx(context, 2f));
        mDisablePaint.setFakeBoldText(true);
        mH = dipToPx(context, 18);
    }


    @Override
    protected void onPreviewHook() {
        mRingPaint.setColor(mSchemePaint.getColor());
        // Integer division happens first: for a 90px cell, mRadius is 90/6*2 = 30 and mRingRadius
        // is 90/5*2-6 = 30.
        mRadius = Math.min(mItemWidth, mItemHeight) / 6 * 2;
        mRingRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2 - 6;
        // Reset to 14dp here because onDrawText switches this paint to 12dp for the current day.
        mSelectTextPaint.setTextSize(dipToPx(getContext(), 14));

        mOtherMonthTextPaint.setFakeBoldText(false);
        mSelectTextPaint.setFakeBoldText(false);
        mCurDayTextPaint.setFakeBoldText(false);
    }
    /**
     * 绘制选中的日子
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     * @param hasScheme hasScheme 是否是标记的日期
     * @return true 则绘制onDrawScheme
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Both circles sit 5px below the cell centre; the 10px stroke centred at mRingRadius+2
        // spans mRingRadius-3 to mRingRadius+7, so the ring's inner edge meets the fill's edge.
        canvas.drawCircle(cx, cy + 5, mRingRadius - 3, mRingPaint);
        canvas.drawCircle(cx, cy + 5, mRingRadius + 2, mOutRingPaint);
        // Returning true lets the scheme dot also be drawn on selected marked days.
        return true;
    }

    /**
     * 绘制标记的事件日子
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // The dot sits 10px above the cell's bottom edge, drawn with mSchemePaint, whose colour
        // onPreviewHook also copied into the fill paint.
        canvas.drawCircle(cx, y + mItemHeight - 10, 5f, mSchemePaint);
    }

    /**
     * 绘制文本
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     * @param isSelected 是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        // The baseline is raised 1dp above the library's text baseline, shifted down by the row's
        // y.
        final float baseLine = mTextBaseLine + y - dipToPx(getContext(), 1);

        int cx = x + mItemWidth / 2;
        if (calendar.isCurrentDay()) {
            mSelectTextPaint.setTextSize(dipToPx(getContext(), 12));
            // Inside this branch isCurrentDay is always true, so today draws with mSelectTextPaint
            // when selected and with mCurDayTextPaint otherwise.
            canvas.drawText("今天", cx, baseLine, isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint : mOtherMonthTextPaint);
        } else {
            mSelectTextPaint.setTextSize(dipToPx(getContext(), 14));
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint : mOtherMonthTextPaint);
        }

        if (onCalendarIntercept(calendar)) {
            // The diagonal runs from the top-left to the bottom-right corner, each end inset by mH
            // on both axes.
            canvas.drawLine(x + mH, mH + y, x + mItemWidth - mH, y + mItemHeight - mH, mDisablePaint);
        }
    }


    private static int dipToPx(Context context, float dpValue) {

        final float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before the cast rounds positive values to nearest: 18dp at density 2.75 gives
        // 49.5 + 0.5 = 50.
        return (int) (dpValue * scale + 0.5f);

    }

}
