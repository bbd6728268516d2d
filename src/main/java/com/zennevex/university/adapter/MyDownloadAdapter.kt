/*
 * Row adapter on the item_download layout for items of any type.
 */
package com.zennevex.university.adapter

import com.zennevex.online.adapter.CommonListAdapter
import com.zennevex.university.R

class MyDownloadAdapter : CommonListAdapter<Any>(R.layout.item_download) {

    override fun convert(holder: BindHolder, item: Any) {
    }
}
