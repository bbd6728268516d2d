/*
 * Lists downloads in a RecyclerView and lets the user swipe a row away to remove it. The adapter
 * is filled in enter(), and an ItemTouchHelper carrying the swipe callback is attached to the same
 * list.
 */
package com.zennevex.university.view.activity

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zennevex.university.R
import com.zennevex.university.adapter.MyDownloadAdapter
import com.zennevex.university.adapter.SwipeToDeleteCallback
import com.zennevex.university.base.BaseActivity
import com.zennevex.university.databinding.ActivityMyDownloadBinding

class MyDownloadActivity : BaseActivity<ActivityMyDownloadBinding>() {
    override fun enter() {
        val recycler = binding.recycler
        recycler.adapter = MyDownloadAdapter().apply {
            // Seeds the list with seven empty-string entries.
            setNewInstance(arrayListOf("", "", "", "", "", "", ""))
        }
        val swipeHandler = object : SwipeToDeleteCallback(recycler.context) {
            // Removes the row at the holder's current adapter position. The cast depends on the
            // MyDownloadAdapter set above.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                (recycler.adapter as MyDownloadAdapter).removeAt(viewHolder.bindingAdapterPosition)
            }
        }
        // Swiping only takes effect once this helper is attached to the list.
        ItemTouchHelper(swipeHandler).attachToRecyclerView(recycler)
    }

    override fun getLayoutId() = R.layout.activity_my_download

}
