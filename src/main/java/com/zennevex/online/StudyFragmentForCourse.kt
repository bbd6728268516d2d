/*
 * Shows a course catalog as an expandable tree list and reacts to taps on its rows. The presenter
 * loads the catalog and hands the tree back through getCatalogListSuccess. The tree adapter, built
 * once in onFirstUserVisible, renders four row kinds and routes clicks to the listener set up
 * there. Parent units are expanded or collapsed, and leaf content opens a video, discussion, PDF,
 * text or exam screen. The host StudyActivity shares state with this fragment: the current video
 * item, the video permission flag, the app bar and the title animation. Event-bus messages and one
 * broadcast receiver keep the fragment in step with other screens.
 */
package com.zennevex.online

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.ext.toast
import com.github.elvivia.utils.eventbus.sendEvent
import com.github.elvivia.utils.ext.addOnVerticalScrollListener
import com.github.elvivia.utils.ext.defPolicy
import com.github.elvivia.utils.ext.shake
import com.github.elvivia.widget.java.treelist.LayoutItemType
import com.github.elvivia.widget.java.treelist.TreeNode
import com.github.elvivia.widget.java.treelist.TreeViewAdapter
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.zennevex.online.api.ApiPath
import com.zennevex.online.api.ApiUtils
import com.zennevex.online.base.UocBaseFragment
import com.zennevex.online.course.bean.Level1
import com.zennevex.online.course.bean.Level2
import com.zennevex.online.course.bean.Level3
import com.zennevex.online.course.bean.LevelContent
import com.zennevex.online.course.viewbinder.Level1Binder
import com.zennevex.online.course.viewbinder.Level2Binder
import com.zennevex.online.course.viewbinder.Level3Binder
import com.zennevex.online.course.viewbinder.LevelContentBinder
import com.zennevex.online.databinding.LayoutRecyclerBinding
import com.zennevex.online.view.GridRecyclerView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class StudyFragmentForCourse : UocBaseFragment<StudyFragmentPresenter, LayoutRecyclerBinding>(), IStudyActivity {

    /**
     * Stays null until onFirstUserVisible creates it; every use below dereferences it with !!, so
     * any call that reaches it before then throws.
     */
    var mAdapter: TreeViewAdapter? = null

    /**
     * Root nodes last handed to the adapter. restoreAllNodes_In walks them to clear play flags,
     * and onDestroyView nulls them, so changeVideoPlayingUI after that would throw.
     */
    var nodes: List<TreeNode<*>>? = null

    var contentBinder: LevelContentBinder? = null

    var examChangeReceiver: BroadcastReceiver? = null

    /**
     * Exam row opened most recently. The broadcast receiver flips this item to complete when an
     * exam-change broadcast arrives.
     */
    var currentOperatingExamItem: LevelContent? = null

    /**
     * Set to the node of whatever content row was tapped last, before its type is handled.
     */
    var mCurrentNode: TreeNode<*>? = null

    /**
     * The receiver was registered on the activity, not the fragment, so it must be unregistered
     * through the activity here. The adapter field is not cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        currentOperatingExamItem = null
        contentBinder = null
        nodes = null
        examChangeReceiver?.run { activity?.unregisterReceiver(this) }
    }

    override fun getLayoutId(): Int = R.layout.layout_recycler

    val currentPlayingVideoItem: LevelContent?
        get() = (activity!! as StudyActivity).currentOperatingVideoItem

    /**
     * Clears the playing flag on every video in the whole tree before setting it on the chosen
     * item, so at most one row shows as playing. A full refresh follows because the cleared rows
     * can be anywhere in the list.
     */
    private fun changeVideoPlayingUI(playing: LevelContent) {
        restoreAllNodes_In(nodes!!)
        playing.video.isPlaying = true
        mAdapter!!.notifyDataSetChanged()
    }

    /**
     * Depth-first recursion through each non-leaf node's child list; only video content is
     * touched, and other content types keep their state.
     */
    private fun restoreAllNodes_In(nodes: List<TreeNode<*>>) {
        for (node in nodes) {
            if (node.content is LevelContent) {
                val content = node.content as LevelContent
                if (content.type == LevelContent.TYPE_VIDEO) {
                    content.video.isPlaying = false
                }
            }
            if (!node.isLeaf) {
                val childList = node.childList
                restoreAllNodes_In(childList)
            }
        }
    }

    fun getCatalogList() {
        mPresenter.getCatalogList(this)
    }

    /**
     * A tarPosition of -1 means there is no row to jump to. When there is a target and header
     * shrinking is on, retryShrinkHeader runs the list animation after scrolling; otherwise it
     * plays at once.
     */
    override fun getCatalogListSuccess(d: List<TreeNode<*>>, tarPosition: Int) {
        if (d.isNotEmpty()) {
            showContent()
            nodes = d
            mAdapter!!.refresh(d)
            mTarPosition = tarPosition
            if (mTarPosition != -1 && isShrinkHeader) {
                retryShrinkHeader()
            } else {
                requireView().findViewById<GridRecyclerView>(R.id.mRecyclerView).startClassicAnim()
                (activity as? StudyActivity)?.noTargetRecordPositionTitleAnim(false)
            }
        } else {
            showEmpty()
            (activity as? StudyActivity)?.noTargetRecordPositionTitleAnim(false)
        }
        // Event STUDY_DETAIL_REFRESH_COMPLETE is sent whether or not the catalog is empty, so listeners hear about every
        // completed load.
        sendEvent(Event.obtain(STUDY_DETAIL_REFRESH_COMPLETE))
    }

    /**
     * Target row from the last catalog load, with -1 as the no-target sentinel that
     * retryShrinkHeader checks first.
     */
    var mTarPosition = -1

    /**
     * Only while this is true does a catalog load collapse the app bar and scroll to the target
     * row.
     */
    var isShrinkHeader = false

    /**
     * Collapses the host's app bar, waits 300 ms for that animation, scrolls, then optionally
     * replays the list animation. Each step runs in its own map so that the main-thread hops put
     * them in that order.
     */
    fun retryShrinkHeader(listAnim: Boolean = true) {
        if (mTarPosition == -1) return
        // A zero-length timer only starts the chain asynchronously rather than inside the caller.
        Observable.timer(0, TimeUnit.MILLISECONDS)
            .defPolicy(this)
            .map {
                (activity!! as StudyActivity).findViewById<AppBarLayout>(R.id.mAppbarLayout).setExpanded(false, listAnim)
            }
            .delay(300, TimeUnit.MILLISECONDS) //等待一次AppBarLayout动画
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Scrolls five rows past the target, e.g. mTarPosition 10 requests adapter
                // position 15.
                requireView().findViewById<GridRecyclerView>(R.id.mRecyclerView).scrollToPosition(mTarPosition + 5)
            }
            .delay(0, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // With listAnim false the app bar collapses without animation and the list
                // animation is skipped too.
                if (listAnim)
                    requireView().findViewById<GridRecyclerView>(R.id.mRecyclerView).startClassicAnim()
            }.subscribe {
            }
    }

    override fun onFirstUserVisible() {
        // The content binder is kept in a field, while the three level binders are created inline
        // and not kept.
        contentBinder = LevelContentBinder()
        mAdapter = TreeViewAdapter(
            ArrayList(),
            arrayListOf(contentBinder, Level1Binder(), Level2Binder(), Level3Binder()),
            false //助记
        )
        mAdapter!!.setOnTreeNodeListener(object : TreeViewAdapter.OnTreeNodeListener {
            // The arrow rotates by a relative 90 degrees, so its angle stays right only if every
            // expand and collapse passes through here exactly once.
            override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder) {
                if (holder is Level1Binder.ViewHolder) {
                    holder.mArrow.animate()?.rotationBy(if (!isExpand) -90F else 90F)?.start()
                } else if (holder is Level2Binder.ViewHolder) {
                    holder.mArrow.animate()?.rotationBy(if (!isExpand) -90F else 90F)?.start()
                } else if (holder is Level3Binder.ViewHolder) {
                    holder.mArrow.animate()?.rotationBy(if (!isExpand) -90F else 90F)?.start()
                }
            }

            // Runs after the adapter has changed the node, so isExpand here is already the new
            // state.
            override fun onToggleAfter(
                selectedNode: TreeNode<LayoutItemType>,
                isInsert: Boolean,
                holder: RecyclerView.ViewHolder
            ) {
                val isExpand = selectedNode.isExpand
                onToggle(isExpand, holder)
            }

            override fun onClick(node: TreeNode<*>, holder: RecyclerView.ViewHolder): Boolean {
                // The state this tap asks for, i.e. the inverse of the node's current state; it
                // picks the log tag and whether a fetch is needed.
                val isExpand = !node.isExpand
                val content = node.content
                val tag = if (isExpand) "展开" else "收起"
                // Top-level rows toggle right away with no presenter call and no payment check.
                if (content is Level1) {
                    Log.e("studyActivity", content.title + "，" + tag)
                    mAdapter!!.toggleNode(node, holder)
                } else if (content is Level2) {
                    Log.e("studyActivity", content.title + "，" + tag)
                    if (isExpand) {
                        // Paid content without trial access only raises event STUDY_VIDEO_buy; the unit is
                        // neither fetched nor expanded.
                        if (content.coursePay && !content.isTryView) { //需要付费，但没有试看权限
                            sendEvent(Event.obtain(STUDY_VIDEO_buy))
                        } else {
                            // Expansion waits for the presenter: the first callback expands the
                            // node once the unit is loaded, and the second shakes the row instead.
                            mPresenter.getUnitLearn(
                                this@StudyFragmentForCourse,
                                node,
                                content.id,
                                {
                                    mAdapter!!.toggleNode(node, holder)
                                },
                                {
                                    holder.itemView.shake()
                                }
                            )
                        }
                    } else {
                        // Collapsing needs no fetch or payment check.
                        mAdapter!!.toggleNode(node, holder)
                    }
                } else if (content is Level3) {
                    Log.e("studyActivity", content.title + "，" + tag)
                    // Same flow as the Level2 branch: a payment gate, then a fetch before
                    // expanding.
                    if (isExpand) {
                        if (content.coursePay && !content.isTryView) { //需要付费，但没有试看权限
                            sendEvent(Event.obtain(STUDY_VIDEO_buy))
                        } else {
                            mPresenter.getUnitLearn(
                                this@StudyFragmentForCourse,
                                node,
                                content.id,
                                {
                                    mAdapter!!.toggleNode(node, holder)
                                },
                                {
                                    holder.itemView.shake()
                                }
                            )
                        }
                    } else {
                        mAdapter!!.toggleNode(node, holder)
                    }
                } else if (content is LevelContent) {
                    mCurrentNode = node
                    when (content.type) {
                        LevelContent.TYPE_VIDEO -> { //视频
                            val onUOOCAuthentication = (activity!! as StudyActivity).canStudyCourseVideo
                            // If the host refuses video study, a toast is shown and neither the
                            // playing UI nor the host's current video changes.
                            if (onUOOCAuthentication) {
                                (holder as LevelContentBinder.ViewHolder).mCompleteIcon.tag = "anim"
                                changeVideoPlayingUI(content)

                                //通知 StudyActivity 变更视频
                                (activity!! as StudyActivity).currentOperatingVideoItem = content
                                sendEvent(Event.obtain(STUDY_VIDEO))
                            } else {
                                toast("本课程教师不允许在App上观看")
                            }
                        }
                        LevelContent.TYPE_DISCUSS -> { //讨论
                            // The discussion page URL is built from the H5 base path, the
                            // presenter's course id, the discussion tid and the user flag.
                            val url =
                                ApiPath.getH5iPath() + "/app/discuss/cid/" + mPresenter.currentCouse_id + "/tid/" + content.discuss.tid +
                                "/tokid/" + ApiUtils.userFlag
                            router(CommonWebActivity::class.java,
                                "title" to "",
                                "url" to url,
                                "useUrlTitle" to "true"
                            )
                        }
                        LevelContent.TYPE_PDF -> { //PDF
                            // Each item is added with its URL as the tag, and that tag is what the
                            // click callback hands to previewUri.
                            val builder = QMUIBottomSheet.BottomListSheetBuilder(activity)
                            val items = content.pdf.items
                            for (item in items) {
                                builder.addItem(item.title, item.url)
                            }
                            // An empty attachment list shakes the row instead of opening an empty
                            // sheet.
                            if (items.isNotEmpty())
                                builder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                    dialog.dismiss()
                                    // Only items flagged for preview are resolved and opened in a
                                    // web view; the rest get a toast instead.
                                    if (items[position].preview) {
                                        mPresenter.previewUri(
                                            this@StudyFragmentForCourse,
                                            tag
                                        ) { url ->
                                            context?.let {
                                                it.routerWebView(
                                                    url,
                                                    items[position].title,
                                                    "false"
                                                )
                                            }
                                        }
                                    } else {
                                        toast(getString(R.string.study_attachment_preview))
                                    }
                                }
                                    .build()
                                    .show()
                            else
                                holder.itemView.shake()
                        }
                        LevelContent.TYPE_TEXT -> { //文本
                            // The text body itself is passed to routerWebView in the same first
                            // argument the PDF branch fills with a URL. An empty or null body
                            // shakes the row.
                            val text = content.text.content
                            if (!StringUtils.isEmpty(text)) {
                                context?.let {
                                    it.routerWebView(text, "", "false")
                                }
                            } else {
                                holder.itemView.shake()
                            }
                        }
                        LevelContent.TYPE_EXAMINE -> {
                            // Recorded before navigating, so a later exam-change broadcast marks
                            // this row complete.
                            currentOperatingExamItem = content
                            context?.run {
                                this.MobEvent("study_detail_test")
                            }
                            val clazz: Class<*>
                            // An exam that is already complete opens the result screen; otherwise
                            // it opens the entry screen. Both get the same extras.
                            if (content.exam.isComplete) clazz = ExamResultActivity::class.java
                            else clazz = ExamEnterActivity::class.java
                            router(clazz,
                                "cReview" to mPresenter.course_review_mode,
                                "cTag" to getString(R.string.my_study_label_exam),
                                "cTitle" to "【" + getString(R.string.my_study_label_exam) + "】" + content.exam.title,
                                "cid" to mPresenter.currentCouse_id,
                                "tid" to content.exam.tid
                            )
                        }
                    }
                }
                // Returning false for every row type, including ones handled above.
                return false
            }
        })
        requireView().findViewById<GridRecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        // Only the reset callback hides the floating button; idle, top and bottom all show it
        // again.
        requireView().findViewById<GridRecyclerView>(R.id.mRecyclerView).addOnVerticalScrollListener(
            onIdle = {
                sendEvent(Event.obtain(STUDY_FAB_SHOW))
            },
            onReset = {
                sendEvent(Event.obtain(STUDY_FAB_HIDE))
            },
            onTop = {
                sendEvent(Event.obtain(STUDY_FAB_SHOW))
            },
            onBottom = {
                sendEvent(Event.obtain(STUDY_FAB_SHOW))
            }
        )

        // Registered after the adapter exists, because the receiver calls mAdapter!! when a
        // broadcast arrives.
        registerExamItemChangeReceiver()
    }

    /**
     * If no exam was opened, a broadcast does nothing. Otherwise the item's own position field
     * picks which row to redraw.
     */
    private fun registerExamItemChangeReceiver() {
        examChangeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                currentOperatingExamItem?.run {
                    exam.isComplete = true
                    mAdapter!!.notifyItemChanged(position)
                }
            }
        }
        activity?.registerReceiver(examChangeReceiver, IntentFilter(STUDY_NODE_CHANGE_EXAM))
    }

    override fun <T : Any?> onEvent(event: Event<T>?) {
        super.onEvent(event)
        // A null event gives a null code and matches no branch.
        when (event?.code) {
            STUDY_DETAIL_REFRESH -> {
                // A refresh is accepted if its data is this class's simple name or this instance's
                // hashCode as a decimal string. For example, "StudyFragmentForCourse" reloads
                // every instance, "12345" reloads only the instance whose hashCode() is 12345, and
                // null data reloads nothing.
                val checkClassName =
                    event.data?.toString()?.contentEquals(javaClass.simpleName) ?: false
                val checkInstance = event.data?.toString()?.let {
                    it.toIntOrNull() == this.hashCode()
                } ?: false
                if (!(checkClassName || checkInstance)) return
                mPresenter.getCatalogList(this)
            }
        }
    }

    /**
     * Must stay true or onEvent never receives STUDY_DETAIL_REFRESH.
     */
    override fun isRegisterEventBus(): Boolean = true

    override fun setData(beanList: List<*>, loadMore: Boolean) {
    }

    override fun setMessage(error: Any, content: String) {
    }
}
