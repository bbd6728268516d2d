/*
 * Settings screen offering a video auto-play switch, a link to change the password, a cache size
 * display with clearing, an about page and logout. The switch is first set from the "auto_play"
 * preference, and each later change sends a SettingUpdate through UserInfoViewModel. Cache
 * clearing and logout both go through a confirmation LogoutDialog before acting. enter() stores
 * the activity reference first, then runs initView and then initViewModel, and the view models
 * must exist before the switch is given its stored value.
 */
package com.zennevex.university.view.activity

import android.app.Activity
import android.content.Intent
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.github.elvivia.utils.ext.Pref
import com.github.elvivia.utils.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zennevex.university.R
import com.zennevex.university.base.BaseActivity
import com.zennevex.university.databinding.ActivitySettingsBinding
import com.zennevex.university.listener.SingleClickListener
import com.zennevex.university.model.data.SettingUpdate
import com.zennevex.university.utils.DataCleanManager
import com.zennevex.university.viewmodel.MainActivityViewModel
import com.zennevex.university.viewmodel.UserInfoViewModel
import com.zennevex.university.widget.LogoutDialog

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {
    private val TAG = javaClass.simpleName
    private lateinit var viewModel: UserInfoViewModel
    /**
     * Read and written through the Pref delegate under the "auto_play" key, with false when
     * nothing has been stored yet.
     */
    private var autoPlay : Boolean by Pref("auto_play",false)
    /**
     * Assigned at the top of enter() because initView uses it to build the dialog and show the
     * confirmation dialogs.
     */
    private lateinit var activity : Activity
    private var clearCacheDialog :QMUIDialog? = null
    private lateinit var mainViewModel: MainActivityViewModel

    override fun getLayoutId(): Int = R.layout.activity_settings

    override fun enter() {
        activity = this@SettingsActivity
        initView()
        initViewModel()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(UserInfoViewModel::class.java)
        mainViewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)
        // The change listener is already attached by initView, so setting a new checked value here
        // can fire it, which is why viewModel is assigned on the line before.
        binding.autoPlay.isChecked = autoPlay
    }

    private fun initView() {
        val topBar = binding.topBar
        topBar.setTitle(R.string.settings)
        topBar.addLeftImageButton(R.drawable.arrow_back, -1)
                .setOnClickListener(SingleClickListener{
                        onBackPressed()
                })
        // The dialog is inflated from dialog_clear_cache, and its start and end buttons are looked
        // up with safe calls, so a missing view leaves that button without a listener.
        val qmuiDialogBuilder = QMUIDialog.CustomDialogBuilder(activity)
        qmuiDialogBuilder.setLayout(R.layout.dialog_clear_cache)
        clearCacheDialog = qmuiDialogBuilder.create()
        if (clearCacheDialog != null){
            clearCacheDialog!!.findViewById<Button>(R.id.start)?.setOnClickListener {
                toast("start")
                clearCacheDialog?.dismiss()
            }
        }
        if (clearCacheDialog != null){
            clearCacheDialog!!.findViewById<Button>(R.id.end)?.setOnClickListener(SingleClickListener{
                toast("end")
                clearCacheDialog?.dismiss()
            })
        }

        // The boolean is mapped to 1 for on and 0 for off in videoAutoplay and sent through
        // settingUpdate.
        binding.autoPlay.setOnCheckedChangeListener { _, isChecked ->
            val setting = SettingUpdate()
            if (isChecked){
                setting.videoAutoplay = 1
            }else{
                setting.videoAutoplay = 0
            }
            viewModel.settingUpdate(setting)
        }

        binding.resetPassword.setOnClickListener(SingleClickListener{
            startActivity(Intent(it.context,ModifyPwdActivity::class.java))
        })

        //清除缓存
        binding.clearCache.text = DataCleanManager.getTotalCacheSize(binding.clearCache.context)
        // The confirmation dialog clears the cache, dismisses itself while allowing state loss,
        // and then recomputes the size so the label shows the new total.
        binding.clearCache.setOnClickListener(SingleClickListener{
            val logoutDialog = LogoutDialog.getInstance()
            logoutDialog.setText().setOnClick {
                //清除缓存
                DataCleanManager.clearAllCache(binding.clearCache.context)
                logoutDialog.dismissAllowingStateLoss()
                //刷新界面
                binding.clearCache.text = DataCleanManager.getTotalCacheSize(binding.clearCache.context)
            }.show(activity, "setting")

        })

        //关于我们
        binding.aboutUs.setOnClickListener(SingleClickListener{
            startActivity(Intent(this, AboutActivity::class.java))
        })

        binding.tvLogout.text = getString(R.string.logout)
        binding.tvLogout.setOnClickListener(SingleClickListener{
            // Logout runs only after confirmation and hands mainViewModel to the user view model
            // along with the activity.
            LogoutDialog.getInstance().setOnClick {
                viewModel.logout(activity, mainViewModel)
            }.show(activity, "setting")
        })
    }
}
