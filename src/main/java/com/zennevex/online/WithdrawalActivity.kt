/*
 * Runs a withdrawal screen for the course whose id arrives as the "cid" intent extra. It shows the
 * account's phone or email in masked form, asks the presenter to send a verification code, and
 * submits the withdrawal with that code. The apply button is enabled from one combined stream of
 * the account text, the code text and the agreement checkbox. Views are snapped off screen and
 * animated in on creation, and cancel, back and a successful withdrawal all go through exit(),
 * which animates them out and finishes the activity only when that animation ends.
 */
package com.zennevex.online

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import com.github.florent37.expectanim.ExpectAnim
import com.github.florent37.expectanim.ExpectAnim.concat
import com.github.florent37.expectanim.core.Expectations.alpha
import com.github.florent37.expectanim.core.Expectations.atItsOriginalPosition
import com.github.florent37.expectanim.core.Expectations.outOfScreen
import com.github.florent37.expectanim.core.Expectations.visible
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.github.elvivia.utils.ext.toast
import com.github.elvivia.utils.ext.addSoftkeyboardNext
import com.github.elvivia.utils.ext.applyStatusBarBlack
import com.github.elvivia.utils.ext.applyStatusMargin
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxbinding4.widget.textChanges
import com.zennevex.online.base.UocBaseActivity
import com.zennevex.online.databinding.ActivityWithdrawalBinding
import io.reactivex.rxjava3.kotlin.Observables
import kotlinx.android.synthetic.main.activity_withdrawal.*

class WithdrawalActivity : UocBaseActivity<StudyFragmentPresenter, ActivityWithdrawalBinding>(),
    IStudyActivity {
    override fun getLayoutId(): Int = R.layout.activity_withdrawal

    override fun setMessage(error: Any, content: String) {
    }

    override fun setData(beanList: List<*>, loadMore: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.applyStatusBarBlack()
        this.applyStatusMargin(mContain)
        // cid is null when the extra is missing, and both the send-code and apply clicks then do
        // nothing. A non-numeric extra throws here.
        val cid = intent.getStringExtra("cid")?.toInt()
        addSoftkeyboardNext(arrayListOf(mAccountInput, mCodeInput)) {}
        mSendCode.setOnClickListener {
            if (cid != null)
                // The block runs only when the presenter invokes it. It then starts the countdown
                // shown on the send button and moves focus to the code field.
                mPresenter.sendWithDrawValidCode(cid) {
                    mPresenter.countDownTime(mSendCode)
                    mCodeInput.requestFocus()
                }
        }
        // The phone takes precedence over the email. If both are blank, no mode is chosen and the
        // account field keeps its layout state.
        val phone = AccountUtil.account.rawPhone
        val email = AccountUtil.account.email
        if (!phone.isNullOrBlank()) {
            // checkRegisterMode clears the account field, so it must run before the masked text is
            // set. While a countdown is running, it only shows a toast and leaves the labels
            // unchanged.
            checkRegisterMode(false)
            // keep the first three digits, mask the rest
            var pre = StringBuilder(phone.substring(0, 3))
            for (p in pre.length until phone.length) {
                pre.append("*")
            }
            mAccountInput.setText(pre.toString())
        } else if (!email.isNullOrBlank()) {
            checkRegisterMode(true)
            // mask the part before '@', keep the part after the last '@'
            var before: String = email
            for (i in before.indices) {
                if (before[i] == '@') {
                    before = before.substring(0, i)
                    break
                }
            }
            val prefix = StringBuilder(before)
            var after: String = email
            for (i in after.lastIndex downTo 0) {
                if (after[i] == '@') {
                    after = after.substring(i + 1)
                    break
                }
            }
            val suffix = StringBuilder(after)
            var cover = StringBuilder()
            for (cc in 0 until prefix.length) {
                cover.append("*")
            }
            mAccountInput.setText("$cover@$suffix")
        }
        val obAccount = mAccountInput.textChanges()
        val obCode = mCodeInput.textChanges()
        val obChecked = isAgree.checkedChanges()
        // RxBinding's text and checked streams emit their current value on subscription, so
        // combineLatest sets the button state at once. The result is true only when both fields
        // are non-blank and the box is checked.
        Observables.combineLatest(obAccount, obCode, obChecked) { a1: CharSequence, b1: CharSequence, c1: Boolean ->
            !(a1.isBlank() || b1.isBlank() || !c1)
        }.subscribe {
            mApplyExit.isEnabled = it
            mApplyExit.setShaderEnable(it)
        }
        mApplyExit.setOnClickListener {
            this.MobEvent("drop_drop")
            if (cid != null)
                // The code text must parse as an Int, so a non-numeric or too-long code throws
                // here.
                mPresenter.applyWithDraw(cid, mCodeInput.text.toString().toInt()) {
                    toast(getString(R.string.withdraw_success))
                    sendEvent(Event.obtain(Schedule_LIST_REFRESH))
                    // The result is set before exit() because exit() finishes the activity when
                    // its animation ends, and the caller then receives RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    exit()
                }

        }
        mThinkExit.setOnClickListener {
            exit()
            this.MobEvent("drop_cance")
        }
        // setNow applies the off-screen positions immediately, so the entrance animation below
        // starts from there.
        ExpectAnim()
            .expect(mThinkExit)
            .toBe(outOfScreen(Gravity.BOTTOM))
            .expect(mApplyExit)
            .toBe(outOfScreen(Gravity.BOTTOM))
            .expect(isAgree)
            .toBe(outOfScreen(Gravity.BOTTOM))
            .expect(codeLayout)
            .toBe(outOfScreen(Gravity.BOTTOM))
            .expect(phoneLayout)
            .toBe(outOfScreen(Gravity.BOTTOM))
            .expect(logoLayout)
            .toBe(outOfScreen(Gravity.TOP))
            .toAnimation().setNow()
        // concat runs the two animations one after another. First every view returns with an
        // overshoot over 1000 ms, then the logo gets a 300 ms step after a 1000 ms start delay.
        concat(
            ExpectAnim()
                .expect(logoLayout)
                .toBe(atItsOriginalPosition(), visible())
                .expect(phoneLayout)
                .toBe(atItsOriginalPosition(), visible())
                .expect(codeLayout)
                .toBe(atItsOriginalPosition(), visible())
                .expect(isAgree)
                .toBe(atItsOriginalPosition(), visible())
                .expect(mApplyExit)
                .toBe(atItsOriginalPosition(), visible())
                .expect(mThinkExit)
                .toBe(atItsOriginalPosition(), visible())
                .toAnimation().setDuration(1000).setInterpolator(OvershootInterpolator()),
            ExpectAnim()
                .expect(logoLayout)
                .toBe(atItsOriginalPosition(), visible())
                .toAnimation()
                .setDuration(300).setStartDelay(1000)
        )
            .start()
    }

    // Fades the logo out over 500 ms, then slides the other views downward over 1000 ms. finish()
    // is called only from the end listener, so the activity stays open until both animations
    // complete.
    fun exit() {
        concat(
            ExpectAnim()
                .expect(logoLayout)
                .toBe(alpha(0f))
                .toAnimation()
                .setDuration(500).setInterpolator(
                    AccelerateInterpolator()
                ),

            ExpectAnim()
                .expect(mThinkExit)
                .toBe(outOfScreen(Gravity.BOTTOM))
                .expect(mApplyExit)
                .toBe(outOfScreen(Gravity.BOTTOM))
                .expect(isAgree)
                .toBe(outOfScreen(Gravity.BOTTOM))
                .expect(codeLayout)
                .toBe(outOfScreen(Gravity.BOTTOM))
                .expect(phoneLayout)
                .toBe(outOfScreen(Gravity.BOTTOM))
                .toAnimation()
                .setDuration(1000).setInterpolator(
                    AccelerateInterpolator()
                ).addEndListener {
                    finish()
                }
        )
            .start()
    }
    override fun onBackPressed() {
        // Back press takes the animated exit path, and super is not called, so the activity closes
        // only through finish() in exit().
        exit()
    }

    var isRegisterMail:Boolean=true
    // While a code countdown is active, the mode is not switched and isRegisterMail keeps its
    // value. Otherwise, the field is cleared and the label, hint, send-button text and keyboard
    // input type are all swapped for mail or phone.
    private fun checkRegisterMode(isMail: Boolean) {
        if (mPresenter.isCountDowning)
            toast(getString(R.string.my_study_exam_center_register_check_mode_tip))
        else {
            mAccountInput.setText("")
            mAccountLabel.text =
                if (isMail) getString(R.string.withdraw_email) else getString(R.string.withdraw_phone_num)
            mAccountInput.hint =
                if (isMail) getString(R.string.my_study_exam_center_login_account_tip_mail) else getString(R.string.my_study_exam_center_login_account_tip_phone)
            mSendCode.text =
                if (isMail) getString(R.string.my_study_exam_center_register_send_email_code) else getString(R.string.my_study_exam_center_register_send_phone_code)
            if (isMail)
                mAccountInput.inputType = InputType.TYPE_CLASS_TEXT
            else
                mAccountInput.inputType = InputType.TYPE_CLASS_PHONE
            isRegisterMail = isMail
        }
    }
}
