/*
 * Minimal row model that carries only an online course id and binds to the screen-lessons item
 * layout.
 */
package com.zennevex.university.viewmodel

import com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType
import com.zennevex.university.R

class ItemScreenLessonsVM(var onlineCid: String) : BindingAdapterItemType {
    override fun getViewType(): Int = R.layout.item_screen_lessons
}
