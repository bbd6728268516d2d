/*
 * Shows the result of a user's identity authentication: a step indicator, a status message with a
 * highlighted keyword, and a start button whose action depends on the status. onCreate sets up the
 * title bar, renders a placeholder AuthenticationItem, then asks the presenter for auth data.
 * getUserAuthInfoSuccess maps that data into basicItem and renders again through updateLayout,
 * which rebuilds currentAuthBean each time. College or major picks made in AuthSelActivity come
 * back over the event bus, go to the presenter's authEdit, and then trigger another reload.
 */
package com.zennevex.online

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.coorchice.library.SuperTextView
import com.flyco.roundview.RoundLinearLayout
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.ext.DialogBtnItem
import com.github.elvivia.utils.ext.addHighLight
import com.github.elvivia.utils.ext.applyStatusBarBlack
import com.github.elvivia.utils.ext.applyStatusMargin
import com.github.elvivia.utils.ext.showTipDialog
import com.github.elvivia.widget.java.step.HorizontalStepView
import com.zennevex.online.AuthSelActivity.Companion.FROM_AUTH_RESULT
import com.zennevex.online.AuthSelActivity.Companion.TYPE_COLLEGE
import com.zennevex.online.AuthSelActivity.Companion.TYPE_PROFESSION
import com.zennevex.online.AuthSelActivity.Companion.TYPE_SCHOOL
import com.zennevex.online.api.ApiPath
import com.zennevex.online.api.request.AccountAuthData
import com.zennevex.online.base.UocBaseActivity
import com.zennevex.online.databinding.ActivityAuthResultBinding

class AuthResultActivity : UocBaseActivity<MainActivityPresenter, ActivityAuthResultBinding>(), IMainActivity {

    /**
     * Replaced on every updateLayout call. The first call runs in onCreate before the start
     * button's listener is set, so a click always finds a bean.
     */
    var currentAuthBean: AuthenticationItem.StepViewB? = null

    override fun getLayoutId(): Int = R.layout.activity_auth_result

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarBlack()
        applyStatusMargin(findViewById<RelativeLayout>(R.id.mContain))
        mTitlebar?.also {
            it.setTitle(R.string.menu_auth_title)
            // If there is no title bar, onCreate returns here. The initial render, the auth
            // request and every click listener below are then skipped.
            it.addLeftImageButton(R.mipmap.ic_nav_back, -1)?.setOnClickListener { finish() }
        } ?: return

        updateLayout()

        mPresenter.getAuthInfo()

        // currentAuthBean is read at click time, so the click runs whatever action the latest
        // updateLayout assigned.
        findViewById<SuperTextView>(R.id.mStart).setOnClickListener {
            currentAuthBean!!.authMessage2Action()
        }

        findViewById<RoundLinearLayout>(R.id.mCollegeLayout).setOnClickListener {
            // Passes the current org_id as the school for the college list. After the server data
            // is mapped, a missing org_id is -1.
            router(AuthSelActivity::class.java,
                "page" to TYPE_COLLEGE,
                "schoolId" to basicItem?.org_id,
                FROM_AUTH_RESULT to "true"
            )
        }

        findViewById<RoundLinearLayout>(R.id.mMajorLayout).setOnClickListener {
            router(AuthSelActivity::class.java,
                "page" to TYPE_PROFESSION,
                "collegeId" to basicItem?.college_id,
                FROM_AUTH_RESULT to "true"
            )
        }
    }

    /**
     * Placeholder with six empty strings, so the first updateLayout can render before the server
     * responds.
     */
    var basicItem: AuthenticationItem? = AuthenticationItem("", "", "", "", "", "")

    private fun updateLayout() {

        with(basicItem!!) {
            var context: Context = this@AuthResultActivity
            findViewById<HorizontalStepView>(R.id.mStepView)
                .setStepViewTexts(this.getStepViewParams(context))//总步骤
                .setTextSize(12)//set textSize
                .setStepsViewIndicatorCompletedLineColor(Color.parseColor("#d2d2d9"))//设置StepsViewIndicator完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(Color.parseColor("#d2d2d9"))//设置StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(Color.parseColor("#00c000"))//设置StepsView text完成线的颜色
                .setStepViewUnComplectedTextColor(Color.parseColor("#696969"))//设置StepsView text未完成线的颜色
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(baseContext, R.mipmap.ic_auth_complete))//设置StepsViewIndicator CompleteIcon
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(baseContext, R.mipmap.ic_auth_undo))//设置StepsViewIndicator DefaultIcon
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(baseContext, R.mipmap.ic_auth_wait))//设置StepsViewIndicator AttentionIcon

            // A fresh bean from the item's own data; the status-specific code below overwrites
            // some of its message fields.
            currentAuthBean = this.getStepViewBean(context)

            // Only authStatus 2 (server status 10) shows the right arrow on the college and major
            // rows and marks them clickable. Every other status clears the arrows and marks the
            // rows not clickable.
            if (authStatus == 2) {
                findViewById<TextView>(R.id.mCollegeText).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.ic_study_course_right), null)
                findViewById<RoundLinearLayout>(R.id.mCollegeLayout).setClickable(true)
                findViewById<TextView>(R.id.mMajorTextVal).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.ic_study_course_right), null)
                findViewById<RoundLinearLayout>(R.id.mMajorLayout).setClickable(true)
            } else {
                findViewById<TextView>(R.id.mCollegeText).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                findViewById<RoundLinearLayout>(R.id.mCollegeLayout).setClickable(false)
                findViewById<TextView>(R.id.mMajorTextVal).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                findViewById<RoundLinearLayout>(R.id.mMajorLayout).setClickable(false)
            }

            // Status 1 (server status 40) builds the message from extra and makes extra the
            // keyword to highlight. It also shows a feedback button that opens the FAQ page in
            // CommonWebActivity.
            if (authStatus == 1) {
                currentAuthBean!!.authMessage1KeyWord = extra
                currentAuthBean!!.authMessage1 = getString(R.string.menu_auth_step_failure_message, extra)
                findViewById<SuperTextView>(R.id.mFeedback).visibility = View.VISIBLE
                findViewById<SuperTextView>(R.id.mFeedback).text = currentAuthBean!!.authMessage3
                findViewById<SuperTextView>(R.id.mFeedback).setOnClickListener {
                    router(CommonWebActivity::class.java,
                        "url" to (ApiPath.getApiPath() + "//app/html/type/faqidentify"),
                        "handleBack" to "true")
                }
            } else {
                findViewById<SuperTextView>(R.id.mFeedback).visibility = View.GONE
            }

            findViewById<TextView>(R.id.mAuthMessage).text = currentAuthBean!!.authMessage1
            // The keyword, when set, is drawn in red inside the message set on the line above.
            findViewById<TextView>(R.id.mAuthMessage).addHighLight(
                currentAuthBean!!.authMessage1KeyWord,
                Color.parseColor("#ff4040")
            )
            findViewById<SuperTextView>(R.id.mStart).text = currentAuthBean!!.authMessage2
            // The branch is chosen from basicItem at click time, not when this closure is built.
            // Status 0 removes the auth and shows a dialog. Status 1 removes it and restarts from
            // school selection. Statuses 2 and 3 open FeedBackActivity.
            currentAuthBean!!.authMessage2Action = {
                when (basicItem!!.authStatus) {
                    0 -> {
                        MobEvent("identity_info_cancel_identity")

                        mPresenter.removeAuth {
                            showTipDialog("", getString(R.string.remove_auth_success),
                                DialogBtnItem(getString(R.string.my_study_exam_dialog_ok), {
                                    // Event Refresh_UserInfo is sent before finish so other screens listening
                                    // on the event bus can refresh after removal.
                                    sendEvent(Event.obtain(Refresh_UserInfo))
                                    finish()
                                })
                            )
                        }
                    }
                    1 -> {
                        MobEvent("identity_info_re_identity")

                        mPresenter.removeAuth {
                            router(AuthSelActivity::class.java, "page" to TYPE_SCHOOL)
                        }
                    }
                    2, 3 -> {
                        routerLogin(FeedBackActivity::class.java)
                    }
                }
            }

            // Binds the item to the layout so data-bound fields follow the latest basicItem.
            mBinding.setVariable(BR.item, this)
        }
    }

    override fun getUserInfoSuccess() {}

    /**
     * Null strings from the server become empty strings, so the item never holds null text.
     */
    override fun getUserAuthInfoSuccess(info: AccountAuthData) {
        basicItem = AuthenticationItem(
            info.name?:"",
            info.org?:"",
            info.college?:"",
            info.major?:"",
            info.reason?:"",
            info.user_no?:""
        )

        // Each missing id becomes -1. These ids feed the college and major pickers and authEdit.
        basicItem?.org_id = info.org_id?.toInt() ?: -1
        basicItem?.college_id = info.college_id?.toInt() ?: -1
        basicItem?.major_id = info.major_id?.toInt() ?: -1
        // Maps the server status to the screen's own codes. For example, 10 becomes 2, 20 becomes
        // 3, 40 becomes 1, and anything else, including null, becomes 0.
        basicItem?.authStatus = when (info.status) {
            10 -> 2
            20 -> 3
            40 -> 1
            else -> 0
        }

        // identify_method 1 labels the number as a student number; any other value labels it as an
        // exam ticket number.
        findViewById<TextView>(R.id.studentNumTv).text = if (info.identify_method == 1) "学号" else "准考证号"
        updateLayout()
    }

    /**
     * Needed so onEvent receives Auth_Submit_success and AUTH_SEL_AUTH_RESULT.
     */
    override fun isRegisterEventBus(): Boolean = true

    override fun <T : Any?> onEvent(event: Event<T>?) {
        super.onEvent(event)
        when (event?.code) {
            // Event Auth_Submit_success closes this screen.
            Auth_Submit_success -> finish()
            // Event AUTH_SEL_AUTH_RESULT carries a Bundle with the picked college and/or major; a missing pick
            // falls back to the current ids, then the server data is reloaded.
            AUTH_SEL_AUTH_RESULT -> {
                // The cast assumes the sender always attaches a Bundle to this event code.
                val bundle = event.data as Bundle
                val college = bundle.getParcelable<AuthSelItem>("collegeId")
                val major = bundle.getParcelable<AuthSelItem>("majorId")
                val collegeId = college?.id ?: basicItem?.college_id

                val majorId = major?.id ?: basicItem?.major_id

                // On success the callback reloads the auth info, which runs getUserAuthInfoSuccess
                // and redraws the screen with the new college and major.
                mPresenter.authEdit(collegeId!!, majorId!!) {
                    mPresenter.getAuthInfo()
                }
            }
        }
    }
}
