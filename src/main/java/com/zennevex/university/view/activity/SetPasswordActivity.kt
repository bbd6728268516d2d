/*
 * Lets a user set a new password for the phone number passed in the launching Intent's extras.
 * enter() reads that number, registers the view model observer and then wires the submit button.
 * Submit runs two local checks, first that both fields match and then checkPwd, before handing the
 * phone and password to viewModel.setPassword. The outcome comes back through resetPasswordState,
 * whose observer toggles the error prompt and the submit button and toasts the success or failure
 * text.
 */
package com.zennevex.university.view.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.github.elvivia.utils.ext.toast
import com.zennevex.university.R
import com.zennevex.university.base.BaseActivity
import com.zennevex.university.databinding.ActivitySetPasswordBinding
import com.zennevex.university.listener.SingleClickListener
import com.zennevex.university.viewmodel.UserInfoViewModel
import java.util.regex.Pattern

class SetPasswordActivity : BaseActivity<ActivitySetPasswordBinding>() {

    lateinit var phone: String
    private lateinit var viewModel: UserInfoViewModel
    private val MSG_KEY = "phone"

    override fun enter() {
        val topBar = binding.topBar
        topBar.setTitle(R.string.set_password)
        topBar.addLeftImageButton(R.drawable.arrow_back, -1)?.setOnClickListener(SingleClickListener{
                onBackPressed()
            })
        val b = intent.extras
        if (b != null) {
            // The string template turns whatever is stored under "phone" into text, so a
            // non-String extra is converted with toString.
            phone = "${b.get(MSG_KEY)}"
        }
        initViewModel()
        initView()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_password
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(UserInfoViewModel::class.java)
        // Each emitted state drives the form: a null passwordError hides and clears the prompt and
        // enables submit, while a non-null one shows that string resource and disables submit.
        viewModel.resetPasswordState.observe(this, { state ->
            if (state!!.passwordError == null) {
                binding.promptMsg.visibility = View.INVISIBLE
                binding.promptMsg.text = ""
                binding.submit.isEnabled = true
            } else {
                binding.promptMsg.visibility = View.VISIBLE
                binding.promptMsg.text = getString(state.passwordError!!)
                binding.submit.isEnabled = false
            }


            // resetSuccess is a string resource id and resetFail is plain text; success is checked
            // first, so when both are set only the success toast appears.
            val loginResult = state!!.resetSuccess
            val loginFail = state!!.resetFail
            if (loginResult != null) {
                toast(getString(loginResult))
            } else if (loginFail != null) {
                toast(loginFail)
            }
        })

    }

    private fun initView() {
        binding.submit.setOnClickListener(SingleClickListener{
            //校验两次输入的密码是否一致
            val same = TextUtils.equals(binding.password.text.toString(), binding.passwordRepeat.text.toString())
            // The mismatch check runs before the strength check, so two different entries always
            // get the mismatch message even if each is also weak.
            if (!same) {
                toast("两次密码输入不一致")
                return@SingleClickListener
            }
            // checkPwd accepts 8 to 16 ASCII letters and digits that include at least one of each,
            // so "abc12345" passes while "12345678" and "abcdefgh" fail.
            if (!checkPwd(binding.password.text.toString())) {
                toast("密码至少8位，密码需含数字与字母")
                return@SingleClickListener
            }
            //网络请求
            viewModel.setPassword(this, phone, binding.password.text.toString(), false)

        })
    }

    /**
     * 密码验证，8到16位，只能是数字和字母，且必须同时含有数字和字母
     */
    fun checkPwd(pwd: String): Boolean {
        // 定义正则表达式
        val regex = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,16}\$"
        // 使用compile方法编译正则表达式，得到Pattern对象
        val pattern = Pattern.compile(regex)
        // 使用pattern对象的matcher方法获取匹配对象
        val matcher = pattern.matcher(pwd)
        // 使用matcher的matches()方法执行匹配操作，成功返回true否则false
        return matcher.matches()
    }
}
