/*
 * Counts a TextView up to a parsed decimal over one second. Each animation frame multiplies the
 * target by a fraction from 0 to 1 and shows the product rounded half-up to the target's scale.
 * The end listener then puts back the caller's exact string and runs onEnd. The running animator
 * is kept so that a new value or detaching from the window cancels it first.
 */
package com.zennevex.online.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.math.BigDecimal

/**
 * A TextView that counts up from 0 to the number it is given, keeping the number's decimals
 * ("87.5" counts 0.0 … 87.5), then runs onEnd. Text that is not a number is shown as it is.
 */
class NumberAnimTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    private var animator: ValueAnimator? = null

    fun setNumberString(number: String, onEnd: () -> Unit = {}) {
        animator?.cancel()
        val target = number.trim().toBigDecimalOrNull()
        // Zero or unparsable input skips the animation and runs onEnd at once.
        if (target == null || target.signum() == 0) {
            text = number
            onEnd()
            return
        }
        // A negative scale, as for 1E+3, is clamped to 0 so that the count shows whole numbers.
        val scale = maxOf(target.scale(), 0)
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            addUpdateListener {
                val value = target.multiply(BigDecimal((it.animatedValue as Float).toDouble()))
                // For 87.5 at fraction 0.5 the product is 43.75, shown as 43.8.
                text = value.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
            addListener(object : AnimatorListenerAdapter() {
                // Cancelling a ValueAnimator also delivers onAnimationEnd, so a cancelled count
                // still shows its full number and runs its onEnd.
                override fun onAnimationEnd(animation: Animator) {
                    text = number
                    onEnd()
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
