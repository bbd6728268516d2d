/*
 * Drives the second identity-verification step: the user enters an email or phone number, requests
 * a code and submits it together with the auth data passed in from the previous step. A sticky
 * event fills basicItem; the send button asks the presenter for a code and then starts its
 * countdown on the button; the submit button has the presenter check the code and, only on
 * success, fills basicItem and uploads it. The confirm dialog in getUserInfoSuccess posts
 * Auth_Submit_success and opens the result screen, and onEvent closes this screen.
 */
package com.zennevex.online

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.ext.toast
import com.github.elvivia.utils.ext.DialogBtnItem
import com.github.elvivia.utils.ext.addSoftkeyboardNext
import com.github.elvivia.utils.ext.applyStatusBarBlack
import com.github.elvivia.utils.ext.applyStatusMargin
import com.github.elvivia.utils.ext.showTipDialog
import com.github.elvivia.utils.ext.shake
import com.github.elvivia.utils.ext.switchDelICon
import com.jakewharton.rxbinding4.widget.textChanges
import com.zennevex.online.base.UocBaseActivity
import com.zennevex.online.databinding.ActivityAuthSecondBinding
import io.reactivex.rxjava3.kotlin.Observables
import kotlinx.android.synthetic.main.activity_auth_second.*

class AuthSecondActivity : UocBaseActivity<MainActivityPresenter,ActivityAuthSecondBinding>(),
    IMainActivity {
    // Set only in onEventSticky; the submit callback writes the entered account and code into it
    // before uploading.
    var basicItem: AuthenticationItem? = null
    private val startActivityLauncher = StartActivityLauncher(this)
    override fun launcher(): StartActivityLauncher = startActivityLauncher
    // Holds the current input mode; the send-code analytics event reports it as "mail" or "cell".
    var isRegisterMail = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarBlack()
        applyStatusMargin(mContain)
        // If the title bar is null, onCreate returns here and none of the listeners or field
        // bindings below are set up.
        mTitlebar?.apply {
            setTitle(R.string.menu_auth_title)
            addLeftImageButton(R.mipmap.ic_nav_back,-1)?.setOnClickListener {
                finish()
            }
        } ?: return
        mAccountInput.switchDelICon(mAccountClear)
        // The soft keyboard's next action moves from the account field to the code field; on the
        // last field it submits only when mStart is enabled, so the same both-fields-filled rule
        // applies.
        addSoftkeyboardNext(mutableListOf(mAccountInput,mValidCode)){
            if(mStart.isEnabled)mStart.performClick()
        }
        mSendCode.setOnClickListener {
            this.MobEvent("identity_verify_send_code", "type" to if(isRegisterMail) "mail" else "cell")
            // An empty account shakes the field instead of requesting a code; whitespace-only text
            // is not empty and is sent.
            if(TextUtils.isEmpty(mAccountInput.text.toString())){
                mAccountInput.shake()
            }else{
                mPresenter.sendValidCode(mAccountInput.text.toString(),30){
                    // The countdown starts only in the presenter's callback, after the send
                    // request has completed.
                    mPresenter.countDownTime(mSendCode)
                }
            }
        }

        mStart.setOnClickListener {
            this.MobEvent("identity_verify_submit")
            // Nothing is uploaded unless the presenter's code check calls back.
            mPresenter.checkValidCode(mAccountInput.text.toString(),mValidCode.text.toString(),30){
                // basicItem comes only from the sticky event Auth_page_upload_item; if that event never arrived
                // before submit, these !! lines throw.
                basicItem!!.email_or_phone = mAccountInput.text.toString()
                basicItem!!.vcode = mValidCode.text.toString()
                mPresenter.uploadAuthInfo(basicItem!!)
            }
        }
        Observables.combineLatest(mAccountInput.textChanges(),mValidCode.textChanges()){valid1,valid2->
            !valid1.isNullOrBlank() && !valid2.isNullOrBlank()
        }.subscribe {
            mStart.isEnabled = it
            mStart.setShaderEnable(it)
        }
        // An account with no stored email starts in mail mode; one that has an email starts in
        // phone mode.
        checkRegisterMode(TextUtils.isEmpty(AccountUtil.account.email))//默认邮箱验证
    }

    private fun checkRegisterMode(isMail:Boolean){
        // While the presenter's countdown runs, the mode cannot change: only a toast is shown, and
        // the labels and isRegisterMail stay as they were.
        if(!mPresenter.isCountDowning){
            if(isMail){
                mInputLabel.setText(R.string.my_study_exam_center_register_email)
                mAccountInput.setHint(R.string.my_study_exam_center_login_account_tip_mail)
                mSendCode.setText(R.string.my_study_exam_center_register_send_email_code)
                mAccountInput.setInputType(InputType.TYPE_CLASS_TEXT)
            }else{
                mInputLabel.setText(R.string.my_study_exam_center_register_phone)
                mAccountInput.setHint(R.string.my_study_exam_center_login_account_tip_phone)
                mSendCode.setText(R.string.my_study_exam_center_register_send_phone_code)
                mAccountInput.setInputType(InputType.TYPE_CLASS_PHONE)
            }
            isRegisterMail = isMail
        }else{
            toast(getString(R.string.my_study_exam_center_register_check_mode_tip))
        }
    }

    override fun <T> onEventSticky(event: Event<T>?) {
        super.onEventSticky(event)
        when(event?.code){
            // sticky event carrying the auth info from the previous step
            Auth_page_upload_item ->{
                // The cast assumes this event code always carries an AuthenticationItem.
                basicItem = event.data as AuthenticationItem
            }
        }
    }
    override fun getLayoutId(): Int  = R.layout.activity_auth_second
    override fun getUserInfoSuccess() {
        // The dialog has an empty title, and its single positive button closes this flow.
        showTipDialog("",getString(R.string.menu_auth_submit_tip),DialogBtnItem(getString(R.string.my_basic_nick_dialog_positive))
        {
            // Event Auth_Submit_success is handled in onEvent and finishes this screen, so it closes after the
            // result screen opens.
            sendEvent(Event.obtain(Auth_Submit_success))
            router(AuthResultActivity::class.java)
        })
    }

    override fun <T> onEvent(event: Event<T>?) {
        super.onEvent(event)
        when(event?.code){
            // auth submitted, close this step
            Auth_Submit_success ->{
                finish()
            }
        }
    }
    override fun isRegisterEventBus() = true
}
