package com.zennevex.online.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose rows can enter one after another (startClassicAnim), e.g. after its data
 * is (re)loaded.
 */
class GridRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /** The visible rows fade in and rise a little, each 60 ms after the one above, on the next layout. */
    fun startClassicAnim() {
        val enter = AnimationSet(true).apply {
            addAnimation(AlphaAnimation(0f, 1f))
            addAnimation(TranslateAnimation(0f, 0f, resources.displayMetrics.density * 24, 0f))
            duration = 300
        }
        // The delay is a fraction of the 300 ms duration: 0.2 gives 60 ms between rows.
        layoutAnimation = LayoutAnimationController(enter).apply { delay = 0.2f }
        // A layout animation runs on the next layout; the data change forces one.
        adapter?.notifyDataSetChanged()
        scheduleLayoutAnimation()
    }
}
