/*
 * Holds one message list row for a binding adapter: observable title, content, date, count, image
 * and tag fields, with the tag and red dot starting INVISIBLE.
 */
package com.zennevex.university.viewmodel

import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableField
import com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType
import com.zennevex.university.R

class ItemLiveMessageVM : BindingAdapterItemType {
    var type = 0
    val liveImgField = ObservableField<Any>()
    val messageCount = ObservableField<String>()
    val tag = ObservableField<String>()
    /**
     * The tag color defaults to one parsed hex value until a row sets its own.
     */
    val tagColor = ObservableField<Int>(Color.parseColor("#FFAF69"))
    val tagVisible = ObservableField<Int>(View.INVISIBLE)
    val date = ObservableField<String>()
    val content = ObservableField<String>()
    val redDotVisible = ObservableField<Int>(View.INVISIBLE)
    val title = ObservableField<String>()

    override fun getViewType(): Int {
        return R.layout.item_message_list
    }
}
