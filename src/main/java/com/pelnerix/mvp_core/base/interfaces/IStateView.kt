package com.pelnerix.mvp_core.base.interfaces

/**
 * The page-state contract that presenters reach through IView.
 */
interface IStateView {
    /**
     * Implementations touch views, so callers must be on the main thread.
     */
    fun showLoading()

    fun showMessage(message: String)
}
