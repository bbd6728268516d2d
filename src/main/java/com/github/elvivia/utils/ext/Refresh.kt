@file:JvmName("RefreshKt")

package com.github.elvivia.utils.ext

import com.github.refresh.RefreshCustomerLayout
import github.library.utils.Error

/**
 * The page states of the list, as lambdas; the layout comes back for chaining.
 */
fun RefreshCustomerLayout.setViewStateListener(
    onEmpty: () -> Unit,
    onContent: () -> Unit,
    onLoading: () -> Unit,
    onMessage: (String) -> Unit,
    MsgFromNet: (Error, String) -> Unit
): RefreshCustomerLayout = setOnViewStateListener(object : RefreshCustomerLayout.ViewStateListener {
    override fun showEmpty() = onEmpty()
    override fun showContent() = onContent()
    override fun showLoading() = onLoading()
    override fun showMessage(message: String) = onMessage(message)
    // An error value of another type, or null, is reported as Error.Server, so MsgFromNet always
    // gets a kind.
    override fun showMessageFromNet(error: Any?, message: String) = MsgFromNet(error as? Error ?: Error.Server, message)
})

/**
 * onRefresh reloads the first page; onLoadMore loads the given page. The layout comes back for
 * chaining.
 */
fun RefreshCustomerLayout.setRefreshListener(
    onRefresh: () -> Unit,
    onLoadMore: (RefreshCustomerLayout, Int) -> Unit
): RefreshCustomerLayout = setOnRequestListener(object : RefreshCustomerLayout.RequestListener {
    override fun requestRefresh() = onRefresh()
    // onLoadMore gets the page exactly as the layout asks for it, together with the layout.
    override fun requestLoad(layout: RefreshCustomerLayout, page: Int) = onLoadMore(layout, page)
})
