/*
 * Draws a row of weekday labels inside this text view, splitting the padded area into equal
 * columns, one per entry of days. The firstDayOfWeek attribute is read once at construction, and
 * the value 301 shifts every label by one position. The view's own paint is reused and centred, so
 * text size and colour follow the TextView styling.
 */
package com.github.elvivia.widget.ncalendar.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.github.elvivia.R

class WeekBar(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    var days = arrayOf("日", "一", "二", "三", "四", "五", "六")
    private val type: Int
    private val textPaint: TextPaint
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft
        val right = paddingRight
        val top = paddingTop
        val bottom = paddingBottom
        // Padding is removed from both axes, so the labels share only the inner area.
        val availableWidth = measuredWidth - right - left
        val availableHeight = measuredHeight - top - bottom
        for (i in days.indices) {
            // Each column edge is computed from the index, so rounding does not build up across
            // columns: width 700 and left 0 give column 2 the span 200..300.
            val rect = Rect(
                    availableWidth * i / days.size + left,
                    top,
                    availableWidth * (i + 1) / days.size + left,
                    top + availableHeight)
            val fm = textPaint.fontMetrics
            // fm.top is negative, so subtracting half of (top + bottom) moves the baseline until
            // the glyph box is centred on rect.centerY().
            val baseline = (rect.centerY() - fm.top / 2 - fm.bottom / 2).toInt()
            // 301: week starts one day later, wrapping back to the first entry
            val day =
                    if (type == 301) days[if (i + 1 > days.size - 1) 0 else i + 1] else days[i]
            canvas.drawText(day, rect.centerX().toFloat(), baseline.toFloat(), textPaint)
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NCalendar)
        // If the attribute is absent, the default 300 keeps the labels in array order.
        type = typedArray.getInt(R.styleable.NCalendar_firstDayOfWeek, 300)
        typedArray.recycle()
        // This is the TextView's own paint object, so setting the alignment also affects the text
        // drawn by super.onDraw.
        textPaint = paint
        textPaint.textAlign = Paint.Align.CENTER
    }
}
