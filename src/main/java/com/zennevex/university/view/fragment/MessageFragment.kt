/*
 * Shows the user's messages, an "all read" button in the top bar, and a tip about notification
 * permission. The message list is reloaded from several triggers: on entry, whenever the badge
 * LiveData shared with the activity emits, after returning from NoticeActivity through the result
 * launcher, and after a successful read-all. On every resume, the fragment checks whether
 * notifications are enabled and hands that state, together with a preference helper, to the view
 * model. gotoSettings and disablePermissionTips both take a View and use its context. The result
 * launcher is registered in onCreate, before enter() can use it.
 */
package com.zennevex.university.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.baijiahulian.common.cache.sp.SharePreferenceUtil
import com.github.elvivia.utils.adapter.interfaces.BaseClickListener
import com.zennevex.university.R
import com.zennevex.university.base.BaseFragment
import com.zennevex.university.databinding.FragmentMessageBinding
import com.zennevex.university.listener.SingleClickListener
import com.zennevex.university.view.activity.NoticeActivity
import com.zennevex.university.viewmodel.ItemLiveMessageVM
import com.zennevex.university.viewmodel.MainActivityViewModel
import com.zennevex.university.viewmodel.MessageViewModel
import com.zennevex.university.viewmodel.UserInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessageFragment : BaseFragment<FragmentMessageBinding>() ,
    BaseClickListener {

    lateinit var messageViewModel: MessageViewModel
    /**
     * This view model is scoped to the host activity through activityViewModels, so the badge
     * LiveData is the same instance the activity holds.
     */
    private val mainViewModel:MainActivityViewModel by activityViewModels()
    private lateinit var startActivitylaunch:ActivityResultLauncher<Intent>
    private lateinit var userInfoModel:UserInfoViewModel

    override fun getLayoutId() = R.layout.fragment_message

    override fun enter() {
        messageViewModel = ViewModelProvider(this)[MessageViewModel::class.java]
        userInfoModel = ViewModelProvider(this)[UserInfoViewModel::class.java]

        binding.eventHandler = this
        binding.viewModel = messageViewModel

        binding.topBar.apply {
            setTitle(R.string.title_message)

            addRightTextButton(R.string.all_read, 1232)
                .setOnClickListener(SingleClickListener {
                    requestAllread()
                })
        }

        // Every emission of the badge LiveData reloads the messages. The emitted value itself is
        // ignored.
        mainViewModel.liveDataBadgeWather.observe(viewLifecycleOwner) {
            requestMessages()
        }

        requestMessages()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // registerForActivityResult has to be called before the fragment is started, which is why
        // it is done here. The callback reloads the messages whatever result code NoticeActivity
        // returns.
        this.startActivitylaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) {
            requestMessages()
        }
    }

    override fun onResume() {
        super.onResume()

        // The check repeats on each resume, so a change made in system settings while the user was
        // away is picked up on return.
        checkNotifySetting()
    }

    fun gotoSettings(v: View){
        val intent = Intent()

        try {


            // This first tries the app's notification settings screen. It adds extras for both
            // newer and older platform versions so that one intent covers both.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra(
                "android.provider.extra.APP_PACKAGE",
                v.context.packageName
            )

            //8.0及以后版本使用这两个extra.  >=API 26
            intent.putExtra("android.provider.extra.CHANNEL_ID", v.context.applicationInfo.uid)

            //5.0-7.1 使用这两个extra.  <= API 25, >=API 21
            intent.putExtra("app_package", v.context.packageName)
            intent.putExtra("app_uid", v.context.applicationInfo.uid)

            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()

            // 出现异常则跳转到应用设置界面
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", v.context.packageName, null)

            intent.putExtra("package", v.context.packageName)
            startActivity(intent)
        }
    }

    private fun checkNotifySetting() {
        val isEnableNotification: Boolean = NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()
        messageViewModel.judgePermissionState(isEnableNotification, SharePreferenceUtil(requireContext()))
    }

    fun disablePermissionTips(v: View) {
        messageViewModel.disablePermissonTipsBySharePreference(SharePreferenceUtil(v.context))
    }

    // Only message types 1 and 2 open the notice list
    fun itemClick(item: ItemLiveMessageVM) {
        // Message types other than 1 and 2 fall through with no action.
        when(item.type){
            1, 2 ->
                startActivitylaunch.launch(
                    Intent(requireContext(), NoticeActivity::class.java).apply {
                        putExtra("type", item.type)
                    }
                )
        }
    }

    fun requestAllread() {
        lifecycleScope.launch {
            // readAll returns a deferred result, which is awaited here. The list is reloaded only
            // when the result is true; a false result leaves the current list unchanged.
            messageViewModel.readAll().await().let { isSuccess ->
                if (isSuccess) {
                    withContext(Dispatchers.Main) {
                        requestMessages()
                    }
                }
            }
        }
    }

    fun requestMessages() {
        lifecycleScope.launch {
            // loadData is launched in lifecycleScope, so it is cancelled when the fragment is
            // destroyed. It receives the activity-scoped view model.
            messageViewModel.loadData(mainViewModel)
        }
    }
}
