/*
 * View contract for screens that receive list data and error messages.
 */
package com.zennevex.online

import com.pelnerix.mvp_core.base.interfaces.IView

interface IList : IView {
    fun setData(beanList: List<*>, loadMore: Boolean)
    fun setMessage(error: Any, content: String)
}
