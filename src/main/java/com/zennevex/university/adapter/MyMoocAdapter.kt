/*
 * Shows selected courses as data-bound cards with name, parent name, organisation name, exam score
 * and a cover image that Glide loads. The ListAdapter diffs rows with MyMoocDiffCallback.
 * onBindViewHolder records the item on the holder, so the click listener, set once when the holder
 * is created, passes the current row's Data to itemClick.
 */
package com.zennevex.university.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.glide.Glide
import com.zennevex.online.api.request.ScheduleListRequest.Data
import com.zennevex.university.R
import com.zennevex.university.databinding.ItemSelectedCourseBinding
import com.zennevex.university.listener.SingleClickListener

class MyMoocAdapter(
    private val itemClick: (Data) -> Unit
) : ListAdapter<Data, MyMoocAdapter.MyMoocViewHolder>(MyMoocDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyMoocViewHolder {
        val view = DataBindingUtil.inflate<ItemSelectedCourseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_selected_course, parent,
            false
        )
        return MyMoocViewHolder(view, itemClick)
    }

    override fun onBindViewHolder(holderTerm: MyMoocViewHolder, position: Int) {
        val item = getItem(position)
        holderTerm.curItem = item
        holderTerm.mBinding.name.text = item.name
        holderTerm.mBinding.parentName.text = item.parent_name
        holderTerm.mBinding.orgName.text = item.org_name
        holderTerm.mBinding.examScore.text = item.exam_score
        // Glide ties the request to the view and replaces any earlier load on this ImageView, so a
        // recycled card does not keep a stale cover.
        Glide.with(holderTerm.mBinding.coverImg)
            .load(item.cover_img)
            .into(holderTerm.mBinding.coverImg)
    }

    class MyMoocViewHolder(
        val mBinding: ItemSelectedCourseBinding,
        val itemClick: (Data) -> Unit
    ) : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Assigned on every bind before a click can reach it.
         */
        lateinit var curItem: Data

        init {
            itemView.setOnClickListener(SingleClickListener {
                itemClick.invoke(curItem)
            })
        }
    }
}
