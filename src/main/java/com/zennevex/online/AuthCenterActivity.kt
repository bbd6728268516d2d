/*
 * Runs a student verification form that collects a name, a student number and a school, college
 * and major into one shared AuthenticationItem, and rebinds it to the layout after each change.
 * School, college and major choices arrive as intent extras, either at launch or through
 * onNewIntent, and setSchoolFromSelComplete copies them into the item. An Rx combineLatest over
 * the three text fields enables the start button. On submit, the presenter check's boolean result
 * picks one of three paths: image upload, a confirmation dialog that may upload directly, or a
 * second step, with the item handed on as a sticky event.
 */
package com.zennevex.online

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.flyco.roundview.RoundLinearLayout
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEventSticky
import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.ext.DialogBtnItem
import com.github.elvivia.utils.ext.addSoftkeyboardNext
import com.github.elvivia.utils.ext.addTextChangeListener
import com.github.elvivia.utils.ext.applyStatusBarBlack
import com.github.elvivia.utils.ext.applyStatusMargin
import com.github.elvivia.utils.ext.showTipDialog
import com.github.elvivia.utils.ext.switchDelICon
import com.jakewharton.rxbinding4.widget.textChanges
import com.zennevex.online.base.UocBaseActivity
import com.zennevex.online.databinding.ActivityAuthCenterBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import android.text.TextUtils

class AuthCenterActivity: UocBaseActivity<MainActivityPresenter, ActivityAuthCenterBinding>(),IMainActivity{
    /**
     * Holds the form's state for every handler below; it is null until onCreate builds it, so the
     * handlers reach it through ?. or !!.
     */
    var basicItem:AuthenticationItem? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarBlack()
        applyStatusMargin(findViewById<LinearLayout>(R.id.mContain))
        // If mTitlebar is null, onCreate returns here and none of the inputs, listeners or intent
        // extras below are set up.
        mTitlebar?.apply {
            setTitle(R.string.refactor_auth_center_title)
            addLeftImageButton(R.mipmap.ic_nav_back,-1)?.setOnClickListener {
                finish()
            }
        } ?: return
        // 初始化学校、学院、专业信息
        basicItem = AuthenticationItem(
            "",
            getString(R.string.menu_auth_school_organization_hint),
            getString(R.string.menu_auth_school_college),
            getString(R.string.menu_auth_school_profession),
            "",
            ""
        )
        // The first bind shows the hint strings in the item until real values replace them.
        updateLayout()
        // 配置姓名与学号输入
        val mNameInput = findViewById<EditText>(R.id.mNameInput).also {editText->
            editText.addTextChangeListener {
               // Each keystroke writes into the item and then rebinds the whole item, not only the
               // changed field.
               basicItem?.name = it
                updateLayout()
            }
        }
        val mNameClear = findViewById<ImageView>(R.id.mNameClear)
        mNameInput.switchDelICon(mNameClear)

        val mStuIdInput = findViewById<EditText>(R.id.mStuIdInput).also {editText->
            editText.addTextChangeListener {
                basicItem?.stuId = it
                updateLayout()
            }
        }
        val mStuIdClear = findViewById<ImageView>(R.id.mStuIdClear)
        mStuIdInput.switchDelICon(mStuIdClear)
        addSoftkeyboardNext(arrayListOf(
                findViewById<EditText>(R.id.mNameInput),
                findViewById<EditText>(R.id.mStuIdInput)
            )){}
        // 选择学校等信息
        findViewById<RoundLinearLayout>(R.id.mOrganizationLayout).setOnClickListener {
            // The chosen values are read from intent extras with the keys schoolId, collegeId and
            // majorId in setSchoolFromSelComplete.
            router(AuthSelActivity::class.java, Pair("page", AuthSelActivity.TYPE_SCHOOL))
        }
        // 检查输入完毕
        Observable.combineLatest(findViewById<EditText>(R.id.mNameInput).textChanges(),
            findViewById<TextView>(R.id.mOrganizationTv).textChanges(),
            findViewById<EditText>(R.id.mStuIdInput).textChanges(),
            Function3<CharSequence,CharSequence,CharSequence,Boolean>{name,organization,stuId->
                name.isNotBlank() && organization.toString() != getString(R.string.menu_auth_school_organization_hint) && stuId.isNotBlank()
            }).subscribe {
                // The flag comes from combineLatest, which needs all three fields to have emitted;
                // rxbinding's textChanges emits the current text on subscription. Example: name
                // "Li", organization still equal to the hint text, number "123" gives false, so
                // the button stays disabled until a school name replaces the hint.
                findViewById<SuperTextView>(R.id.mStart).apply {
                    this.isEnabled = it
                    findViewById<SuperTextView>(R.id.mStart).apply {
                        setShaderEnable(it)
                    }
                }
        }

        // 提交
        findViewById<SuperTextView>(R.id.mStart).setOnClickListener {
            // The check receives the item's org_id and the number currently in the input field.
            mPresenter.checkUserNoExist(basicItem?.org_id!!,findViewById<EditText>(R.id.mStuIdInput).text.toString()){
                // A false result with an empty identify_card goes to image upload; every other
                // case shows the confirmation dialog.
                if(!it && TextUtils.isEmpty(basicItem?.identify_card)){
                    router(AuthImageUploadActivity::class.java)
                    // The event is sticky, so the screen started just before still receives the
                    // item after it subscribes.
                    sendEventSticky(Event.obtain(Auth_page_upload_item, basicItem))
                }else{
                    // 提交审核
                    showTipDialog("",basicItem!!.getDescription(this), *arrayOf(
                        DialogBtnItem(getString(R.string.menu_auth_dialog_back), {  }),
                        DialogBtnItem(getString(R.string.menu_auth_dialog_positive), {
                            // Only when both email and phone are non-empty is the item uploaded
                            // from here; otherwise the user goes to AuthSecondActivity along with
                            // the item.
                            if(!TextUtils.isEmpty(AccountUtil.account.email) && !TextUtils.isEmpty(AccountUtil.account.phone)){
                                mPresenter.uploadAuthInfo(basicItem!!)
                            }else{
                                router(AuthSecondActivity::class.java)
                                sendEventSticky(Event.obtain(Auth_page_upload_item, basicItem))
                            }
                        })))
                }
            }
        }
        setSchoolFromSelComplete(intent.extras)

    }

    /**
     * Copies the three selections from the bundle into the item. A missing entry or an id of -1
     * sets that id to 0 and puts in placeholder text; for example, collegeId with id -1 gives
     * college_id 0 and college "(暂无学院)". A null bundle changes nothing.
     */
    @SuppressLint("SetTextI18n")
    private fun setSchoolFromSelComplete(bundle: Bundle?){
        bundle ?:let{
            return
        }
        val mSchoolItem = bundle.getParcelable<AuthSelItem>("schoolId")
        val mCollegeItem = bundle.getParcelable<AuthSelItem>("collegeId")
        val mProfessionItem = bundle.getParcelable<AuthSelItem>("majorId")

        mSchoolItem?.takeIf { it.id != -1 }?.also {
            basicItem?.org_id = it.id
            basicItem?.organization = it.name.toString()
        }?:let {
            basicItem?.org_id = 0
            basicItem?.organization = "(暂无)"
        }

        mCollegeItem?.takeIf { it.id != -1 }?.also {
            basicItem?.college_id = it.id
            basicItem?.college = it.name.toString()
        }?:let {
            basicItem?.college_id = 0
            basicItem?.college = "(暂无学院)"
        }

        mProfessionItem?.takeIf { it.id != -1 }?.also {
            basicItem?.major_id = it.id
            basicItem?.profession = it.name.toString()
        }?:let {
            basicItem?.major_id = 0
            basicItem?.profession = "(暂无专业)"
        }

        // The label and the input hint both come from AuthSelActivity.SCHOOL_NUM_TYPE, read when
        // this method runs.
        findViewById<TextView>(R.id.studentTv).text = AuthSelActivity.SCHOOL_NUM_TYPE
        findViewById<EditText>(R.id.mStuIdInput).hint = "请输入" + AuthSelActivity.SCHOOL_NUM_TYPE
        updateLayout()
    }

    override fun getLayoutId() = R.layout.activity_auth_center

    private fun updateLayout(){
        // Pushes the current item to the layout's item variable; the layout reads the item's
        // fields from it.
        mBinding.setVariable(BR.item,basicItem)
    }

    override fun <T : Any?> onEvent(event: Event<T>?) {
        super.onEvent(event)
        when(event?.code){
            // Event Refresh_UserInfo_Success closes this screen; registering with the event bus below is what
            // delivers it.
            Refresh_UserInfo_Success ->{
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return these new extras instead of the launch
        // intent's.
        setIntent(intent)
        setSchoolFromSelComplete(intent?.extras)
    }

    override fun getUserInfoSuccess() {
        // Opens the result screen when this IMainActivity callback fires.
        router(AuthResultActivity::class.java)
    }

    override fun isRegisterEventBus() = true

}
