/*
 * A base activity that inflates its layout through data binding and then asks PresenterFactory for
 * a presenter. Subclasses supply only getLayoutId. Neither lateinit field may be read before
 * onCreate, and the binding is always set before the presenter.
 */
package com.pelnerix.mvp_core.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelnerix.mvp_core.base.interfaces.IView
import com.pelnerix.mvp_core.utils.PresenterFactory
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity

abstract class BaseBindingActivity<T : BasePresenter<*>, B : ViewDataBinding> : RxAppCompatActivity(), IView {
    protected lateinit var mBinding: B
    lateinit var mPresenter: T
        protected set
    /**
     * 获取 layout id
     *
     * @return layout id
     */
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = createViewDataBinding()
        mPresenter = PresenterFactory.createPresenter(this)
    }

    private fun createViewDataBinding(): B {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId())
        // This cast to B is unchecked, so B must match the binding class generated for
        // getLayoutId().
        return binding as B
    }
}
