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
        getBinding().topBar.apply {
            setTitle(getString(R.string.authentication))
            addLeftImageButton(R.drawable.arrow_back,-1)?.setOnClickListener(
                SingleClickListener{ onBackPressed() })
        }
        getBinding().school.text="示例大学"
        getBinding().college.text="专科"
        getBinding().profession.text="教育学"
        getBinding().name.text="ZORO"
        getBinding().studentNumber.text="03692468"
    }

    override fun getLayoutId(): Int = R.layout.activity_authenticate
}
