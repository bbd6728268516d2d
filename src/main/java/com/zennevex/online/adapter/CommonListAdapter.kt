/*
 * Base class for the list adapters below. It fixes the view holder to BindHolder, whose data
 * binding is created lazily from the item view on first access, and it mixes in the quick-adapter
 * library's load-more module.
 */
package com.zennevex.online.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class CommonListAdapter<B>(layoutResId: Int, data: MutableList<B> = ArrayList()) : BaseQuickAdapter<B, CommonListAdapter.BindHolder>(layoutResId, data), LoadMoreModule {

    open class BaseDataBindingHolderImpl<out BD : ViewDataBinding>(view: View) : BaseViewHolder(view) {
        /**
         * Null when binding throws; each adapter below then returns early from convert and leaves
         * the row unbound.
         */
        val dataBinding: BD? by lazy {
            try {
                DataBindingUtil.bind<BD>(view)
            } catch (e: Exception) {
                null
            }
        }
    }

    class BindHolder(val view: View) : BaseDataBindingHolderImpl<ViewDataBinding>(view) {

    }

}
