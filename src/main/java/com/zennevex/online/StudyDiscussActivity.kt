/*
 * Shows a paged, pull-to-refresh list of posts for one catalog and course, in one of three modes
 * chosen by the "type" intent extra. Three toggle buttons filter the list: each click flips a
 * toggle's tag between "select" and "unSelect", restyles it, logs analytics events and reloads
 * page 1. The getOnly helpers later read those tags to build the query passed to the presenter's
 * getComment, and the results come back through setData or setMessage. A like tap calls
 * threadsLike, and liekSuccess then patches the matching items locally, while a tap on an item
 * opens a web page built from the post's tid. An event bus code also reloads page 1.
 */
package com.zennevex.online

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.flyco.roundview.RoundTextView
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.ext.applyStatusBarBlack
import com.github.elvivia.utils.ext.applyStatusMargin
import com.github.elvivia.utils.ext.setRefreshListener
import com.github.elvivia.utils.ext.setViewStateListener
import com.zennevex.online.adapter.MyStudyAdapterForComment
import com.zennevex.online.api.Api
import com.zennevex.online.api.ApiPath
import com.zennevex.online.api.ApiUtils
import com.zennevex.online.base.UocBaseActivity
import com.zennevex.online.databinding.ActivityStudyDiscussBinding
import kotlinx.android.synthetic.main.activity_study_discuss.*

class StudyDiscussActivity : UocBaseActivity<StudyFragmentPresenter, ActivityStudyDiscussBinding>(),
    IStudyActivity {

    // Mode values matched against the integer parsed from the "type" extra; they choose the title,
    // whether the fab and teacher toggle are shown, the analytics event names and the type code
    // sent with each request.
    companion object{
       val TYPE_DISCUSS = 0//讨论/论坛
       val TYPE_QUESTION = 1//问答
       val TYPE_COMMUNICATION = 2//交流
    }

    // Both ids come from the intent; onCreate sets up the screen only when both are non-null, and
    // later request code dereferences them with !!.
    var mCatalogId: String? = null
    var mCid: String? = null
    // Defaults to 0, which is TYPE_DISCUSS, when no "type" extra is given.
    var mType:Int = 0
    var mAdapter: MyStudyAdapterForComment? = null

    // Filled in onCreate as teacher, my, fine; this order gives the indexes that
    // onChoiceLayoutCallback and buriedPoin rely on.
    private var choiceLayoutbtns: ArrayList<View> = arrayListOf()

    // Forwards the presenter's results to the refresh layout, where loadMore tells it whether to
    // append.
    override fun setData(beanList: List<*>, loadMore: Boolean) {
        mRefreshLayout.setData(beanList, loadMore)
    }

    override fun setMessage(error: Any, content: String) {
        mRefreshLayout.setMessage(error, content)
    }

    // Retry from the state view restarts loading the same way as the first request in onCreate.
    override fun onStateViewRetryListener() {
        mRefreshLayout.startRequest()
    }

    // Builds a flag per toggle from its tag, for example only "my" selected gives [false, true,
    // false], logs events for it and reloads page 1. The array has three slots to match the three
    // toggles.
    private val onChoiceLayoutCallback = {
        val list = arrayOf(false,false,false)
        choiceLayoutbtns.forEachIndexed { index, it -> list[index] = it.tag == "select" }
        buriedPoin(list)
        refreshRClyView()
    }


    // Logs one event for each selected position, with the event name picked by position and mode.
    // Position 0 logs only in TYPE_DISCUSS, where the teacher toggle is shown. Every selected
    // toggle is logged on each click: with teacher and fine selected in discuss mode, clicking
    // "my" logs forum_teacher_in, forum_me_in and forum_best_post.
    fun buriedPoin(list : Array<Boolean>){
        var index = 0
        for (nextInt in index..list.size - 1) {
            var b = list[nextInt]
            if (b== true) {
                if (nextInt == 0) {
                    if(mType == TYPE_DISCUSS) this.MobEvent("forum_teacher_in")
                } else if (nextInt == 1) {
                    if (mType == TYPE_DISCUSS) this.MobEvent("forum_me_in") else if (mType == TYPE_QUESTION) this.MobEvent("questions_me_in") else if (mType == TYPE_COMMUNICATION) this.MobEvent("seminar_me_in")
                } else if (nextInt == 2) {
                    if (mType == TYPE_DISCUSS) this.MobEvent("forum_best_post") else if (mType == TYPE_QUESTION) this.MobEvent("questions_best_post") else if (mType == TYPE_COMMUNICATION) this.MobEvent("seminar_best_post")
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarBlack()
        // If the title bar is null, onCreate stops here and nothing below is set up.
        applyStatusMargin(mTitlebar ?: return)
        val titleBar = mTitlebar ?: return
        mCatalogId = intent.getStringExtra("Catalog_id")
        mCid = intent.getStringExtra("cid")
        if (mCatalogId != null && mCid != null) {
            val stringExtra = intent.getStringExtra("type")
            // The extra is parsed as text to Int; a number outside the three modes falls through
            // to the integrated title and the "0" type code.
            mType = if (stringExtra != null) stringExtra.toInt() else 0
            val leftImageButton = titleBar.addLeftImageButton(R.mipmap.ic_nav_back, -1)
            leftImageButton?.setOnClickListener { finish() }
            titleBar.setTitle(
                if (mType == TYPE_DISCUSS) getString(R.string.my_study_comment_integrated) else if (mType == TYPE_QUESTION) getString(
                    R.string.my_study_comment_questions
                ) else if (mType == TYPE_COMMUNICATION) getString(R.string.my_study_comment_communication) else getString(
                    R.string.my_study_comment_integrated
                ))
            // Only discuss mode offers new topics: the fab opens StudyLaunchActivity with the cid
            // and catalog_id of this screen.
            if (mType == TYPE_DISCUSS) {
                fab.visibility = VISIBLE;
                fab.setOnClickListener {
                    this.MobEvent("forum_new_topic")
                    router(StudyLaunchActivity::class.java,
                        "type" to StudyLaunchActivity.TYPE_POSTING_DISCUSS,
                        "cid" to mCid,
                        "catalog_id" to mCatalogId
                    )
                }
            } else {
                fab.visibility = GONE
            }
            // Adds 20dp side padding in the other modes, where the teacher toggle is hidden, and
            // none in discuss mode.
            choiceLayout.setPadding(
                if (mType == TYPE_DISCUSS) 0 else SizeUtils.dp2px(20f),
                0,
                if (mType == TYPE_DISCUSS) 0 else SizeUtils.dp2px(20f),
                0
            )
            mTeacherTv.visibility = if (mType == TYPE_DISCUSS) VISIBLE else GONE

            // The click handler restyles a toggle only when its tag is "select" or "unSelect", but
            // onChoiceLayoutCallback runs on every click.
            choiceLayoutbtns = arrayListOf(mTeacherTv, mMyTv, mFineTv)
            choiceLayoutbtns.forEach {
                it.setOnClickListener {
                    if (it.tag == "select") {
                        (it as RoundTextView).tag = "unSelect"
                        it.delegate.setBackgroundColor(Color.parseColor("#ffffff"))
                        it.delegate.setStrokeWidth(1)
                        it.setTextColor(Color.parseColor("#696969"))
                    } else if (it.tag == "unSelect") {
                        (it as RoundTextView).tag = "select"
                        it.delegate.setBackgroundColor(Color.parseColor("#07C2FB"))
                        it.delegate.setStrokeWidth(0)
                        it.setTextColor(Color.parseColor("#ffffff"))
                    }
                    onChoiceLayoutCallback()
                }
            }

            mAdapter = MyStudyAdapterForComment()
            // Dispatches on the item type: the like button or the item body.
            mAdapter!!.mCallback =
                { view, type, any ->
                    val postsBean = any as StudyDiscussItem
                    if (type == StudyDiscussItem.ITEM_TYPE_GOOD) {
                        // Sends "0" to remove an existing like and "1" to add one; the item
                        // changes only after liekSuccess reports back.
                        val likeType = if (postsBean.isGood) "0" else "1";
                        mPresenter.threadsLike(
                            this,
                            postsBean.courseId,
                            "",
                            postsBean.tid,
                            likeType
                        );
                    } else if (type == StudyDiscussItem.ITEM_TYPE_ITEM) {
                        if (mType == TYPE_DISCUSS) this.MobEvent("forum_post_detail"
                        ) else if (mType == TYPE_QUESTION) this.MobEvent("questions_post_detail"
                        ) else if (mType == TYPE_COMMUNICATION) this.MobEvent("seminar_post_detail"
                        )
                        // Built from the H5 base path, cid, tid and ApiUtils.userFlag; pointer is
                        // appended with "?" or "&" depending on whether a query is already
                        // present, so ".../tokid/abc" becomes ".../tokid/abc?pointer=5".
                        var mUrl =
                            ApiPath.getH5iPath() + "/app/discuss/cid/" + mCid!! + "/tid/" + postsBean.tid + "/tokid/" + ApiUtils.userFlag;
                        mUrl =
                            if (mUrl.contains("?")) "$mUrl&pointer=${postsBean.pointerValue}" else "$mUrl?pointer=${postsBean.pointerValue}";
                        router(CommonWebActivity::class.java,
                            "title" to "",
                            "url" to mUrl,
                            "useUrlTitle" to "true"
                        )
                    }
                };
            // Pages are numbered from 1 and sized by Api.pageSize; refresh reloads page 1 through
            // refreshRClyView, and load more passes the layout's page number with loadMore true.
            mRefreshLayout
                .setLayoutManager(LinearLayoutManager(this))
                .setItemDecoration(
                    DividerItemDecoration(
                        mBinding.mRefreshLayout.context,
                        DividerItemDecoration.VERTICAL
                    )
                )
                .setLoadSize(Api.pageSize)
                .setPageStartOffset(1)
                .setViewType(2)
                .setViewStateListener(
                    onEmpty = { showEmpty() },
                    onContent = { showContent() },
                    onLoading = { showLoading() },
                    onMessage = { msg -> showMessage(msg) },
                    MsgFromNet = { error, msg -> showMessageFromNet(error, msg) }
                )
                .setRefreshListener(
                    onRefresh = {
                        refreshRClyView()
                    },
                    onLoadMore = { _, page ->
                        mPresenter.getComment(
                            this,
                            mCatalogId!!,
                            mCid!!,
                            getTypeValue(),
                            getOnlyMy(),
                            getOnlyCream(),
                            getOnlyTeacher(),
                            page, true
                        );
                    }
                )
                .setAdapter(mAdapter)
            mRefreshLayout.setTotalPage(10)
            mRefreshLayout.startRequest()
        }
    }

    // Updates every item whose tid matches, setting isGood and moving likeCount by one, so "4"
    // becomes "5" on a like, then redraws the whole list.
    override fun liekSuccess(like: Boolean, tie: String) {
        super<IStudyActivity>.liekSuccess(like, tie)
        mAdapter?.data?.forEach {
            if (it.tid == tie) {
                it.isGood = like
                if (like) {
                    it.likeCount = (it.likeCount.toInt()+1).toString();
                } else {
                    it.likeCount = (it.likeCount.toInt()-1).toString();
                }
            }
        }
        mAdapter?.notifyDataSetChanged()
    }


    // Always requests page 1 with loadMore false, so the results replace the list; the filters are
    // read from the toggle tags at call time.
    private fun refreshRClyView() {
        mPresenter.getComment(
            this,
            mCatalogId!!,
            mCid!!,
            getTypeValue(),
            getOnlyMy(),
            getOnlyCream(),
            getOnlyTeacher(),
            1, false
        );
    }

    // Maps the mode to the server type code: discuss "30", question "10", communication "20",
    // anything else "0".
    private fun getTypeValue(): String {
        var typeValue = "0";
        typeValue = if (mType == TYPE_DISCUSS) "30" else if (mType == TYPE_QUESTION) "10" else if (mType == TYPE_COMMUNICATION) "20" else "0";
        return typeValue;
    }

    // Unlike the other two filters, an unselected teacher toggle sends "0" rather than an empty
    // string.
    private fun getOnlyTeacher(): String {
        var typeValue = "0";
        typeValue = if (mTeacherTv.tag == "select") "1" else "0";
        return typeValue;
    }

    // Sends "hreads_posts" when the my toggle is selected, otherwise an empty string.
    private fun getOnlyMy(): String {
        var typeValue = "";
        typeValue = if (mMyTv.tag == "select") "hreads_posts" else "";
        return typeValue;
    }

    private fun getOnlyCream(): String {
        var typeValue = "";
        typeValue = if (mFineTv.tag == "select") "1" else "";
        return typeValue;
    }

    // Reloads page 1 when the STUDY_REFRESH_DISCUSS code arrives; a null event or code is ignored.
    override fun <T : Any?> onEvent(event: Event<T>?) {
        super.onEvent(event)
        val code = event?.code;
        if (code != null) {
            if (code == STUDY_REFRESH_DISCUSS) {
                refreshRClyView()
            }
        }
    }

    // Returning true registers this activity with the event bus, so onEvent receives the refresh
    // code.
    override fun isRegisterEventBus(): Boolean {
        return true;
    }

    override fun getLayoutId() = R.layout.activity_study_discuss
}
