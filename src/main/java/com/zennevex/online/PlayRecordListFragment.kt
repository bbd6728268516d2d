/*
 * Shows a replay's segment list and tracks which segment is playing. Both entry points call init,
 * which builds the adapter lazily. So the list can arrive before or after the fragment first
 * becomes visible, and mVideoList keeps it for whichever path runs later. A row tap posts the
 * chosen segment as an event and then flags every row whose URL matches it. changePlaytoOther
 * applies the same flagging for a URL chosen elsewhere.
 */
package com.zennevex.online

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.zennevex.online.base.UocBaseFragment
import com.zennevex.online.databinding.FragmentPlayRecordListBinding

class PlayRecordListFragment : UocBaseFragment<PlayRecordPresenter, FragmentPlayRecordListBinding>(),
    IPlayRecordActivity {
    var mAdapter: PlayRecordAdapter? = null
    /**
     * Last list given to setPlayRecordList. Row taps index into it, so it must line up with the
     * adapter's rows.
     */
    private var mVideoList: ArrayList<PlayRecordItem.File>? = null
    override fun obtainRecord(item: PlayRecordItem) {
        super.obtainRecord(item)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_play_record_list
    }

    override fun onFirstUserVisible() {
        init()
        mVideoList?.let {
            if (it.isNotEmpty()) {
                showContent()
                mAdapter?.setNewData(it)
                return
            }
        }
        showEmpty()
    }

    fun changePlaytoOther(url: String?) {
        // A null or empty URL leaves the current highlight unchanged.
        if (TextUtils.isEmpty(url)) return
        for (file in mAdapter?.data as ArrayList<PlayRecordItem.File>) {
            file.isPlay = (file.videlUrl == url)
        }
        mAdapter?.notifyDataSetChanged()
    }

    fun setPlayRecordList(list: ArrayList<PlayRecordItem.File>) {
        init()
        mVideoList = list
        if (list.isNotEmpty()) {
            showContent()
            mAdapter?.setNewData(list)
        } else {
            showEmpty()
        }
    }

    fun init() {
        // Runs only once, and it needs the fragment's view, so call it only after that view is
        // created.
        if (mAdapter != null) return
        mAdapter = PlayRecordAdapter()
        mAdapter!!.setOnItemClickListener { _, _, position ->
            mVideoList ?: return@setOnItemClickListener

            // Ignores taps on positions beyond the stored list.
            if (mVideoList!!.size <= position) return@setOnItemClickListener
            val file = mVideoList!![position]
            // PLAY_RECORD_NOTIFY: play the selected record segment
            sendEvent(Event.obtain(PLAY_RECORD_NOTIFY, file))
            for (file in mAdapter?.data as ArrayList<PlayRecordItem.File>) {
                file.isPlay = (file.videlUrl == mVideoList!![position].videlUrl)
            }
            mAdapter?.notifyDataSetChanged()
        }
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.mRefreshLayout)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = mAdapter
    }
}
