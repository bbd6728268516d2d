/*
 * Runs a login screen that signs in either with a password or with a verification code. The
 * current mode is not stored in a field; it is read back from whether the send-code button is
 * visible. `enter()` first obtains the `UserInfoViewModel` and subscribes to its two LiveData
 * streams, then wires up the views. `loginState` drives error toasts and the countdown label on
 * the send-code button. `loginResult` hides the loading view and reports success to the caller
 * through `setResult`.
 */
package com.zennevex.university.view.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.github.elvivia.utils.ext.hideKeyboard
import com.github.elvivia.utils.ext.toast
import com.zennevex.online.routerWebView
import com.zennevex.university.R
import com.zennevex.university.api.uooc_university.ApiUniversity
import com.zennevex.university.base.BaseActivity
import com.zennevex.university.databinding.ActivityLoginBinding
import com.zennevex.university.listener.SingleClickListener
import com.zennevex.university.model.data.UserInfo
import com.zennevex.university.viewmodel.UserInfoViewModel

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Assigned in `initViewModel`; the click handlers and observers wired afterwards all read it.
     */
    private lateinit var loginViewModel: UserInfoViewModel

    /**
     * The getter returns false while the send-code button is VISIBLE, meaning code mode; any other
     * visibility means password mode. The setter switches the hint, the input length limit (6 for
     * a code, 20 for a password) and the toggle label.
     */
    var isPasswordLoginMode : Boolean
        get() = !(binding.sendVercode.visibility == View.VISIBLE)
        set(value) {
            // An InputFilter only acts on later edits, so without this clear a 20-character
            // password would stay in the field after switching to the 6-character code mode.
            binding.password.setText("")
            if (!value) {
                binding.sendVercode.visibility = View.VISIBLE
                binding.forgetPassword.visibility = View.INVISIBLE
                binding.password.hint = getString(R.string.hint_vercode)
                binding.password.filters = arrayOf(InputFilter.LengthFilter(6))
                binding.loginChangeType.text = getString(R.string.login_with_password)
            } else {
                binding.sendVercode.visibility = View.INVISIBLE
                binding.forgetPassword.visibility = View.VISIBLE
                binding.password.filters = arrayOf(InputFilter.LengthFilter(20))
                binding.password.hint = getString(R.string.hint_password)
                binding.loginChangeType.text = getString(R.string.login_with_vercode)
            }
        }

    /**
     * `initViewModel` must run first because the listeners set up in `initView` use
     * `loginViewModel`.
     */
    override fun enter() {
        initViewModel()
        initView()
    }

    private fun initViewModel() {

        // login 配置
        loginViewModel = ViewModelProvider(this)
            .get(UserInfoViewModel::class.java)

        //登陆状态改变
        loginViewModel.loginState.observe(
            this,
            Observer { item ->
                if (item == null) {
                    // Null emissions are ignored, so the label and toast keep their last state.
                    return@Observer
                }
                if (item.loginResultError != null) {
                    toast(item.loginResultError)
                }

                // A nonzero count such as 42 shows "42s"; 0 restores the normal send label.
                binding.sendVercode.text = if (item.sendVerCodeCount!=0) "${item.sendVerCodeCount}s"
                else getString(R.string.send_verification)

            })

        //登陆信息改变
        loginViewModel.loginResult.observe(
            this,
            Observer { item ->
                if(item == null) return@Observer
                binding.loading.visibility = View.GONE
                // Only a non-empty token counts as success; the activity sets RESULT_OK but does
                // not finish itself here.
                if(!TextUtils.isEmpty(item.token)) {
                    setResult(Activity.RESULT_OK)
                }
            })
    }

    private fun initView() {
        //topbar 返回
        binding.topBar
            .addLeftImageButton(R.drawable.arrow_back, -1)
            .setOnClickListener(SingleClickListener {
                onBackPressed()
            })

        binding.container.setOnClickListener{
            hideKeyboard()
        }

        // The checks run in order and the first one that fails shows a toast and stops; `login()`
        // is reached only when all pass.
        binding.login.setOnClickListener(SingleClickListener {
            if(!binding.cbAgree.isChecked){
                toast(getString(R.string.agreement_first))
                return@SingleClickListener
            }
            if(!loginViewModel.isUserNameValid(binding.username.text.toString())){
                toast(getString(R.string.invalid_username))
                return@SingleClickListener
            }
            // In code mode only emptiness is checked; the 6-character filter bounds the length but
            // nothing checks a minimum.
            if(TextUtils.isEmpty(binding.password.text.toString()) && !isPasswordLoginMode){
                toast("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801")
                return@SingleClickListener
            }
            if(!loginViewModel.isPasswordValid(binding.password.text.toString()) && isPasswordLoginMode){
                toast(getString(R.string.invalid_password))
                return@SingleClickListener
            }

            login()
        })

        // Shares the agreement and username checks with the login button, so a code is requested
        // only for a valid username.
        binding.sendVercode.setOnClickListener(SingleClickListener {
            if(!binding.cbAgree.isChecked){
                toast(getString(R.string.agreement_first))
                return@SingleClickListener
            }
            if(!loginViewModel.isUserNameValid(binding.username.text.toString())){
                toast(getString(R.string.invalid_username))
                return@SingleClickListener
            }
            // no countdown value yet counts as ready to send
            if((loginViewModel.loginState.value?.sendVerCodeCount ?: 0)==0){
                loginViewModel.sendVerCode(binding.username.text.toString(),ApiUniversity.CODE_TYPE_LOGIN)
            }
        })

        binding.loginChangeType.setOnClickListener(SingleClickListener {
            // Goes through the property setter, so toggling also clears the password field.
            isPasswordLoginMode = !isPasswordLoginMode
        })

        binding.forgetPassword.setOnClickListener(SingleClickListener {
            startActivity(Intent(applicationContext, FoundPwdActivity::class.java))
            loginViewModel.encryptRSA("uooc")
        })

        // Spans are applied to a copy of the current text, and the copy is set back on the view
        // below.
        val spannableString = SpannableString(binding.agreements.text)
        val clickableSpan1: ClickableSpan = object: ClickableSpan(){
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
            override fun onClick(view: View) {
                this@LoginActivity.routerWebView(
                    getString(R.string.protocol_url)
                )
            }
        }

        val clickableSpan2: ClickableSpan = object: ClickableSpan(){
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
            override fun onClick(view: View) {
                this@LoginActivity.routerWebView(
                    getString(R.string.privacy_url)
                )
            }
        }

        val what1Color =
            ForegroundColorSpan(getColor(R.color.qmui_config_color_blue))
        val what2Color =
            ForegroundColorSpan(getColor(R.color.qmui_config_color_blue))

        val agreement1 =  getString(R.string.key_agreement_part1)
        val agreement2 =  getString(R.string.key_agreement_part2)

        // Both key strings must occur in the agreements text; `indexOf` returns -1 otherwise, and
        // `setSpan` rejects a negative start.
        val what1Start= binding.agreements.text.indexOf(agreement1)
        val what2Start= binding.agreements.text.indexOf(agreement2)

        val what1Over=what1Start + agreement1.length
        val what2Over=what2Start + agreement2.length

        spannableString.setSpan(clickableSpan1,what1Start,what1Over, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickableSpan2,what2Start,what2Over, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(what1Color,what1Start,what1Over, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(what2Color,what2Start,what2Over, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.agreements.apply {
            // 0 is a transparent highlight, so tapping a link leaves no coloured background.
            highlightColor=0
            text=spannableString
            // Without `LinkMovementMethod`, the `ClickableSpan` objects would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.password.apply {
            // Starts with the same 6-character limit that the setter uses for code mode.
            filters = arrayOf(InputFilter.LengthFilter(6))

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Removes every space: "ab c" splits into ["ab","c"] and is rejoined as "abc".
                    // The `setText` call fires this listener again, but the new text has no
                    // spaces, so the recursion stops after one pass.
                    if (s.toString().contains(" ")) {
                        val str_array = s.toString().split(" ".toRegex()).toTypedArray()
                        var str = ""
                        for (i in str_array.indices) {
                            str += str_array[i]
                        }
                        binding.password.setText(str)
                        // Puts the cursor back at the edit position; for example, typing a space
                        // after "ab" gives start 2, and "ab" has length 2.
                        binding.password.setSelection(start)
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })
        }
    }

    /**
     * Password mode sends type 1 with the password in the fourth argument; code mode sends type 0
     * with the code in the fifth, leaving the other one null.
     */
    private fun login() {
        if(isPasswordLoginMode)loginViewModel.login(this,binding.username.text.toString(),1,
            binding.password.text.toString(), null)
        else loginViewModel.login(this,binding.username.text.toString(),0,
            null, binding.password.text.toString())
    }

    private fun updateUiWithUser(model: UserInfo) {
        // Is null when `info` is null, and Kotlin string templates print a null value as "null".
        val displayName = model.info?.nickname

        toast("\u4f60\u597d$displayName")
    }

    /**
     * Provides the layout resource for this screen's `ActivityLoginBinding`.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }
}
