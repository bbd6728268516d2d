package com.zennevex.online

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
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
    private val layoutManager by lazy { LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) }

    override fun getLayoutId() = R.layout.activity_exam_center

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarBlack()
        applyStatusMargin(mTitlebar ?: return)
        mPresenter.cid = intent.getStringExtra("cid")?.toInt() ?: -1
        mPresenter.tid = intent.getStringExtra("tid")?.toInt() ?: -1
        mPresenter.course_review_mode = intent.getStringExtra("cReview") == "true"
        val cView = intent.getStringExtra("cView") == "true"
        mPresenter.course_view_mode = cView
        (mTitlebar ?: return).let { t ->
            t.addLeftImageButton(R.mipmap.ic_nav_back, -1)?.setOnClickListener { finish() }
            t.setTitle(intent.getStringExtra("cTitle"))
        }
        mBinding.mRecycleView.layoutManager = layoutManager
        PagerSnapHelper().attachToRecyclerView(mBinding.mRecycleView)
        mBinding.mRecycleView.adapter = adapter
        mBinding.previousTv.setOnClickListener { turnTo(-1) }
        mBinding.nextTv.setOnClickListener { turnTo(1) }
        mBinding.saveTv.setOnClickListener {
            if (cView) finish() else mPresenter.savePaper(this, TipDialogForLoading())
        }
        mPresenter.getTaskPaper(this, cView)
    }

    private fun turnTo(step: Int) {
        val position = layoutManager.findFirstVisibleItemPosition() + step
        if (position in 0 until adapter.itemCount) mBinding.mRecycleView.smoothScrollToPosition(position)
        else if (step > 0 && !mPresenter.course_view_mode) mPresenter.submitPaper(this, TipDialogForLoading())
        mBinding.countTv.text = "${(position.coerceIn(0, adapter.itemCount - 1)) + 1}/${adapter.itemCount}"
    }

    override fun setExamPapers(analysisMode: Boolean, datas: List<MultiItemEntity>) {
        adapter.setList(datas)
        mBinding.countTv.text = "1/${datas.size}"
    }
}
