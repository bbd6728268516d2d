/*
 * Runs the main screen: a bottom navigation bar drives a NavHostFragment, a message badge is kept
 * in step with a ViewModel LiveData and shared preferences, and EventBus events trigger logout,
 * tab switches and reloads. enter() does all setup: it registers with EventBus (undone in
 * onDestroy), loads user info through the presenter, wires navigation and the badge, starts data
 * loading and then runs the notification check. checkNotifySetting may first send the user to the
 * system notification settings, and only then starts the version check, whose result can open an
 * update dialog that downloads, installs and ends the process. Badge data is reloaded in enter, on
 * every resume and on each MSG_RECEIVE event.
 */
package com.zennevex.university.view.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.baijiahulian.common.cache.sp.SharePreferenceUtil
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.ext.toast
import com.github.elvivia.utils.ext.DialogBtnItem
import com.github.elvivia.utils.ext.showTipDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zennevex.online.IMainActivity
import com.zennevex.online.MainActivityPresenter
import com.zennevex.online.api.ApiUtils
import com.zennevex.university.R
import com.zennevex.university.base.BaseActivity
import com.zennevex.university.databinding.ActivityMainBinding
import com.zennevex.university.model.UserInfoRepository
import com.zennevex.university.model.data.DownloadEntity
import com.zennevex.university.utils.HolderLauncher
import com.zennevex.university.utils.compareVersion
import com.zennevex.university.utils.getAppVersionName
import com.zennevex.university.viewmodel.MainActivityViewModel
import com.zennevex.university.viewmodel.UserInfoViewModel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页页面
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), IMainActivity {
    /**
     * Event codes matched against Event.code in onEvent; senders must post exactly these values
     * for the branches to run.
     */
    companion object {
        const val MSG_RECEIVE = 3351059
        const val TO_MSG_PAGE = 3351057
    }

    /**
     * Assigned in enter(); onResume and onEvent read it, so any call before enter() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainActivityViewModel: MainActivityViewModel

    /**
     * 设置或清除窗口标志位
     */
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val win = window
        // The window's attributes are changed on a local copy and only take effect when assigned
        // back below.
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            // Clearing masks out just the given bits, e.g. flags 0b0110 with bits 0b0010 becomes
            // 0b0100.
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    override fun onDestroy() {
        // Unregistering before super stops event delivery to an activity that is being torn down;
        // it pairs with the register call in enter().
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun enter() {
        // EventBus throws if the same subscriber registers twice, so enter() must run only once
        // per instance.
        EventBus.getDefault().register(this)
        // The online session begins here, once a login or the stored session has stored the online
        // token: the online account (AccountUtil.account) is loaded for the screens that read it.
        MainActivityPresenter().apply { setView(this@MainActivity) }.getUserInfo()
        //底部导航栏
        val navView: BottomNavigationView = binding.navView
        val navController = findNavController(R.id.nav_host_fragment)
        navController.run {
            // The app opens on the class courses tab, reached as a tab tap reaches it, so that the
            // tabs' saved back stacks let the learn tab be tapped again.
            NavigationUI.onNavDestinationSelected(navView.menu.findItem(R.id.navigation_class_courses), this)

        }

        // A null tint list keeps each icon's own colours instead of tinting them by checked state.
        navView.itemIconTintList = null
        // This installs its own item listener, which the setOnItemSelectedListener call below
        // replaces; tab taps are therefore handled by that custom listener.
        navView.setupWithNavController(navController)


        mainActivityViewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)
        // The stored badge text defaults to "0" when nothing was saved yet.
        val utils = SharePreferenceUtil(this)
        val badge = utils.getStringValue("badgeCount", "0")
        // Every badge change updates the tab's badge view and persists the new text, so the count
        // survives restarts.
        mainActivityViewModel.liveDataBadge.observe(this) {
            navView.setBadge(R.id.navigation_message, it)
            utils.putString("badgeCount", it)
        }
        // Pushing the stored value in makes the observer show it once the activity is started; the
        // observer then writes the same value back.
        mainActivityViewModel.liveDataBadge.value = badge
        navView.setOnItemSelectedListener {
            // Tapping the tab that is already selected does nothing, which avoids a repeated
            // navigation; returning true still keeps the item shown as selected.
            if (it.itemId != navView.selectedItemId)
                runOnUiThread {
                    NavigationUI.onNavDestinationSelected(
                        it, navController
                    )
                    /**
                     * 切换状态栏
                     */
                    switchTranslucent(it.itemId == R.id.navigation_learn)
                }
            true
        }
        // The load runs on the IO dispatcher inside lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.IO) {
                mainActivityViewModel.loadData(true)
            }
        }
        //检查通知是否开启
        val holderLauncher = HolderLauncher()
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why it happens here in enter() rather than when the user taps a button.
        val registerForActivityResult =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                holderLauncher
            )
        // The same holder serves as the result callback and stores the launcher, so the code that
        // starts the settings screen can also set what runs on its result.
        holderLauncher.launcher = registerForActivityResult
        checkNotifySetting(holderLauncher)
        /**
         * 更新上传的极光id
         */
        ViewModelProvider(this).get(UserInfoViewModel::class.java)
            .refreshJpush(this)

    }

    /**
     * Delivered on the main thread; a null event gives a null code, which matches no branch and is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun <T> onEvent(event: Event<T>?) {
        when (event?.code) {
            TO_MSG_PAGE -> {
                // The messages tab is selected through the bottom bar, so its item listener
                // runs as if the user had tapped it.
                findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId =
                    R.id.navigation_message
            }
            // Logout event: the badge is reset to "0" (the badge observer also saves that value),
            // and the session is cleared and the login screen opened only if either the online
            // token or the user flag is still set, so a repeated event does not open the login
            // screen twice.
            1123140 -> {
                mainActivityViewModel.viewModelScope.launch {
                    withContext(Dispatchers.Main) {
                        //退出登录把badge设置为0
                        mainActivityViewModel.liveDataBadge.value = "0"
                        if (!UserInfoRepository.uoocToken.isNullOrEmpty() || !ApiUtils.userFlag.isNullOrEmpty()) {
                            UserInfoRepository.uoocToken = ""
                            ApiUtils.userFlag = ""
                            finish()
                            Intent(this@MainActivity, LoginActivity::class.java).also {
                                // CLEAR_TOP together with NEW_TASK starts the login screen in a
                                // task without this finished activity above it.
                                it.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                ContextCompat.startActivity(this@MainActivity, it, null)
                            }
                        }
                    }
                }
            }
            1123141 -> {
                //把极光id传递上去
                ViewModelProvider(this)
                    .get(UserInfoViewModel::class.java)
                    .refreshJpush(this)


            }
            // A received message reloads the data that feeds the badge, on the IO dispatcher.
            MSG_RECEIVE -> {
                //刷新消息
                mainActivityViewModel.viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        mainActivityViewModel.loadData(true)
                    }
                }
            }
        }
    }

    private fun checkNotifySetting(holderLauncher: HolderLauncher) {
        val context = this
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        val notificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
        // Runs the version check: the observer is attached before checkVersion() is called, and
        // each time the LiveData emits, a newer remote version opens the update dialog.
        val nowAction = {
            //检查版本
            mainActivityViewModel.versionLiveData.observe(this) {
                val lastVersionEntity = it.lastVersion
                // This lowercases the version and removes every "v", then compares it part by part,
                // as numbers, with the installed version name. For example, "V2.3.1" becomes
                // "2.3.1", which is greater than "2.3.0", so the dialog is shown.
                val newVersion = lastVersionEntity.version.toLowerCase(Locale.ROOT).replace("v", "")
                if (compareVersion(newVersion, context.getAppVersionName()) > 0) {

                    // Neither back nor an outside tap closes the dialog, so the user must pick
                    // cancel or update.
                    val customDialogBuilder =
                        QMUIDialog.CustomDialogBuilder(context)
                            .setLayout(R.layout.dialog_download)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)

                    val dialog = customDialogBuilder.create(R.style.no_bg_qmui_dialog)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Scrolling lets a long version description fit within the fixed dialog
                    // layout.
                    dialog.findViewById<TextView>(R.id.message).run {
                        movementMethod = ScrollingMovementMethod.getInstance()
                        text =
                            lastVersionEntity.versionName + "\n" + lastVersionEntity.version + "\n" + lastVersionEntity.versionDescription
                    }
                    val buttonGroup = dialog.findViewById<View>(R.id.button_groups)
                    val progressBar = dialog.findViewById<QMUIProgressBar>(R.id.progressBar)
                    progressBar.maxValue = 100
                    progressBar.progress = 0
                    // The bar text shows the raw counts, e.g. "45/100".
                    progressBar.setQMUIProgressBarTextGenerator { qmuiProgressBar, value, maxValue ->
                        "$value/$maxValue"
                    }
                    dialog.findViewById<View>(R.id.cancel)
                        .setOnClickListener {
                            dialog.dismiss()
                            // With forced upgrade on, cancelling ends the process one second after
                            // the toast; GlobalScope keeps the timer alive after the dialog and
                            // activity go away.
                            if (lastVersionEntity.forceFlag) {
                                toast("版本已开启强制升级,程序将在1秒后退出")
                                GlobalScope.launch {
                                    delay(1000)
                                    async {
                                        android.os.Process.killProcess(android.os.Process.myPid())
                                    }.await()
                                }
                            }
                        }
                    progressBar.setOnClickListener {
                        // The bar acts as an install button only after a complete download: at
                        // 60/100 a tap does nothing, at 100/100 it starts installation.
                        if (progressBar.maxValue == 100 && progressBar.progress == 100) {

                            mainActivityViewModel.installFile(
                                this,
                                holderLauncher
                            ) { success, msg ->
                                if (!success) {
                                    dialog.dismiss()
                                    if (lastVersionEntity.forceFlag) {
                                        toast("异常:$msg,程序将在1秒后退出")
                                        GlobalScope.launch {
                                            delay(1000)
                                            async {
                                                android.os.Process.killProcess(android.os.Process.myPid())
                                            }.await()
                                        }
                                    } else {
                                        toast(msg)
                                    }
                                } else {
                                    // On success the process is ended after one second.
                                    GlobalScope.launch {
                                        delay(1000)
                                        async {
                                            android.os.Process.killProcess(android.os.Process.myPid())
                                        }.await()
                                    }
                                }
                            }
                        }
                    }
                    dialog.findViewById<View>(R.id.submit)
                        .setOnClickListener {
                            // Starting the download swaps the buttons for a progress bar reset to
                            // 0/100; the progress lambda then moves it as data arrives.
                            buttonGroup.visibility = View.GONE
                            progressBar.maxValue = 100
                            progressBar.progress = 0
                            progressBar.visibility = View.VISIBLE
                            mainActivityViewModel.downloadFile(
                                this,
                                holderLauncher,
                                lastVersionEntity.downloadPath,
                                { value: Int -> progressBar.progress = value }
                            ) { success, msg ->
                                if (!success) {
                                    dialog.dismiss()
                                    if (lastVersionEntity.forceFlag) {
                                        toast("异常:$msg,程序将在1秒后退出")
                                        GlobalScope.launch {
                                            delay(1000)
                                            async {
                                                android.os.Process.killProcess(android.os.Process.myPid())
                                            }.await()
                                        }
                                    } else {
                                        toast(msg)
                                    }
                                } else {
                                    GlobalScope.launch {
                                        delay(1000)
                                        async {
                                            android.os.Process.killProcess(android.os.Process.myPid())
                                        }.await()
                                    }
                                }
                            }
                        }
                    dialog.show()


                }
            }
            mainActivityViewModel.checkVersion()
        }
        // With notifications off, a prompt is shown first; "not allowed" starts the version check
        // at once, while "allow" opens settings and defers the check until the user returns.
        if (!notificationsEnabled) {
            showTipDialog(
                "\"${getString(R.string.uooc_app_name)}\"${getString(R.string.notification_suffix_title)}",
                getString(
                    R.string.notification_message,
                    getString(R.string.uooc_app_name)
                ),
                R.style.studyDetailDialogFallAnim,
                DialogBtnItem(getString(R.string.not_allowed), nowAction),
                DialogBtnItem(getString(R.string.allow), {
                    // Set before launching so the version check runs when the settings screen
                    // returns, whatever the user chose there.
                    holderLauncher.callback = ActivityResultCallback {
                        notificationManagerCompat.areNotificationsEnabled()
                        nowAction.invoke()
                    }
                    val localIntent = Intent()
                    // If launching the notification settings screen throws, the catch below falls
                    // back to the app details settings screen, reusing the same intent with its
                    // action changed.
                    try {
                        localIntent.action = ("android.settings.APP_NOTIFICATION_SETTINGS")
                        localIntent.putExtra(
                            "android.provider.extra.APP_PACKAGE",
                            packageName
                        )
                        localIntent.putExtra(
                            "android.provider.extra.CHANNEL_ID",
                            applicationInfo.uid
                        )
                        localIntent.putExtra("app_package", packageName)
                        localIntent.putExtra("app_uid", applicationInfo.uid)
                        holderLauncher.launcher.launch(
                            localIntent
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        localIntent.action =
                            ("android.settings.APPLICATION_DETAILS_SETTINGS")
                        localIntent.putExtra("package", packageName)
                        holderLauncher.launcher.launch(
                            localIntent
                        )
                    }

                })
            )
        } else {
            // Notifications already enabled, so the version check starts straight away.
            nowAction()
        }
    }


    /**
     * Presenter callbacks: loading has no visible indicator here, and messages appear as toasts.
     */
    override fun showLoading() {}

    override fun showMessage(message: String) = toast(message)

    /**
     * Only the learn tab gets a transparent status bar with content laid out beneath it; other
     * tabs use a white bar with dark icons.
     */
    private fun switchTranslucent(openTranslucent: Boolean) {
        //学习页使用透明状态栏
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, openTranslucent)
        window.decorView.systemUiVisibility =
            if (openTranslucent) View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Whatever was set above, the translucent flag ends up cleared, so the final look comes
        // from systemUiVisibility and statusBarColor.
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = if (openTranslucent) {
            Color.TRANSPARENT
        } else {
            Color.WHITE
        }
    }

    /**
     * Only the badge's visibility changes, not its text: "99+" counts as 100 and any non-numeric
     * text as 0, so "3" shows the badge and "0" or "abc" hides it.
     */
    fun BottomNavigationView.setBadge(tabResId: Int, badgeValue: String) {
        getOrCreateBadge(this, tabResId)?.apply {
            val getValue = if (badgeValue == "99+") 100 else badgeValue.toIntOrNull() ?: 0
            visibility = if (getValue <= 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    }

    /**
     * Finds the tab's item view by its menu id and returns null if that tab is absent; the badge
     * layout is inflated into the item only on first use, and later calls find the existing view.
     */
    private fun getOrCreateBadge(bottomBar: View, tabResId: Int): View? {
        val bottomNavigationItemView =
            bottomBar.findViewById<ViewGroup>(tabResId) ?: return null
        return bottomNavigationItemView.findViewById<View?>(R.id.menuItemBadge) ?: run {
            //将角标的布局加载进来
            LayoutInflater.from(bottomNavigationItemView.context)
                .inflate(R.layout.badge, bottomNavigationItemView, true)
            // inflate with attachToRoot returns the parent, not the badge, so the badge is looked
            // up again after inflating.
            bottomNavigationItemView.findViewById(R.id.menuItemBadge)
        }
    }


    /**
     * Reloads on every resume so the badge catches up after returning from other screens; on first
     * start this runs in addition to the load in enter().
     */
    override fun onResume() {
        super.onResume()
        Log.d("onResume", "onResume: ")
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                mainActivityViewModel.loadData(true)
            }
        }
    }

    /**
     * Assumes the first fragment is the NavHostFragment (otherwise the cast throws) and searches
     * its child fragments in order, returning the first whose class is clazz or a supertype of
     * clazz, or null if none match or there are no fragments.
     */
    fun getFragment(clazz: Class<*>): Fragment? {
        val fragments = supportFragmentManager.fragments
        if (fragments.size > 0) {
            ((fragments[0] as NavHostFragment).childFragmentManager
                .fragments).forEach {
                if (it.javaClass.isAssignableFrom(
                        clazz
                    )
                ) return it
            }
        }
        return null
    }
}
