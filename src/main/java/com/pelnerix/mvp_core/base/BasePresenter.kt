/*
 * A presenter built as a headless RxFragment. onCreateView returns no view and instead passes the
 * view set by setView, the arguments and the saved state to the abstract onViewCreated. If setView
 * is not called first, that callback is skipped. mBehaviorMap is created on first access.
 */
package com.pelnerix.mvp_core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelnerix.mvp_core.base.interfaces.IView
import com.pelnerix.mvp_core.utils.BehaviorMap
import com.trello.rxlifecycle4.components.support.RxFragment

/**
 * Presenter基类
 *
 */
abstract class BasePresenter<V : IView> : RxFragment() {
    /**
     * 获取View
     *
     * @return 与Presenter绑定的View实例
     */
    var mView: V? = null
    val mBehaviorMap by lazy { BehaviorMap() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView != null) {
            onViewCreated(mView!!, arguments, savedInstanceState)
        }
        return null
    }

    /**
     * Marked final so that subclasses implement the three-argument overload rather than this
     * framework callback.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun view(): V {
        // Throws a NullPointerException if setView has not been called.
        return mView!!
    }

    @Suppress("UNCHECKED_CAST")
    fun setView(view: Any) {
        // The cast is unchecked, so any object is accepted here, and a wrong type fails only
        // later, where V is used.
        this.mView = view as V
    }

    /**
     * 绑定view
     *
     * @param view
     */
    abstract fun onViewCreated(view: V, arguments: Bundle?, savedInstanceState: Bundle?)


}
