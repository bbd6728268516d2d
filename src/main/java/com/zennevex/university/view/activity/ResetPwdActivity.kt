/*
 * Lets the user set a new password for the phone number passed in the "phone" extra. Submit first
 * checks that both fields match, then checks the password rule in `LoginUtil`, and only then calls
 * `viewModel.setPassword`. The result comes back through `loginState`, whose error fields are
 * shown as on-screen text or a toast. When the screen is destroyed it clears
 * `UserInfoRepository.uoocToken`.
 */
package com.zennevex.university.view.activity

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.github.elvivia.utils.ext.toast
import com.zennevex.university.R
import com.zennevex.university.base.BaseActivity
import com.zennevex.university.databinding.ActivityResetPasswordBinding
import com.zennevex.university.listener.SingleClickListener
import com.zennevex.university.model.UserInfoRepository
import com.zennevex.university.viewmodel.UserInfoViewModel
import com.zennevex.university.widget.LoginUtil

/**
 * @Description: 重置密码
 */
class ResetPwdActivity : BaseActivity<ActivityResetPasswordBinding>() {

    /**
     * This is set only when the intent carries extras, so the activity must be started with them
     * before submit is pressed.
     */
    lateinit var phone: String
    private lateinit var viewModel: UserInfoViewModel
    private val MSG_KEY = "phone"

    override fun getLayoutId(): Int {
        return R.layout.activity_reset_password
    }

    override fun enter() {
        binding.topBar.apply {
            setTitle(R.string.reset_new_password)
            addLeftImageButton(R.drawable.arrow_back, -1)?.setOnClickListener(SingleClickListener {
                onBackPressed()
            })
        }
        initViewModel()
        initView()
        val extras = intent.extras
        if (extras != null) {
            phone = extras[MSG_KEY].toString()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(UserInfoViewModel::class.java)
        // Both `usernameError` and `passwordError` write to `promptMsg`. If both are set, the
        // password message wins because it is written second.
        viewModel.loginState.observe(this, {
            val setPasswordState = it ?: return@observe
            // 显示提示错误
            setPasswordState.usernameError?.let {
                binding.promptMsg.text = getString(it)
            }
            // 显示UI提示错误
            setPasswordState.passwordError?.let {
                binding.promptMsg.text = getString(it)
            }

            // 显示Toast提示错误
            setPasswordState.loginResultError?.let {
                toast(it)
            }

        })
    }

    private fun initView() {
        binding.resetSubmit.setOnClickListener(SingleClickListener {
            // The match check comes before the strength check. For example, "abc12345" against
            // "abc1234" reports the mismatch without running `LoginUtil.checkPwd`.
            val checkPwd = TextUtils.equals(
                binding.resetPassword.text.toString(),
                binding.resetPasswordRepeat.text.toString()
            )
            if (!checkPwd) {
                toast("两次密码输入不一致")
                return@SingleClickListener
            }
            if (!LoginUtil.checkPwd(binding.resetPassword.text.toString())) {
                toast("密码至少8位，密码需含数字与字母")
                return@SingleClickListener
            }
            // This is reached only after both checks pass. The outcome arrives through the
            // `loginState` observer set up in `initViewModel`.
            viewModel.setPassword(
                this,
                phone,
                binding.resetPassword.text.toString(),
                true
            )
        })
    }

    override fun onDestroy() {
        //修改Token为空
        UserInfoRepository.uoocToken = ""
        super.onDestroy()
    }
}
