/*
 * Holds one live lesson row for a binding adapter: observable time range, state, name and teacher
 * text, plus attend and flow-path fields the layout binds to.
 */
package com.zennevex.university.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableField
import com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType
import com.zennevex.university.R

class ItemLiveLessonsVM : BindingAdapterItemType {
    var scheduleId = ""
    val liveLessonsTimeRange = ObservableField<String>()
    val liveLessonsState = ObservableField<String>()
    var liveLessonsName = ObservableField<String>()
    var teacherName = ObservableField<String>()
    /**
     * The attend control starts INVISIBLE, keeping its space, while the flow path starts GONE.
     */
    var attendVisible = ObservableField<Int>(View.INVISIBLE)
    var attendDrawable = ObservableField<Drawable>()
    var startTime = ""
    var flowPathVisible = ObservableField<Int>(View.GONE)
    override fun getViewType(): Int = R.layout.item_live_lessons
}
