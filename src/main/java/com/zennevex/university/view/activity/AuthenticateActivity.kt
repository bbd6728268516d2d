/*
 * Shows the real-name verification screen: enter() titles the top bar, adds a back button guarded
 * by SingleClickListener, and fills in the student's details.
 */
package com.zennevex.university.view.activity

import com.zennevex.university.R
import com.zennevex.university.base.BaseActivity
import com.zennevex.university.databinding.ActivityAuthenticateBinding
import com.zennevex.university.listener.SingleClickListener

/**
 *  @desc: 实名认证
 */
class AuthenticateActivity : BaseActivity<ActivityAuthenticateBinding>() {
    override fun enter() {
        binding.topBar.apply {
            setTitle(getString(R.string.authentication))
            addLeftImageButton(R.drawable.arrow_back,-1)?.setOnClickListener(
                SingleClickListener{ onBackPressed() })
        }
        // Every field gets fixed sample text here; nothing is read from a view model or from the
        // intent.
        binding.school.text="示例大学"
        binding.college.text="专科"
        binding.profession.text="教育学"
        binding.name.text="ZORO"
        binding.studentNumber.text="03692468"
    }

    override fun getLayoutId(): Int = R.layout.activity_authenticate
}
