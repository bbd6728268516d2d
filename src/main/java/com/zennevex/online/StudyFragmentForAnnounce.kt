/*
 * Shows a paged list of announcements in a refresh layout, with the presenter fetching pages and
 * calling back into setData or setMessage. On first visibility the fragment builds the adapter,
 * configures paging and state views, then requests the first page. It uses an event bus both ways:
 * it posts a completion event after each page arrives and reloads when a matching refresh event
 * comes in.
 */
package com.zennevex.online

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.ext.setRefreshListener
import com.github.elvivia.utils.ext.setViewStateListener
import com.github.elvivia.utils.eventbus.sendEvent
import com.zennevex.online.adapter.MyStudyAdapterForAnnounce
import com.zennevex.online.api.Api
import com.zennevex.online.base.UocBaseFragment
import com.zennevex.online.databinding.CommonListBinding

class StudyFragmentForAnnounce : UocBaseFragment<StudyFragmentPresenter, CommonListBinding>(),
    IStudyActivity {
    /**
     * Stays null until onFirstUserVisible creates it, so the click handler's non-null assertions
     * rely on that setup having run.
     */
    var mAdapter: MyStudyAdapterForAnnounce? = null

    override fun setData(beanList: List<*>, loadMore: Boolean) {
        mBinding.mRefreshLayout.setData(beanList, loadMore)
        // After each page of data is handed to the list, event STUDY_DETAIL_REFRESH_COMPLETE is sent with this fragment as
        // the sender.
        sendEvent(Event.obtain(STUDY_DETAIL_REFRESH_COMPLETE))
    }

    override fun setMessage(error: Any, content: String) {
        mBinding.mRefreshLayout.setMessage(error, content)
    }

    /**
     * Retrying from the state view asks for the first page again, since false marks it as not a
     * load-more request.
     */
    override fun onStateViewRetryListener() {
        mPresenter.getAnnounce(this, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.common_list
    }

    override fun onFirstUserVisible() {
        mAdapter = MyStudyAdapterForAnnounce()
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            context?.apply {
                this.MobEvent("study_detail_notice_detail")
            }
            // The row is marked read only in the local item, and notifyItemChanged redraws just
            // that position instead of the whole list.
            val announce = mAdapter!!.getItem(position)
            router(CommonWebActivity::class.java, "title" to announce.title, "htmlText" to announce.content)
            //这里通知，更新未读
            announce.isRead = true
            mAdapter!!.notifyItemChanged(position)
        }
        // Each load-more request passes the layout's page index to the presenter, and pages start
        // at offset 1. The pull-to-refresh callback is empty, so a pull triggers no fetch here.
        mBinding.mRefreshLayout.apply {
            setLayoutManager(LinearLayoutManager(activity))
                .setItemDecoration(DividerItemDecoration(mBinding.mRefreshLayout.context, DividerItemDecoration.VERTICAL))
                .setLoadSize(Api.pageSize)
                .setPageStartOffset(1)
                .setViewType(1)
                .setViewStateListener({ showEmpty() }, { showContent() },
                    { showLoading() }, { message -> showMessage(message) },
                    { errorCode, message -> showMessageFromNet(errorCode, message) })
                .setRefreshListener({

                }, { _, pageIndex: Int ->
                    mPresenter.getAnnounce(this@StudyFragmentForAnnounce, true, pageIndex)
                })
                .setAdapter(mAdapter!!)
        }
        mPresenter.getAnnounce(this, false)
    }

    override fun <T> onEvent(event: Event<T>?) {
        super.onEvent(event)
        val code = event?.code
        if (code == STUDY_DETAIL_REFRESH) {
            // reload only when the event carries this fragment's hash code
            if (event?.data?.toString()?.toInt() == hashCode()) {
                mPresenter.getAnnounce(this, false)
            }
        }
    }

    /**
     * Returning true opts this fragment into the event bus that delivers onEvent.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
