/*
 * Collects feedback made of a question type, a title and a body, sends it through the presenter,
 * and shows a thank-you dialog on success. onCreate builds the title bar with back and submit
 * buttons, caps the length of both inputs, keeps a remaining-character counter, wires a QQ chat
 * link, and then asks the presenter for feedback constants. The type list comes back in
 * ontainFeedbackType, which builds a bottom-sheet picker that writes the chosen title into
 * mTopTitle. Submit reads that text as the type. The submit button stays disabled while a request
 * is pending, and setMessage or an edit to the content turns it back on.
 */
package com.zennevex.online

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import com.blankj.utilcode.util.ToastUtils
import com.github.elvivia.utils.ext.DialogBtnItem
import com.github.elvivia.utils.ext.applyStatusBarBlack
import com.github.elvivia.utils.ext.applyStatusMargin
import com.github.elvivia.utils.ext.shake
import com.github.elvivia.utils.ext.showTipDialog
import com.jakewharton.rxbinding4.widget.textChanges
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.zennevex.online.base.UocBaseActivity
import com.zennevex.online.databinding.ActivityFeedbackBinding
import kotlinx.android.synthetic.main.activity_feedback.*

/**
 *@Description:意见反馈页面
 */

class FeedBackActivity : UocBaseActivity<ActivityFeedBackPresenter, ActivityFeedbackBinding>(),
    IFeedBackFragment {
    // Holds the title-bar submit button, found by R.id.sRightViewId after it is added, so that
    // callbacks can re-enable it.
    private var mSubmit: Button? = null
    override fun getLayoutId(): Int = R.layout.activity_feedback

    // Called when a submission fails; turns the submit button back on, which the click handler
    // turned off, so the user can retry.
    override fun setMessage(error: Any, content: String) {
        mSubmit?.isEnabled = true
        mSubmit?.isClickable = true
    }

    // Called when a submission succeeds; the list is not read, and the dialog's only button closes
    // the screen.
    override fun setData(beanList: List<*>, loadMore: Boolean) {
        showTipDialog(getString(R.string.my_feedback_submit_thank_tip),
            getString(R.string.my_feedback_submit_tip),
            *arrayOf(
                DialogBtnItem(getString(R.string.my_basic_nick_dialog_positive), {
                    finish()
                }))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarBlack()
        applyStatusMargin(mContain)
        // Setup stops here if the title bar is missing, so none of the listeners below are wired.
        val mTitlebar = mTitlebar ?: return
        mTitlebar.setTitle(R.string.my_feedback)
        mTitlebar.addLeftImageButton(R.mipmap.ic_nav_back, -1)?.setOnClickListener {
            finish()
        }
        mTitlebar.addRightTextButton(
            getString(R.string.my_feedback_submit),
            R.id.sRightViewId
        )?.apply {
            setTextColor(context.resources.getColor(R.color.colorPrimary))
            setOnClickListener {
                // The type is the picker label's text, not an id; once initTopPop has run, the
                // label holds at least the all-types string, so the type check fails only before
                // the list arrives.
                val type = mTopTitle.text.toString().trim()
                val title = mTitleInput.text.toString().trim()
                val content = mContentInput.text.toString().trim()
                // Fields are checked in the order title, content, type, and the first empty one
                // ends the click: an empty input shakes, and a missing type shows a toast.
                if (TextUtils.isEmpty(title)) {
                    mTitleInput.shake()
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(content)) {
                    mContentInput.shake()
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(type)) {
                    ToastUtils.showShort(getString(R.string.choose_a_question_type))
                    return@setOnClickListener
                }
                // Turns the button off to block double submits until setMessage or a content edit
                // turns it back on.
                isEnabled = false
                mPresenter.feedBackCreate(this@FeedBackActivity, content, type, title)
            }
        }

        mSubmit = this.mTitlebar?.findViewById<Button>(R.id.sRightViewId)
        // Any content change turns submit back on, including the first emission when subscribing;
        // the mapped blank check is not used.
        mContentInput.textChanges().map { it.isNotBlank() }
            .subscribe {
                mSubmit?.isEnabled = true
                mSubmit?.isClickable = true
            }
        // 超出字数上限时截断输入并提示
        mTitleInput.textChanges().map {
            // A title of 33 or more characters is cut to 32, with the cursor moved to the end;
            // setText fires another change at length 32, which passes untouched.
            if (it.length >= 33) {
                ToastUtils.showShort(getString(R.string.the_maximum_word_limit_has_been_reached))
                mTitleInput.setText(it.subSequence(0, 32))
                mTitleInput.setSelection(32)
            }
        }.subscribe {}

        mContentInput.textChanges().map {
            // Content is capped at 400 characters. Pasting 401 cuts it to 400, and the change this
            // triggers shows 0 remaining; otherwise 150 characters show 250.
            if (it.length >= 401) {
                ToastUtils.showShort(getString(R.string.the_maximum_word_limit_has_been_reached))
                mContentInput.setText(it.subSequence(0, 400))
                mContentInput.setSelection(400)
            } else {
                tv_Remain.text = (400 - it.length).toString()
            }
        }.subscribe {}
        // The type list for the picker comes back through ontainFeedbackType.
        mPresenter.feedBackConstants(this)

        link_qq.setOnClickListener {
            // Opens the QQ chat with a VIEW intent when QQ is installed; otherwise shows the QQ
            // contact string as a message.
            if (ThirdShareUtil.isQQInstall(this)) {
                startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("mqqwpa://im/chat?chat_type=crm&uin=100000001&version=1&src_type=web&web_src=http:://www.feedback-portal.example")
                    )
                )
            } else {
                val qq = resources.getString(R.string.order_payment_payment_chat_qq)
                showMessage(qq)
            }
        }

    }

    // On an empty list no picker is set up, and the type label keeps its layout text.
    override fun ontainFeedbackType(info: ArrayList<FeedBackItem>) {
        if (info.size > 0) initTopPop(info)
    }

    /**
     * 初始化反馈类型选择弹窗
     */
    fun initTopPop(lType: ArrayList<FeedBackItem>) {
        // Resets the label to all types; each tap builds a new sheet from the same list, and the
        // clicked position indexes straight into it.
        mTopTitle.text = getString(R.string.all_type)
        mCourseDialog.setOnClickListener {
            val builder = QMUIBottomSheet.BottomListSheetBuilder(this)
            lType.forEach { item ->
                builder.addItem(item.title)
            }
            builder.setOnSheetItemClickListener { dialog, _, position, tag ->
                dialog.dismiss()
                mTopTitle.text = lType[position].title
            }.setOnBottomDialogDismissListener {
                // The arrow turns 180 degrees when the sheet opens and again when it closes, so it
                // ends where it started.
                mTopArrow.animate().rotationBy(180f).setDuration(200).start()
            }
                .build()
                .show()
            mTopArrow.animate().rotationBy(180f).setDuration(200).start()
        }
    }
}
