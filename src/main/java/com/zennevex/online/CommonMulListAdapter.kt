/*
 * Base for multi-item-type list adapters with load-more support, whose view holders reach their
 * row's data binding through dataBinding. The adapter is constructed with a null data list.
 */
package com.zennevex.online

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class CommonMulListAdapter<B : MultiItemEntity> :
        BaseMultiItemQuickAdapter<B, CommonMulListAdapter.BindHolder>(null),
        LoadMoreModule {

    open class BaseDataBindingHolderImpl<out BD : ViewDataBinding>(view: View)
        : BaseViewHolder(view) {

        // Binding is created lazily; null if the view cannot be bound
        val dataBinding: BD? by lazy {
            // Binding runs on first access. If it throws, null is cached, so later accesses return
            // null without retrying.
            try {
                DataBindingUtil.bind<BD>(view)
            } catch (e: Exception) {
                null
            }
        }
    }

    class BindHolder(view: View) : BaseDataBindingHolderImpl<ViewDataBinding>(view)
}
