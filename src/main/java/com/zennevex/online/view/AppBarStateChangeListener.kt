/*
 * Maps each AppBarLayout offset callback to one of three states and calls onStateChanged only when
 * that state differs from currentState. currentState starts at IDLE, so a first in-between offset
 * reports nothing.
 */
package com.zennevex.online.view

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Reports an AppBarLayout's state only when it changes: fully expanded, fully collapsed, or in
 * between (IDLE).
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, IDLE }

    private var currentState = State.IDLE

    final override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            // A scroll range of 0 with offset 0 still gives EXPANDED, because that test comes
            // first.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
