/*
 * Shows a paged list of comments for the presenter's current course and catalog, and lets the user
 * like a comment, open it as a web page, or go to the discussion, question and communication
 * screens. onFirstUserVisible builds the adapter, wires the refresh layout so each load-more asks
 * the presenter for a page, and requests page 1. The presenter answers through setData or
 * setMessage. Likes go out through threadsLike and come back in liekSuccess, which patches the
 * matching rows in place. Event-bus events reload the first page.
 */
package com.zennevex.online

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.roundview.RoundTextView
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.ext.setRefreshListener
import com.github.elvivia.utils.ext.setViewStateListener
import com.github.elvivia.utils.eventbus.sendEvent
import com.zennevex.online.adapter.MyStudyAdapterForComment
import com.zennevex.online.api.Api
import com.zennevex.online.api.ApiPath
import com.zennevex.online.api.ApiUtils
import com.zennevex.online.base.UocBaseFragment
import com.zennevex.online.databinding.FragmentStudyCommentBinding

/**
 * 课程评论列表
 */
class StudyFragmentForComment : UocBaseFragment<StudyFragmentPresenter, FragmentStudyCommentBinding>(),
    IStudyActivity {

    /**
     * Null until onFirstUserVisible runs. Before then, setData ignores incoming pages and
     * liekSuccess changes nothing.
     */
    var mAdapter: MyStudyAdapterForComment? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_study_comment
    }

    /**
     * Pages that arrive while mAdapter is still null are dropped, and no completion event is sent
     * for them.
     */
    override fun setData(beanList: List<*>, loadMore: Boolean) {
        if (mAdapter != null) {
            mBinding.mRefreshLayout.setData(beanList, loadMore)
            // Event STUDY_DETAIL_REFRESH_COMPLETE is sent after each delivered page, whether it is a refresh or a
            // load-more.
            sendEvent(Event.obtain(STUDY_DETAIL_REFRESH_COMPLETE))
        }
    }

    override fun setMessage(error: Any, content: String) {
        mBinding.mRefreshLayout.setMessage(error, content)
    }


    /**
     * Updates every adapter row whose tid equals tie: it sets isGood and moves likeCount by one,
     * so "5" becomes "6" on a like and "4" on an unlike. likeCount must hold an integer string,
     * because toInt throws otherwise. The whole list is then redrawn.
     */
    override fun liekSuccess(like: Boolean, tie: String) {
        super.liekSuccess(like, tie)
        mAdapter?.data?.forEach {
            if (it.tid == tie) {
                it.isGood = like
                if (like) {
                    it.likeCount = (it.likeCount.toInt() + 1).toString()
                } else {
                    it.likeCount = (it.likeCount.toInt() - 1).toString()
                }

            }
        }

        mAdapter?.notifyDataSetChanged()
    }

    override fun onFirstUserVisible() {
        mAdapter = MyStudyAdapterForComment().apply {
            // The callback's third argument is cast to StudyDiscussItem, so the adapter must pass
            // that type. Item types other than the like and item types do nothing.
            mCallback = { _, itemType, t ->
                val item = t as StudyDiscussItem
                var url = ""
                when (itemType) {
                    // The flag sent is the opposite of the current state: "0" when the row is
                    // already liked, "1" otherwise. The row itself changes only when liekSuccess
                    // is called back.
                    StudyDiscussItem.ITEM_TYPE_GOOD -> {
                        //点赞
                        mPresenter.threadsLike(
                            this@StudyFragmentForComment,
                            item.courseId,
                            "",
                            item.tid,
                            if (item.isGood) {
                                "0"
                            } else {
                                "1"
                            }
                        )
                    }
                    StudyDiscussItem.ITEM_TYPE_ITEM -> {
                        //跳转webview页面
                        context?.MobEvent("study_detail_post_detail")
                        // Builds the discussion page address from the H5 base path, the current
                        // course id, the thread id and the user flag. The pointer value is then
                        // appended with "?" or "&", depending on whether the address already
                        // contains a query string.
                        url = "${ApiPath.getH5iPath()}/app/discuss/cid/${mPresenter.currentCouse_id}/tid/${item.tid}/tokid/${ApiUtils.userFlag}"
                        if (url.contains("?")) {
                            url += "&pointer=" + item.pointerValue
                        } else {
                            url += "?pointer=" + item.pointerValue
                        }
                        // Passes an empty title with useUrlTitle set to "true" to the web
                        // activity.
                        router(CommonWebActivity::class.java,
                            "title" to "",
                            "url" to url,
                            "useUrlTitle" to "true"
                        )
                    }

                }
            }
        }


        // Pages hold Api.pageSize items and start at offset 1, which matches the page 1 requested
        // below. The first lambda given to setRefreshListener is empty. The second lambda requests
        // whatever pageIndex the layout supplies, with the last argument set to true.
        mBinding.mRefreshLayout
            .setLayoutManager(LinearLayoutManager(activity))
            .setItemDecoration(
                DividerItemDecoration(
                    mBinding.mRefreshLayout.context, DividerItemDecoration.VERTICAL
                )
            )
            .setLoadSize(Api.pageSize)
            .setPageStartOffset(1)
            .setViewType(1)
            .setViewStateListener(
                ::showEmpty,
                ::showContent,
                ::showLoading,
                ::showMessage,
                ::showMessageFromNet
            )
            .setRefreshListener(
                { },
                { _, pageIndex ->
                    mPresenter.getComment(
                        this,
                        mPresenter.currentCatalog_id.toString(),
                        mPresenter.currentCouse_id.toString(),
                        "",
                        "",
                        "",
                        "",
                        pageIndex,
                        true
                    )
                }
            )
            .setAdapter(mAdapter)

        // The initial load asks for page 1 with the last argument false. The event-driven reloads
        // below use the same arguments, while load-more requests pass true.
        mPresenter.getComment(
            this@StudyFragmentForComment,
            mPresenter.currentCatalog_id.toString(),
            mPresenter.currentCouse_id.toString(),
            "",
            "",
            "",
            "",
            1,
            false
        )


        // view!! throws if the fragment has no view at this point. Each of the three buttons logs
        // its own MobEvent and opens StudyDiscussActivity with a different type, but with the same
        // catalog and course ids.
        view!!.findViewById<RoundTextView>(R.id.mDiscussTv).setOnClickListener {
            context?.MobEvent("study_detail_forum")
            router(StudyDiscussActivity::class.java,
                "type" to StudyDiscussActivity.TYPE_DISCUSS,
                "Catalog_id" to mPresenter.currentCatalog_id.toString(),
                "cid" to mPresenter.currentCouse_id.toString()
            )
        }

        view!!.findViewById<RoundTextView>(R.id.mQuestionTv).setOnClickListener {
            context?.MobEvent("study_detail_questions")
            router(StudyDiscussActivity::class.java,
                "type" to StudyDiscussActivity.TYPE_QUESTION,
                "Catalog_id" to mPresenter.currentCatalog_id.toString(),
                "cid" to mPresenter.currentCouse_id.toString()
            )
        }

        view!!.findViewById<RoundTextView>(R.id.mCommucationTv).setOnClickListener {
            context?.MobEvent("study_detail_seminar")
            router(StudyDiscussActivity::class.java,
                "type" to StudyDiscussActivity.TYPE_COMMUNICATION,
                "Catalog_id" to mPresenter.currentCatalog_id.toString(),
                "cid" to mPresenter.currentCouse_id.toString()
            )
        }


    }

    /**
     *  刷新课程评论
     */
    override fun <T : Any?> onEvent(event: Event<T>?) {
        super.onEvent(event)
        // If event is null, its code is null and no branch runs.
        when ((event?.code)) {
            STUDY_DETAIL_REFRESH -> {
                // only refresh when the event carries this fragment's hash code
                var isCurrent = false
                // The event data is turned into a string and parsed as an Int, so data that is not
                // an integer string throws NumberFormatException. If data is null, isCurrent stays
                // false and nothing reloads.
                event.data?.toString()?.let {
                    if (it.toInt() == hashCode()) {
                        isCurrent = true
                    }
                }
                if (isCurrent)
                    mPresenter.getComment(
                        this@StudyFragmentForComment,
                        mPresenter.currentCatalog_id.toString(),
                        mPresenter.currentCouse_id.toString(),
                        "",
                        "",
                        "",
                        "",
                        1,
                        false
                    )
            }

            // STUDY_COMMOM_LIST_REFRESH reloads the first page for any fragment, with no hashCode check.
            STUDY_COMMOM_LIST_REFRESH -> {
                mPresenter.getComment(
                    this@StudyFragmentForComment,
                    mPresenter.currentCatalog_id.toString(),
                    mPresenter.currentCouse_id.toString(),
                    "",
                    "",
                    "",
                    "",
                    1,
                    false
                )
            }
        }
    }

    /**
     * A retry from the state view restarts the request through the refresh layout.
     */
    override fun onStateViewRetryListener() {
        mBinding.mRefreshLayout.startRequest()
    }

    /**
     * Returning true makes the fragment receive the STUDY_DETAIL_REFRESH and STUDY_COMMOM_LIST_REFRESH refresh events handled in
     * onEvent.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
