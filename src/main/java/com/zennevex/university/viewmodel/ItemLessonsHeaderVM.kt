/*
 * Describes a lessons header row for a binding adapter: observable course type and name strings,
 * drawn with the item_lessons_header layout.
 */
package com.zennevex.university.viewmodel

import androidx.databinding.ObservableField
import com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType
import com.zennevex.university.R

class ItemLessonsHeaderVM : BindingAdapterItemType {

    var courseType = ObservableField<String>()
    var courseName = ObservableField<String>()

    override fun getViewType(): Int = R.layout.item_lessons_header
}
