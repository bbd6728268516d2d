/*
 * Fragment showing exam items as an expandable tree list, with results arriving through
 * getExamListSuccess. Setup happens in onFirstUserVisible. There it wires the standard button to a
 * web page, builds the tree adapter with four binders and a click listener, and attaches the
 * adapter to the RecyclerView. It then requests the first load and registers a broadcast receiver.
 * The list is reloaded by that first request, by a STUDY_REFRESH_EXAM_LIST broadcast, and by a
 * STUDY_DETAIL_REFRESH event aimed at this instance. Each result posts
 * STUDY_DETAIL_REFRESH_COMPLETE.
 */
package com.zennevex.online

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.roundview.RoundRelativeLayout
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.eventbus.sendEvent
import com.github.elvivia.widget.java.treelist.TreeNode
import com.github.elvivia.widget.java.treelist.TreeViewAdapter
import com.zennevex.online.base.UocBaseFragment
import com.zennevex.online.databinding.LayoutRecyclerBinding
import com.zennevex.online.model.study.exam.bean.Type1
import com.zennevex.online.model.study.exam.bean.Type3
import com.zennevex.online.model.study.exam.viewbinder.Type1Binder
import com.zennevex.online.model.study.exam.viewbinder.Type2Binder
import com.zennevex.online.model.study.exam.viewbinder.Type3Binder
import com.zennevex.online.model.study.exam.viewbinder.TypeLineBinder

class StudyFragmentForExam :
    UocBaseFragment<StudyFragmentPresenter, LayoutRecyclerBinding>(), IStudyActivity {

    override fun getLayoutId(): Int = R.layout.fragment_study_exam

    override fun onFirstUserVisible() {
        requireView().findViewById<RoundRelativeLayout>(R.id.mExamStandard)
            .setOnClickListener {
                context?.MobEvent("study_detail_standard")
                (activity as StudyActivity).examH5Url.let {
                    if (!TextUtils.isEmpty(it)) {
                        router(
                            CommonWebActivity::class.java, "title" to getString(
                                R.string.my_study_exam_stand
                            ), "url" to it
                        )
                    }
                }
            }
        mAdapter = TreeViewAdapter(
            arrayListOf(),
            arrayListOf(Type1Binder(), Type2Binder(), Type3Binder(), TypeLineBinder()),
            true
        )
        mAdapter!!.setOnTreeNodeListener(object : TreeViewAdapter.OnTreeNodeListener {
            override fun onClick(node: TreeNode<*>, holder: RecyclerView.ViewHolder): Boolean {
                // Branch nodes only animate their arrow, passing the opposite of the current
                // expand flag, and leaf nodes route to a screen.
                if (!node.isLeaf) {
                    onToggle(!node.isExpand, holder)
                } else {
                    // Only leaves bound by Type3Binder act: exam and work open ExamEnterActivity,
                    // view opens ExamResultActivity, and any other operateType returns without
                    // routing.
                    if (holder is Type3Binder.ViewHolder) {
                        val type3Bean = node.content as Type3
                        val klass: Class<Any?>?
                        when (type3Bean.operateType) {
                            Type3.exam, Type3.work -> {
                                context?.MobEvent("study_detail_test")
                                @Suppress("UNCHECKED_CAST")
                                klass = ExamEnterActivity::class.java as Class<Any?>?
                            }
                            Type3.view -> {
                                @Suppress("UNCHECKED_CAST")
                                klass = ExamResultActivity::class.java as Class<Any?>?
                            }
                            else -> return false
                        }
                        // If the parent content is not a Type1, the title falls back to empty, so
                        // cTag is empty and cTitle becomes "【】" plus the item title; a parent
                        // "Unit 1" and item "Quiz" give "【Unit 1】Quiz".
                        val type2Bean = node.parent.content as? Type1
                        val title = type2Bean?.title ?: ""
                        router(
                            klass!!,
                            "cReview" to mPresenter.course_review_mode,
                            "cTag" to title, "cTitle" to "【$title】${type3Bean.title}",
                            "cid" to mPresenter.currentCouse_id,
                            "tid" to type3Bean.tid.toInt()
                        )
                    }
                }
                // Every path through onClick returns false.
                return false
            }

            // The arrow is rotated relative to its current angle, +90 on expand and -90 on
            // collapse, so a collapse undoes an expand; only Type1Binder holders have an arrow.
            override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder) {
                if (holder is Type1Binder.ViewHolder) {
                    val arrow = holder.mArrow
                    val end = 90f
                    val animator: ViewPropertyAnimator = arrow.animate()
                    if (isExpand) {
                        animator.rotationBy(end)
                    } else {
                        animator.rotationBy(-end)
                    }
                    animator.start()
                }
            }

            override fun onToggleAfter(
                selectedNode: TreeNode<*>,
                isInsert: Boolean,
                holder: RecyclerView.ViewHolder
            ) {
            }

        })
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        mPresenter.getExpandExams(this)
        registerRefreshReceiver()
    }

    /**
     * Set in onFirstUserVisible; getExamListSuccess dereferences it with !!, so results must not
     * arrive before setup.
     */
    var mAdapter: TreeViewAdapter? = null

    /**
     * Stays null until onFirstUserVisible registers it, which lets onDestroyView skip
     * unregistering.
     */
    var refreshReceiver: BroadcastReceiver? = null

    private fun registerRefreshReceiver() {
        refreshReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                mPresenter.getExpandExams(this@StudyFragmentForExam)
            }
        }

        // The receiver is registered on the activity and matches only STUDY_REFRESH_EXAM_LIST.
        activity?.registerReceiver(refreshReceiver, IntentFilter(STUDY_REFRESH_EXAM_LIST))
    }

    /**
     * A non-empty list shows content and replaces the adapter's nodes, while an empty one shows
     * the empty state and leaves the old nodes in place; the completion event is sent in both
     * cases.
     */
    override fun getExamListSuccess(d: List<TreeNode<*>>) {
        if (d.isNotEmpty()) {
            this.showContent()
            mAdapter!!.refresh(d)
        } else {
            this.showEmpty()
        }
        sendEvent(Event.obtain(STUDY_DETAIL_REFRESH_COMPLETE))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.unregisterReceiver(refreshReceiver ?: return)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun <T : Any?> onEvent(event: Event<T>?) {
        super.onEvent(event)
        if (event?.code == STUDY_DETAIL_REFRESH) {
            // Only reload when the event targets this fragment instance
            if (event.data?.toString()?.toInt() == hashCode()) {
                mPresenter.getExpandExams(this)
            }
        }
    }

    /**
     * Left empty; the exam list arrives through getExamListSuccess instead.
     */
    override fun setData(beanList: List<*>, loadMore: Boolean) {
    }

    override fun setMessage(error: Any, content: String) {
    }

}
