/*
 * The fragment counterpart of the binding activity: onCreateView inflates the layout, creates the
 * presenter, and returns the binding's root. Both fields are usable only after onCreateView has
 * run.
 */
package com.pelnerix.mvp_core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelnerix.mvp_core.base.interfaces.IView
import com.pelnerix.mvp_core.utils.PresenterFactory

abstract class BaseBindingFragment<T : BasePresenter<*>, B : ViewDataBinding> : BaseLazyFragment(), IView {
    protected lateinit var mPresenter: T
    protected lateinit var mBinding: B

    abstract fun getLayoutId() : Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false keeps the view unattached, because the fragment manager attaches the
        // returned root itself.
        mBinding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false)
        mPresenter = PresenterFactory.createPresenter(this)
        return mBinding.root
    }

}
