/*
 * Binds live-session items. While item.isLiving() is true, the title gets a tick at its end and
 * the living flag is colored B2; otherwise the flag is colored C2.
 */
package com.zennevex.online.adapter

import android.widget.TextView
import com.zennevex.online.BR
import com.zennevex.online.R
import com.zennevex.online.StudyLivingItem

class MyStudyAdapterForLiving : CommonListAdapter<StudyLivingItem>(R.layout.item_study_living) {
    override fun convert(helper: BindHolder, item: StudyLivingItem) {
        helper.run {
            val binding = this.dataBinding ?: return
            val tv_title = this.getView<TextView>(R.id.title)
            // A resource id of 0 removes the end drawable, so a recycled row does not keep a tick
            // from an earlier live item.
            val drawable = if (item.isLiving()) R.mipmap.ic_living_tick else 0
            tv_title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0)
            val livingFlag = this.getView<TextView>(R.id.livingFlag)
            if (item.isLiving()) {
                livingFlag.setTextColor(binding.root.resources.getColor(R.color.B2))
            } else {
                livingFlag.setTextColor(binding.root.resources.getColor(R.color.C2))
            }
            binding.setVariable(BR.item, item)
            binding.executePendingBindings()
        }
    }
}
