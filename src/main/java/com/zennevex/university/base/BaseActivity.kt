/*
 * Base activity whose final onCreate inflates the subclass layout through data binding, sets it as
 * content view, then calls enter(). Subclasses supply getLayoutId and do their setup in enter.
 */
package com.zennevex.university.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity

abstract class BaseActivity<T : ViewDataBinding> : RxAppCompatActivity() {

    /**
     * Reading binding before onCreate assigns this throws UninitializedPropertyAccessException.
     */
    private lateinit var _bindingPtr: T
    val binding: T
        get() = _bindingPtr

    /**
     * Every read inflates a new binding, so it is read once in onCreate and cached.
     */
    private val dataBinding: T
        get() {
            return DataBindingUtil.inflate(
                LayoutInflater.from(this),
                getLayoutId(),
                null,
                false
            )
        }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _bindingPtr = dataBinding
        setContentView(binding.root)
        enter()
    }


    abstract fun getLayoutId(): Int

    abstract fun enter()
}
