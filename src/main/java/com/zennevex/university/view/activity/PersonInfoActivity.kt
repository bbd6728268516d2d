/*
 * Shows the saved user's name, phone and gender as read-only rows under a top bar whose back
 * button closes the screen. The profile comes from the preference-backed `userInfo` property, and
 * no request is made here. The rows are filled only when the stored `info` is present.
 */
package com.zennevex.university.view.activity

import androidx.lifecycle.ViewModelProvider
import com.github.elvivia.utils.ext.Pref
import com.zennevex.university.R
import com.zennevex.university.base.BaseActivity
import com.zennevex.university.databinding.ActivityPersonInfoBinding
import com.zennevex.university.listener.SingleClickListener
import com.zennevex.university.model.data.UserInfo
import com.zennevex.university.viewmodel.MainActivityViewModel

/**
 * @Description: 个人信息
 */
class PersonInfoActivity : BaseActivity<ActivityPersonInfoBinding>() {

    /**
     * Delegated to `Pref` under "key_user_info", with a fresh `UserInfo()` given as the default
     * value.
     */
    var userInfo by Pref<UserInfo>("key_user_info", UserInfo())

    private lateinit var viewModel: MainActivityViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_person_info
    }

    override fun enter() {
        // 使用ViewModelProvider关联当前Activity，生命周期会受当前Activity限制
        viewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)
        binding.topBar.apply {
            setTitle(getString(R.string.personal_info))
            addLeftImageButton(R.drawable.arrow_back, -1)?.setOnClickListener(SingleClickListener {
                onBackPressed()
            })
        }

        // When `info` is null the rows keep their layout defaults. The `!!` reads below depend on
        // this check.
        if (userInfo.info != null) {
            binding.apply {
                username.setText(getString(R.string.username))
                username.setDetailText(userInfo.info!!.name)
                phone.setText(getString(R.string.phone))
                phone.setDetailText(userInfo.info!!.phone)
                sex.setText(getString(R.string.sex))
                // Gender 0 shows "女", 1 shows "男", and any other value shows "未知".
                when (userInfo.info!!.gender) {
                    0 -> sex.setDetailText("女")
                    1 -> sex.setDetailText("男")
                    else -> sex.setDetailText("未知")
                }
                birthday.setText(getString(R.string.birthday))
                // The birthday row always shows "未知" and does not use `userInfo`.
                birthday.setDetailText("未知")
            }
        }
    }
}
