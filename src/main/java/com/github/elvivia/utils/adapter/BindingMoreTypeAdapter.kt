package com.github.elvivia.utils.adapter

import androidx.databinding.ObservableArrayList
import com.github.elvivia.utils.adapter.interfaces.BaseClickListener
import com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType

/**
 * Like BindingAdapter, but each row is bound to the layout its own view type names.
 */
class BindingMoreTypeAdapter(
    items: ObservableArrayList<BindingAdapterItemType>,
    eventHandler: BaseClickListener?
) : BindingAdapter(0, eventHandler, items) {
    /**
     * The 0 layout passed up is never inflated, since every row's view type comes from the row
     * itself.
     */
    override fun getItemViewType(position: Int): Int = items[position].getViewType()
}
