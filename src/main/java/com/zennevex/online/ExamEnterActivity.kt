/*
 * Shows an exam entry screen: it reads course and task ids from the launching intent into the
 * presenter, keeps the start button disabled until the presenter delivers an ExamEnterItem
 * overview, and binds that item to the layout. Tapping start shows a blocking dialog, asks whether
 * to continue, or directly shows a loading dialog and starts ExamService. A receiver for a private
 * broadcast action then requests storage permissions and routes to ExamCenterActivity with the
 * same extras before finishing. The receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.zennevex.online

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import com.coorchice.library.SuperTextView
import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.ext.toast
import com.github.elvivia.utils.ext.DialogBtnItem
import com.github.elvivia.utils.ext.TipDialogForLoading
import com.github.elvivia.utils.ext.applyStatusBarBlack
import com.github.elvivia.utils.ext.applyStatusMargin
import com.github.elvivia.utils.ext.showTipDialog
import com.github.elvivia.utils.ext.toggleService
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.zennevex.online.base.UocBaseActivity
import com.zennevex.online.databinding.ActivityExamEnterBinding

class ExamEnterActivity : UocBaseActivity<ExamCenterActivityPresenter, ActivityExamEnterBinding>(), IExamCenterActivity {

    /**
     * Assigned only after onCreate gets past the title bar checks, so it stays null if onCreate
     * returns early.
     */
    var openExamCenterReceiver: BroadcastReceiver? = null

    var tipDialog: QMUITipDialog? = null
    /**
     * Placeholder with every count "0", so getVisiable reports GONE for each count until the
     * overview replaces it.
     */
    var content = ExamEnterItem(
        existSubject = false,
        existComprehensive = false,
        totalScore = "0",
        singleCount = "0",
        multipleCount = "0",
        judgmentCount = "0",
        fillCount = "0",
        explainCount = "0",
        askCount = "0",
        discussionCount = "0",
        comprehensiveCount = "0"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarBlack()
        // If the title bar is missing, onCreate stops here and none of the ids, listeners or the
        // receiver are set up.
        applyStatusMargin(mTitlebar ?: return)


        // Both extras must be present and numeric: a missing one throws on !! and a non-numeric
        // one throws NumberFormatException.
        mPresenter.cid = intent.getStringExtra("cid")!!.toInt()
        mPresenter.tid = intent.getStringExtra("tid")!!.toInt()

        (mTitlebar ?: return).let { t ->
            t.addLeftImageButton(R.mipmap.ic_nav_back, -1)?.setOnClickListener { finish() }
            t.setTitle(intent.getStringExtra("cTitle"))
        }
        mBinding.setVariable(BR.item, content)

        findViewById<SuperTextView>(R.id.mStart).setOnClickListener {
            // These flags come from the presenter's overview, since the button is enabled only
            // after it loads.
            if (content.existComprehensive) {
                val dialogTitle = getString(R.string.my_study_exam_dialog_title)
                // This local string shadows the content field for the rest of the branch.
                val content = getString(R.string.my_study_exam_dialog_content_comprehensive)
                val btnOk = getString(R.string.my_study_exam_dialog_ok)

                showTipDialog(
                    dialogTitle,
                    content, DialogBtnItem(btnOk, {
                        MobEvent("enter_test_ok")
                        finish()
                    })
                )
            } else if (content.existSubject) {
                val dialogTitle = getString(R.string.my_study_exam_dialog_title)
                val content = getString(R.string.my_study_exam_dialog_content_subject)
                val btnContinue = getString(R.string.my_study_exam_dialog_continue)
                val btnOver = getString(R.string.my_study_exam_dialog_over)

                showTipDialog(
                    dialogTitle,
                    content, DialogBtnItem(btnContinue, {
                        MobEvent("enter_test_continue")
                        // tipDialog is created at the end of onCreate, and the safe call reads it
                        // at click time, after it exists.
                        tipDialog?.show()
                        toggleService(ExamService::class, true)
                    }, 2), DialogBtnItem(btnOver, {
                        MobEvent("enter_test_cancel")
                        finish()
                    })
                )
            } else {
                tipDialog?.show()
                toggleService(ExamService::class, true)
            }
        }

        // Disabled so a tap cannot act on the placeholder flags.
        findViewById<SuperTextView>(R.id.mStart).isEnabled = false
        findViewById<SuperTextView>(R.id.mStart).text = getString(R.string.my_study_exam_btn, intent.getStringExtra("cTag"))

        mPresenter.getTaskPaperOverview(this) {
            content = it
            findViewById<SuperTextView>(R.id.mStart).isEnabled = true

            // Rebinding is needed because content now points to a new object, while the binding
            // still holds the old one.
            mBinding.setVariable(BR.item, content)
        }

        openExamCenterReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Requested each time the broadcast arrives, and the result decides whether the
                // exam center opens.
                mRxPermissions.request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).subscribe { b ->
                    when (b || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Below API 33 both storage permissions must be granted before the exam
                        // center is opened; from API 33 they are never granted, so it opens anyway.
                        true -> {
                            MobEvent("enter_test_enter")
                            // The activity's own intent is qualified with this@ because the intent
                            // parameter of onReceive shadows it.
                            router(
                                    ExamCenterActivity::class.java,
                                    "cReview" to this@ExamEnterActivity.intent.getStringExtra("cReview"),
                                    "cTitle" to this@ExamEnterActivity.intent.getStringExtra("cTitle"),
                                    "cid" to mPresenter.cid,
                                    "tid" to mPresenter.tid
                            )
                            tipDialog?.dismiss()
                            // Finishing leads to onDestroy, which unregisters this receiver.
                            finish()
                        }
                        false -> toast("相机访问无权限")
                    }
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The not-exported flag, available from API 33, limits the receiver to broadcasts from
            // this app; older versions use the plain overload.
            registerReceiver(openExamCenterReceiver, IntentFilter("65317"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(openExamCenterReceiver, IntentFilter("65317"))
        }

        tipDialog = TipDialogForLoading()


    }

    override fun getLayoutId(): Int = R.layout.activity_exam_enter

    override fun onDestroy() {
        super.onDestroy()
        // Skips unregistering when the receiver was never created, which avoids the exception
        // thrown for a receiver that is not registered.
        openExamCenterReceiver ?: return
        unregisterReceiver(openExamCenterReceiver)
    }
}
