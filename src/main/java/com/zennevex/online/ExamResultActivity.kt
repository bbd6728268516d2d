/*
 * Shows one exam's score summary and lets the user reopen the paper for review. onCreate copies
 * cid and tid from the intent into the presenter, binds a placeholder result, then rebinds
 * whatever the presenter's viewScore callback returns. Tapping mCheckPaper, when viewEnable is
 * true, shows a loading dialog and calls toggleService on ExamService. ExamService's
 * onStartCommand broadcasts the "65317" action, which reaches the receiver registered here. That
 * receiver checks permissions, routes to ExamCenterActivity in view mode and finishes this screen,
 * so the receiver must be registered before any tap can start the service.
 */
package com.zennevex.online

import android.Manifest.permission
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import com.coorchice.library.SuperTextView
import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.ext.toast
import com.github.elvivia.utils.ext.TipDialogForLoading
import com.github.elvivia.utils.ext.applyStatusBarBlack
import com.github.elvivia.utils.ext.applyStatusMargin
import com.github.elvivia.utils.ext.toggleService
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.zennevex.online.base.UocBaseActivity
import com.zennevex.online.databinding.ActivityExamResultBinding

class ExamResultActivity: UocBaseActivity<ExamCenterActivityPresenter, ActivityExamResultBinding>() , IExamCenterActivity{

    var tipDialog : QMUITipDialog? = null
    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    var openExamCenterReceiver : BroadcastReceiver? = null

    /**
     * Placeholder shown until viewScore answers; because viewEnable is false, a tap before then
     * only shows the disabled toast.
     */
    var resultItem : ExamResultItem? = ExamResultItem(
        existSubject = false ,
        scoreDescriptor = "_" ,
        getScore = "_" ,
        submitTime = "_" ,
        viewEnable = false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarBlack()
        // If mTitlebar is null, onCreate returns here, so no score request, click handler,
        // receiver or dialog is set up.
        applyStatusMargin(mTitlebar ?: return)
        mPresenter.apply {
            // Both extras must be present and numeric; a missing one throws on !!, and text like
            // "abc" throws NumberFormatException.
            cid = intent.getStringExtra("cid")!!.toInt()
            tid = intent.getStringExtra("tid")!!.toInt()
        }
        val titlebar = mTitlebar ?: return
        titlebar.addLeftImageButton(R.mipmap.ic_nav_back , -1)?.setOnClickListener { finish() }
        titlebar.setTitle(intent.getStringExtra("cTitle"))
        mBinding.setVariable(BR.item , resultItem)
        this@ExamResultActivity.findViewById<SuperTextView>(R.id.mCheckPaper).setOnClickListener {
            when (this.resultItem!!.viewEnable){
                true -> {
                    // tipDialog is assigned at the end of onCreate, before any tap can arrive; it
                    // stays up until the receiver dismisses it.
                    tipDialog?.show()
                    toggleService(ExamService::class , true)
                }
                false -> {
                    toast(getString(R.string.study_exam_check_disable))
                }
            }
        }
        // ExamResultItem's fields are plain vars, so the new item is bound again with setVariable
        // for the layout to show it.
        mPresenter.viewScore(this@ExamResultActivity){
            this.resultItem = it
            mBinding.setVariable(BR.item , resultItem)
        }
        openExamCenterReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Below Android 13, storage permissions must be granted before the exam center
                // opens; a refusal only shows a toast.
                mRxPermissions.request(permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE)
                        .subscribe{
                            when (it || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                true -> {
                                    // cid and tid go out as presenter Ints, not the String extras
                                    // this activity received; cReview and cTitle are passed
                                    // straight through.
                                    this@ExamResultActivity.router(
                                            ExamCenterActivity::class.java ,
                                            "cReview" to this@ExamResultActivity.intent.getStringExtra("cReview"),
                                            "cView" to "true",
                                            "cTitle" to this@ExamResultActivity.intent.getStringExtra("cTitle"),
                                            "cid" to mPresenter.cid ,
                                            "tid" to this@ExamResultActivity.mPresenter.tid
                                    )
                                    // The dialog is dismissed before finish so it does not stay
                                    // attached to a closing activity.
                                    this@ExamResultActivity.tipDialog?.dismiss()
                                    this@ExamResultActivity.finish()
                                }
                                false -> toast("相机访问无权限")
                            }
                        }
            }
        }
        // RECEIVER_NOT_EXPORTED is only passed from API 33, where the flag exists; ExamService
        // restricts its broadcast to this package, so it still arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(openExamCenterReceiver, IntentFilter("65317"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(openExamCenterReceiver, IntentFilter("65317"))
        }
        tipDialog = TipDialogForLoading()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_exam_result
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is assigned and registered together, so non-null means it was registered.
        if (openExamCenterReceiver != null) {
            unregisterReceiver(openExamCenterReceiver)
        }
    }
}
