/*
 * Lets the user reset their password with a verification code sent to their stored phone number,
 * shown masked. enter() sets up the top bar, reads the phone from the stored user info, then binds
 * the view model before wiring the click handlers that call it. The loginState observer writes
 * validation errors into promptMsg, toasts reset failures and drives the send-code button label
 * from the countdown. Submit checks the code and both password fields locally and only then calls
 * resetPassword.
 */
package com.zennevex.university.view.activity

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.github.elvivia.utils.ext.Pref
import com.github.elvivia.utils.ext.toast
import com.zennevex.university.R
import com.zennevex.university.base.BaseActivity
import com.zennevex.university.databinding.ActivityModifyPasswordBinding
import com.zennevex.university.listener.SingleClickListener
import com.zennevex.university.model.data.UserInfo
import com.zennevex.university.viewmodel.UserInfoViewModel
import com.zennevex.university.widget.LoginUtil

class ModifyPwdActivity : BaseActivity<ActivityModifyPasswordBinding>() {
    private val MSG_KEY = "phone"
    private lateinit var viewModel: UserInfoViewModel
    /**
     * Read through the Pref delegate under "key_user_info", defaulting to an empty UserInfo().
     */
    private var userInfo by Pref("key_user_info", UserInfo())
    /**
     * Assigned in enter() before initView() reads it.
     */
    lateinit var phone: String

    override fun enter() {
        binding.topBar.run {
            setTitle(R.string.reset_password)
            addLeftImageButton(R.drawable.arrow_back, -1)?.setOnClickListener(SingleClickListener({
                onBackPressed()
            }))
        }
        phone = userInfo.info?.phone ?: ""
        initViewModel()
        initView()
    }

    override fun getLayoutId() = R.layout.activity_modify_password

    private fun initViewModel() {
        // Must run before initView(), whose click handlers call this lateinit view model.
        viewModel = ViewModelProvider(this).get(UserInfoViewModel::class.java)
        binding.run {
            viewModel = this@ModifyPwdActivity.viewModel
            this@ModifyPwdActivity.viewModel.loginState.observe(this@ModifyPwdActivity, {
                // A null state is ignored, so the previous prompt and label stay as they are.
                it ?: return@observe
                it.usernameError?.let { promptMsg.text = getString(it) }
                // Runs after the username check, so when both errors are set, the password message
                // is the one shown.
                it.passwordError?.let { promptMsg.text = getString(it) }
                //登录结果异常
                it.loginResultError?.let { msg -> toast(msg) }
                // A count of 0 shows the send label; any other count, such as 42, shows "42s".
                sendVercode.text = if (it.sendVerCodeCount == 0) getString(R.string.send_verification) else "${it.sendVerCodeCount}s"
            })
        }
    }

    private fun initView() {
        // Uses the phone prepared in enter(), so a stored user without info falls back to the
        // empty string.
        binding.textPhone.text = LoginUtil.blurPhone(phone)
        binding.modySubmit.setOnClickListener {
            // Checks run in order and the first failure toasts and returns. Two empty passwords
            // count as equal, so they pass the match check and go on to checkPwd.
            when {
                TextUtils.isEmpty(binding.code.text) -> {

                    toast(" 请输入验证码")
                    return@setOnClickListener
                }
                !TextUtils.equals(binding.modifyPassword.text.toString(), binding.modifyPasswordRepeat.text.toString()) -> {
                    toast("两次密码输入不一致")
                    return@setOnClickListener
                }
                !LoginUtil.checkPwd(binding.modifyPassword.text.toString()) -> {
                    toast("密码至少8位，密码需含数字与字母")
                    return@setOnClickListener
                }

            }
            viewModel.resetPassword(this, binding.code.text.toString(), binding.modifyPassword.text.toString())
        }
        binding.sendVercode.setOnClickListener(SingleClickListener({
            // A code is requested only when the countdown is 0 or no state exists yet, since null
            // is treated as 0.
            if ((viewModel.loginState.value?.sendVerCodeCount ?: 0) == 0) {
                viewModel.code()
            }
        }))
    }


}
