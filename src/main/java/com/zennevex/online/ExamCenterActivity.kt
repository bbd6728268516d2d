/*
 * Shows a task paper one question a page in a horizontal RecyclerView that snaps whole pages. The
 * presenter's cid, tid and mode flags must be set from the intent before getTaskPaper runs. The
 * presenter hands the questions back through setExamPapers, which fills the adapter and resets the
 * counter. Previous and next go through turnTo, and stepping past the last page submits unless the
 * paper is read-only. Pictures go through pickFor: the adapter's callback records the target, and
 * onActivityResult puts the picked files into it and redraws that page.
 */
package com.zennevex.online

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.github.elvivia.utils.common.picker.ImagePicker
import com.github.elvivia.utils.ext.TipDialogForLoading
import com.github.elvivia.utils.ext.applyStatusBarBlack
import com.github.elvivia.utils.ext.applyStatusMargin
import com.zennevex.online.base.UocBaseActivity
import com.zennevex.online.databinding.ActivityExamCenterBinding

/**
 * The answer sheet: one question a page, answered in place, saved or submitted through the
 * presenter; with "cView" it shows the corrected paper read-only.
 */
class ExamCenterActivity : UocBaseActivity<ExamCenterActivityPresenter, ActivityExamCenterBinding>(), IExamCenterActivity {
    private val adapter = ExamCenterAdapter()
    private val imagePicker = ImagePicker()
    private var pickFor: Pair<Any, Int>? = null
    private val layoutManager by lazy { LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) }

    override fun getLayoutId() = R.layout.activity_exam_center

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarBlack()
        applyStatusMargin(mTitlebar ?: return)
        // The intent carries cid and tid as strings, so a missing or non-numeric extra throws
        // here, before any page is shown.
        mPresenter.cid = intent.getStringExtra("cid")!!.toInt()
        mPresenter.tid = intent.getStringExtra("tid")!!.toInt()
        mPresenter.course_review_mode = intent.getStringExtra("cReview") == "true"
        val cView = intent.getStringExtra("cView") == "true"
        mPresenter.course_view_mode = cView
        (mTitlebar ?: return).let { t ->
            t.addLeftImageButton(R.mipmap.ic_nav_back, -1)?.setOnClickListener { finish() }
            t.setTitle(intent.getStringExtra("cTitle"))
        }
        mBinding.mRecycleView.layoutManager = layoutManager
        // The snap helper stops every fling on a whole page, which lets turnTo take
        // findFirstVisibleItemPosition as the page being shown.
        PagerSnapHelper().attachToRecyclerView(mBinding.mRecycleView)
        mBinding.mRecycleView.adapter = adapter
        // A blank's or a subjective answer's picture: the picked image goes to the item asked for.
        adapter.imageSelCallback = { item, _, position ->
            pickFor = item to position
            imagePicker.open(this, false)
        }
        mBinding.previousTv.setOnClickListener { turnTo(-1) }
        mBinding.nextTv.setOnClickListener { turnTo(1) }
        mBinding.saveTv.setOnClickListener {
            // In read-only mode the button only closes the screen; otherwise it saves the answers
            // through the presenter.
            if (cView) finish() else mPresenter.savePaper(this, TipDialogForLoading())
        }
        mPresenter.getTaskPaper(this, cView)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imagePicker.onActivityResult(this, requestCode, resultCode, data) { files ->
            val (item, position) = pickFor ?: return@onActivityResult
            when (item) {
                is StudyExamCenterItem.FillItem -> item.image = files[0]
                is MutableList<*> -> (item as MutableList<Any>).addAll(files)
            }
            adapter.notifyItemChanged(position)
        }
    }

    private fun turnTo(step: Int) {
        // Example with 4 pages: on index 2, next gives 3 and scrolls there; on index 3 it gives 4,
        // outside the range, so it submits instead.
        val position = layoutManager.findFirstVisibleItemPosition() + step
        if (position in 0 until adapter.itemCount) mBinding.mRecycleView.smoothScrollToPosition(position)
        else if (step > 0 && !mPresenter.course_view_mode) mPresenter.submitPaper(this, TipDialogForLoading())
        // The counter is clamped to the list, so a step past either end still shows an edge page:
        // 4 with 4 items shows 4/4, and -1 shows 1/4.
        mBinding.countTv.text = "${(position.coerceAtMost(adapter.itemCount - 1).coerceAtLeast(0)) + 1}/${adapter.itemCount}"
    }

    override fun setExamPapers(analysisMode: Boolean, datas: List<MultiItemEntity>) {
        adapter.setList(datas)
        mBinding.countTv.text = "1/${datas.size}"
    }
}
