/*
 * Holds one notice row whose text collapses or expands by toggling the maxLines value bound in the
 * layout.
 */
package com.zennevex.university.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType
import com.zennevex.university.R

class ItemLiveNoticeMessageVM : BindingAdapterItemType {
    var id = 0
    val date = ObservableField<String>()
    val content = ObservableField<String>()
    var canExpandable = ObservableField<Int>(View.GONE)
    val maxLines = ObservableField<Int>(3)
    /**
     * Toggles maxLines so that 3 becomes 100 and 100 becomes 3. A null or any other value resets
     * to 3.
     */
    fun check() {
        val integer = maxLines.get()
        maxLines.set(if (integer != null && integer == 3) 100 else 3)
        content.set(content.get())
    }

    override fun getViewType(): Int {
        return R.layout.item_notice_message_list
    }
}
