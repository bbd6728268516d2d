package com.pelnerix.mvp_core.base

import com.trello.rxlifecycle4.components.support.RxFragment

/**
 * A fragment whose first load waits until the user first sees it (its first resume).
 */
abstract class BaseLazyFragment : RxFragment() {
    /**
     * Not saved in state, so a recreated fragment runs onFirstUserVisible again on its first
     * resume.
     */
    private var firstVisible = true

    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFirstUserVisible()
        }
    }

    /**
     * Called once per instance, on the main thread, after super.onResume().
     */
    open fun onFirstUserVisible() {}
}
