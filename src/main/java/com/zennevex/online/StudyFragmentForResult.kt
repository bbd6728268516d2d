/*
 * Fragment showing the study result for the presenter's current course id. The result is requested
 * when the fragment first becomes visible and again on a STUDY_DETAIL_REFRESH event aimed at this
 * instance. setResult binds the item, animates the score, and fills the pass/fail text and second
 * score once the animation callback runs.
 */
package com.zennevex.online

import android.widget.TextView
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.zennevex.online.base.UocBaseFragment
import com.zennevex.online.databinding.FragmentStudyResultBinding
import com.zennevex.online.view.NumberAnimTextView

class StudyFragmentForResult :
    UocBaseFragment<StudyFragmentPresenter, FragmentStudyResultBinding>(), IStudyActivity {
    override fun getLayoutId(): Int = R.layout.fragment_study_result

    override fun onFirstUserVisible() {
        mPresenter.getResult(this, mPresenter.currentCouse_id.toString())
    }

    override fun setResult(d: StudyResultItem) {
        // The interface's default setResult runs before this fragment's own handling.
        super<IStudyActivity>.setResult(d)
        showContent()
        mBinding.setVariable(BR.item, d)
        requireView().findViewById<NumberAnimTextView>(R.id.mScore)
            .setNumberString(d.currentScore) {
                // The callback can run after the view is gone, so it stops when view is null.
                val root = view ?: return@setNumberString
                // Both views are checked, so a layout lacking either one skips the update.
                if (root.findViewById<TextView>(R.id.mResultApprove) != null && root
                        .findViewById<TextView>(R.id.mScore2) != null
                ) {
                    root.findViewById<TextView>(R.id.mResultApprove)
                        .setText(if (d.isProveFinalTest) R.string.my_study_result_approve else R.string.my_study_result_did_not_pass)
                    root.findViewById<TextView>(R.id.mScore2)
                        .setText(d.currentScore)
                }
            }
        // Sent immediately, before the score animation finishes.
        sendEvent(Event.obtain(STUDY_DETAIL_REFRESH_COMPLETE))
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun <T : Any?> onEvent(event: Event<T>?) {
        super.onEvent(event)
        if (event?.code == STUDY_DETAIL_REFRESH) {
            // Only reload when the event targets this fragment instance
            if (event.data?.toString()?.toInt() == hashCode()) {
                mPresenter.getResult(this, mPresenter.currentCouse_id.toString())
            }
        }
    }

    override fun setData(beanList: List<*>, loadMore: Boolean) {
    }

    override fun setMessage(error: Any, content: String) {
    }
}
