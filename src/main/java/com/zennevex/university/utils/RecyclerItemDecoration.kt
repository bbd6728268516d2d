/*
 * getItemOffsets reserves size pixels below each row that hasDivider accepts, and onDraw fills
 * that strip with paint, so both rely on the same test.
 */
package com.zennevex.university.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider of the given size and colour below each row, inset by the left and right margins;
 * with drawLast the last row gets one too.
 */
class RecyclerItemDecoration(
    private val size: Int,
    color: Int,
    private val drawLast: Boolean,
    private val marginLeft: Int,
    private val marginRight: Int = 0
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    /**
     * With 5 items, positions 0 to 3 get a divider and position 4 does not, unless drawLast is
     * set. With no adapter the count is 0, so only drawLast draws any divider.
     */
    private fun hasDivider(view: View, parent: RecyclerView): Boolean =
        drawLast || parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(view, parent)) outRect.bottom = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val top = child.bottom.toFloat()
            // The strip runs from the row's bottom down size pixels, between the parent's left
            // padding plus marginLeft and its right edge minus padding and marginRight.
            c.drawRect(
                (parent.paddingLeft + marginLeft).toFloat(), top,
                (parent.width - parent.paddingRight - marginRight).toFloat(), top + size, paint
            )
        }
    }
}
