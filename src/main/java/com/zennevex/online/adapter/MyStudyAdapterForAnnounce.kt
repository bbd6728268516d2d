/*
 * Binds announcement items: unread ones get a leading dot drawable on the title, and the item goes
 * to the layout's data binding.
 */
package com.zennevex.online.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zennevex.online.BR
import com.zennevex.online.R
import com.zennevex.online.StudyAnnounceItem

class MyStudyAdapterForAnnounce : CommonListAdapter<StudyAnnounceItem>(R.layout.item_study_announcement) {
    override fun convert(helper: BindHolder, item: StudyAnnounceItem) {
        helper.run {
            val binding = this.dataBinding ?: return
            val tv_title = this.getView<TextView>(R.id.title)
            // Null is passed for read items so that a recycled row that was unread drops its old
            // dot.
            val drawable = if (item.isRead) null
            else ContextCompat.getDrawable(binding.root.context, R.drawable.bg_about_point)
            tv_title.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            binding.setVariable(BR.item, item)
            binding.executePendingBindings()
        }
    }
}
