package com.github.elvivia.utils.adapter.interfaces

/**
 * The rows' event handler; screens that only bind other handlers keep the empty click.
 */
interface BaseClickListener {
    /**
     * Empty by default, so handlers need not implement it.
     */
    fun itemClick(item: BindingAdapterItemType) {}
}
