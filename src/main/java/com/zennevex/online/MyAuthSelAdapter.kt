/*
 * Binds each AuthSelItem to an item_auth_sel row through data binding and skips rows that have no
 * binding.
 */
package com.zennevex.online

import com.zennevex.online.adapter.CommonListAdapter

class MyAuthSelAdapter : CommonListAdapter<AuthSelItem>(R.layout.item_auth_sel) {
    override fun convert(helper: BindHolder, item: AuthSelItem) {
        val dataBinding = helper.dataBinding ?: return
        dataBinding.setVariable(BR.item, item)
        dataBinding.executePendingBindings()
    }
}
