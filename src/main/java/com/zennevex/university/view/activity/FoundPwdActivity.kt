/*
 * Drives a forgot-password screen where the user enters a username, requests a verification code
 * and then submits both to reset the password. Each button handler checks its inputs and then
 * calls UserInfoViewModel, and the activity observes the view model's loginState to toast errors
 * and to show the resend countdown on the send button.
 */
package com.zennevex.university.view.activity

import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.elvivia.utils.ext.toast
import com.zennevex.university.R
import com.zennevex.university.api.uooc_university.ApiUniversity
import com.zennevex.university.base.BaseActivity
import com.zennevex.university.databinding.ActivityFoundPasswordBinding
import com.zennevex.university.listener.SingleClickListener
import com.zennevex.university.viewmodel.UserInfoViewModel

class FoundPwdActivity : BaseActivity<ActivityFoundPasswordBinding>() {

    private val MSG_KEY = "phone"
    private lateinit var viewModel: UserInfoViewModel

    lateinit var phone: String

    /**
     * initViewModel runs before initView so the lateinit viewModel is assigned before any click
     * handler can touch it.
     */
    override fun enter() {
        binding.topBar.apply {
            setTitle(R.string.found_password)
            addLeftImageButton(R.drawable.arrow_back, -1)?.setOnClickListener(
                SingleClickListener { onBackPressed() })
        }
        initViewModel()
        initView()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(UserInfoViewModel::class.java)
        viewModel.loginState.observe(this, Observer {
            // A null state emission is ignored, so the button label keeps its last text.
            val loginState = it ?: return@Observer
            if (loginState.loginResultError != null) {
                // The error toast does not stop the label update below, so one emission can show
                // an error and refresh the countdown.
                toast(loginState.loginResultError)
            }
            // Show the resend countdown while it is running
            binding.foundSendVercode.text =
                if (loginState.sendVerCodeCount == 0) getString(R.string.send_verification)
                else loginState.sendVerCodeCount.toString().plus("s")

        })
    }

    private fun initView() {

        binding.foundSubmit.setOnClickListener(SingleClickListener {
            // Submit checks the username with the view model's validity rule but checks the code
            // only for being non-empty.
            if (!viewModel.isUserNameValid(binding.foundUsername.text.toString())) {
                toast(getString(R.string.invalid_username))
                return@SingleClickListener
            }
            if (TextUtils.isEmpty(binding.foundCode.text.toString())) {
                toast(" 请输入验证码")
                return@SingleClickListener
            }

            viewModel.foundPassword(
                this@FoundPwdActivity,
                binding.foundCode.text.toString(),
                binding.foundUsername.text.toString()
            )
        })
        binding.foundSendVercode.setOnClickListener(SingleClickListener {
            // Only emptiness is checked here, so a non-empty username that fails isUserNameValid
            // can still request a code.
            if (TextUtils.isEmpty(binding.foundUsername.text.toString())) {
                toast(" 请输入手机号码")
                return@SingleClickListener
            }

            // Taps during a countdown do nothing. For example, at 42 the label reads "42s" and no
            // request is sent. A null state counts as 0, so the first tap sends a code.
            if ((viewModel.loginState.value?.sendVerCodeCount ?: 0) == 0) {
                viewModel.sendVerCode(
                    binding.foundUsername.text.toString(),
                    ApiUniversity.CODE_TYPE_FORGET_PASSWORD
                )
            }
        })
    }

    override fun getLayoutId() = R.layout.activity_found_password
}
