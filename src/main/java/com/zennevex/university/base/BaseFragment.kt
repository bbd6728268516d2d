/*
 * Base fragment whose final onCreateView inflates the subclass layout with data binding, attach
 * set to false, then calls enter() before returning the root. enter therefore runs before
 * onViewCreated, which is final and adds no work of its own.
 */
package com.zennevex.university.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.trello.rxlifecycle4.components.support.RxFragment

abstract class BaseFragment<T : ViewDataBinding> : RxFragment() {
    /**
     * Reassigned on each onCreateView, so after the view is recreated, binding refers to the new
     * views.
     */
    private lateinit var _bindingPtr: T
    val binding: T
        get() = _bindingPtr


    private fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        return DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false
        )
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _bindingPtr = dataBinding(inflater, container)
        enter()
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    abstract fun enter()

    abstract fun getLayoutId(): Int
}
