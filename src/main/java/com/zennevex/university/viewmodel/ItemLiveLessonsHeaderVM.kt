/*
 * Marks a live lessons header row; it holds no data and only supplies its layout.
 */
package com.zennevex.university.viewmodel

import com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType
import com.zennevex.university.R

class ItemLiveLessonsHeaderVM : BindingAdapterItemType {
    override fun getViewType(): Int = R.layout.item_live_lessons_header
}
