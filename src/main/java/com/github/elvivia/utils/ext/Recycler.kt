@file:JvmName("RecyclerKt")

package com.github.elvivia.utils.ext

import androidx.recyclerview.widget.RecyclerView

/**
 * Follows the list's vertical scrolling: onReset when it starts moving, and when it comes to rest
 * onTop at the top, onBottom at the bottom, onIdle anywhere else.
 */
fun RecyclerView.addOnVerticalScrollListener(
    onIdle: () -> Unit = {},
    onReset: () -> Unit = {},
    onTop: () -> Unit = {},
    onBottom: () -> Unit = {}
) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // Remembered so onReset fires once when the list leaves rest, not again when a drag turns
        // into settling.
        private var lastState = RecyclerView.SCROLL_STATE_IDLE

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                when {
                    // Checked first, so a list too short to scroll reports onTop rather than
                    // onBottom.
                    !recyclerView.canScrollVertically(-1) -> onTop()
                    !recyclerView.canScrollVertically(1) -> onBottom()
                    else -> onIdle()
                }
            } else if (lastState == RecyclerView.SCROLL_STATE_IDLE) {
                onReset()
            }
            lastState = newState
        }
    })
}
