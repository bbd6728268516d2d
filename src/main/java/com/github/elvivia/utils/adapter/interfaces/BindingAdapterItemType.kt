package com.github.elvivia.utils.adapter.interfaces

/**
 * A row of the binding adapters; its view type is the id of the layout it is bound to.
 */
interface BindingAdapterItemType {
    /**
     * Must be a layout id: the adapter inflates it as the row's layout.
     */
    fun getViewType(): Int
}
