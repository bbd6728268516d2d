/*
 * Binds posting items and keeps their like state in step with the shine button. A tap on the like
 * area tells likeListener the wanted state, which is the inverse of item.isLike, and toggles the
 * button. The button's check listener then updates isLike, the count text and the entry in the
 * adapter's data list.
 */
package com.zennevex.online.adapter

import android.view.View
import com.github.elvivia.widget.java.like.RxShineButton
import com.zennevex.online.BR
import com.zennevex.online.R
import com.zennevex.online.StudyPostingItem

class MyStudyPostingAdapter : CommonListAdapter<StudyPostingItem>(R.layout.item_study_posting) {


    /**
     * Must be set through setListeren before any like area is tapped, because reading an unset
     * lateinit property throws.
     */
    lateinit var likeListener:likeNet

    interface  likeNet {
        fun like(yes:Boolean,id:String)
    }

    override fun convert(helper: BindHolder, item: StudyPostingItem) {
        helper.run {
            val binding = this.dataBinding ?: return
            binding.setVariable(BR.item, item)
            binding.executePendingBindings()
            getView<View>(R.id.mLikeLayout).setOnClickListener {
                if(likeListener != null){
                    likeListener.like(!item.isLike,item.pid)
                }
                getView<RxShineButton>(R.id.mLikeBtn).toggleChecked()
            }

            getView<RxShineButton>(R.id.mLikeBtn).setOnCheckStateChangeListener { view, checked ->
                val list = data
                // The position is read when the state changes, not at bind time, so it follows the
                // row's current place in the list.
                val position = this.adapterPosition

                item.isLike = checked
                // likeCount is kept as a numeric string: "5" becomes "6" when checked and "4" when
                // unchecked. A non-numeric value makes toInt throw.
                item.likeCount = if(checked)(item.likeCount.toInt() + 1).toString() else (item.likeCount.toInt() - 1).toString()
                this.setText(R.id.mLikeCount, item.likeCount)
                list[position] = item

            }
            getView<RxShineButton>(R.id.mLikeBtn).let {
                it.setChecked(item.isLike,false,false)
            }

        }
    }

    fun setListeren(listen:likeNet){
        likeListener = listen
    }


}
