/*
 * Binds play-record file entries to item_play_record rows. An entry whose isPlay flag is set gets
 * the ic_video_sort background and the A1 title color, and every other entry gets
 * ic_video_sort_not and C1, before the item goes to data binding.
 */
package com.zennevex.online

import android.widget.ImageView
import android.widget.TextView
import com.zennevex.online.adapter.CommonListAdapter

class PlayRecordAdapter : CommonListAdapter<PlayRecordItem.File>(R.layout.item_play_record) {

    override fun convert(helper: BindHolder, item: PlayRecordItem.File) {
        val dataBinding = helper.dataBinding ?: return
        val title = dataBinding.root.findViewById<TextView>(R.id.title)
        val videopic = dataBinding.root.findViewById<ImageView>(R.id.videopic)
        // Both branches set the background and the color, so a recycled row never keeps the
        // previous item's playing look.
        if (item.isPlay) {
            videopic.setBackgroundResource(R.mipmap.ic_video_sort)
            title.setTextColor(dataBinding.root.resources.getColor(R.color.A1))
        } else {
            videopic.setBackgroundResource(R.mipmap.ic_video_sort_not)
            title.setTextColor(dataBinding.root.resources.getColor(R.color.C1))
        }
        dataBinding.setVariable(BR.item, item)
        dataBinding.executePendingBindings()
    }
}
