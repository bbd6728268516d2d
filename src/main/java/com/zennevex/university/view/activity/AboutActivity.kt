/*
 * Builds an About screen that shows the installed version, turns two phrases of the agreement text
 * into blue links to web pages, and checks the server for a newer release. initView wires the top
 * bar, the spans and the buttons. It also registers an activity-result launcher whose
 * HolderLauncher is passed through checkVersion into downloadFile and installFile. checkVersion
 * fetches version info off the main thread, then on the main thread shows a dialog whose submit
 * button starts a download that reports percent progress and hands the finished file to
 * UpdatePlugin.callInstall. The downloaded path is kept in filePath so that a later tap on a full
 * progress bar can retry the install. A successful install, or a failure under a forced update,
 * ends the process after one second.
 */
package com.zennevex.university.view.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Process
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.github.elvivia.utils.ext.toast
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zennevex.online.routerWebView
import com.zennevex.university.R
import com.zennevex.university.api.Download
import com.zennevex.university.api.download
import com.zennevex.university.api.uooc_university.ApiUniversity
import com.zennevex.university.base.BaseActivity
import com.zennevex.university.databinding.ActivityAboutBinding
import com.zennevex.university.listener.SingleClickListener
import com.zennevex.university.utils.HolderLauncher
import com.zennevex.university.utils.ResponseResult
import com.zennevex.university.utils.UpdatePlugin
import com.zennevex.university.utils.compareVersion
import com.zennevex.university.utils.getAppVersionName
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_about

    /**
     * All setup is delegated to initView, so nothing on this screen is wired until enter runs.
     */
    override fun enter() {
        initView()
    }

    private fun initView() {
        with(binding.topBar) {
            setTitle(R.string.title_about_us)
            addLeftImageButton(R.drawable.arrow_back, -1).setOnClickListener(
                SingleClickListener({
                    onBackPressed()
                })
            )
        }
        // The agreement text is one string resource, and part1 and part2 are found inside it with
        // indexOf, so both phrases must appear verbatim in about_agreements for the spans to cover
        // the intended text.
        val str = getString(R.string.about_agreements)
        val spannableString = SpannableString(str)
        val part1 = getString(R.string.key_agreement_part1)
        val part2 = getString(R.string.key_agreement_part2)
        // Each ClickableSpan opens its URL through routerWebView. updateDrawState only turns
        // underlining off, so the blue color comes from the separate ForegroundColorSpan laid over
        // the same range.
        val click1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@AboutActivity.routerWebView(getString(R.string.protocol_url))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val click2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@AboutActivity.routerWebView(getString(R.string.privacy_url))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val color1 = ForegroundColorSpan(getColor(R.color.qmui_config_color_blue))
        val color2 = ForegroundColorSpan(getColor(R.color.qmui_config_color_blue))
        // Example: if part1 starts at index 10 and is 6 characters long, click1 and color1 both
        // cover [10, 16). SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
        // span.
        val start1 = str.indexOf(part1)
        val start2 = str.indexOf(part2)
        spannableString.setSpan(click1, start1, start1 + part1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(click2, start2, start2 + part2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(color1, start1, start1 + part1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(color2, start2, start2 + part2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The holder is created first because it serves as the result callback, and it only
        // receives the launcher once registration returns. Registration happens here during setup
        // because the activity-result API requires it before the activity is started. The same
        // holder is reused by every version check.
        val holder = HolderLauncher()
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), holder)
        holder.launcher = launcher
        binding.checkVersion.setOnClickListener {
            checkVersion(holder)
        }
        binding.privacyTips.apply {
            // Zero makes the tap highlight transparent. LinkMovementMethod is what routes touches
            // to the ClickableSpans; without it the spans would only be colored text.
            highlightColor = 0
            text = spannableString
            movementMethod = LinkMovementMethod.getInstance()
        }
        binding.version.text = "版本号 V${getAppVersionName()}"
    }

    private fun checkVersion(holderLauncher: HolderLauncher) {
        // The network request runs in GlobalScope off the main thread, and all view work is
        // switched to Dispatchers.Main below. A failed or empty response only shows the server
        // message as a toast. A server version that is not newer shows nothing at all.
        GlobalScope.launch {
            val version = ApiUniversity.INST.getVersionInfo(3)
            println("version::${version.msg}")
            withContext(Dispatchers.Main) {
                if (version.isSuccess && version.data != null) {
                    val lastVersion = version.data.lastVersion
                    // The server version is lower-cased and every "v" is removed before the
                    // comparison, so "V2.1.0" becomes "2.1.0" and is compared with the installed
                    // version name.
                    val versionCode = lastVersion.version.toLowerCase(Locale.ROOT)
                    val currentVersion = this@AboutActivity.getAppVersionName()
                    // Only offer the update when the server version is newer than the installed one
                    if (compareVersion(versionCode.replace("v", ""), currentVersion) > 0) {
                        // The dialog ignores back presses and outside touches, so it closes only
                        // through the cancel button or the failure paths below.
                        val builder = QMUIDialog.CustomDialogBuilder(this@AboutActivity)
                        builder.setLayout(R.layout.dialog_download)
                        builder.setCanceledOnTouchOutside(false)
                        builder.setCancelable(false)
                        val dialog = builder.create(R.style.no_bg_qmui_dialog)
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
                        val tvContent = dialog.findViewById<TextView>(R.id.message)
                        tvContent.movementMethod = ScrollingMovementMethod.getInstance()
                        // The message shows the version name, the raw version string and the
                        // description on three lines. It scrolls because of the
                        // ScrollingMovementMethod set above.
                        val content =
                            "${lastVersion.versionName}\n${lastVersion.version}\n${lastVersion.versionDescription}"
                        tvContent.text = content
                        val groups = dialog.findViewById<View>(R.id.button_groups)
                        val progress = dialog.findViewById<QMUIProgressBar>(R.id.progressBar)
                        // The label shows the raw value over the maximum, for example "42/100"
                        // once submit has set the maximum to 100.
                        progress.setQMUIProgressBarTextGenerator { _, value, max ->
                            "${value}/${max}"
                        }
                        dialog.findViewById<View>(R.id.cancel).apply {
                            setOnClickListener {
                                dialog.dismiss()
                                // A forced update cannot be declined: the app exits after a short delay
                                if (lastVersion.forceFlag) {
                                    this@AboutActivity.toast("版本已开启强制升级,程序将在1秒后退出")
                                    // The exit runs in its own coroutine so the toast can appear
                                    // first. After one second the process ends itself.
                                    GlobalScope.launch {
                                        delay(1000)
                                        async { Process.killProcess(Process.myPid()) }.await()
                                    }
                                }
                            }
                        }
                        dialog.findViewById<View>(R.id.submit).apply {
                            setOnClickListener {
                                // Submit hides both buttons and shows the bar at 0 of 100. Each
                                // percent from the download callback then moves the bar.
                                groups.visibility = View.GONE
                                progress.maxValue = 100
                                progress.progress = 0
                                progress.visibility = View.VISIBLE
                                GlobalScope.launch {
                                    withContext(Dispatchers.IO) {
                                        downloadFile(
                                            this@AboutActivity,
                                            holderLauncher,
                                            lastVersion.downloadPath, { per ->
                                                progress.progress = per
                                            }) { success, message ->
                                            if (success) {
                                                GlobalScope.launch {
                                                    delay(1000)
                                                    async { Process.killProcess(Process.myPid()) }.await()
                                                }
                                            } else {
                                                dialog.dismiss()
                                                if (lastVersion.forceFlag) {
                                                    this@AboutActivity.toast("异常:$message,程序将在1秒后退出")
                                                    GlobalScope.launch {
                                                        delay(1000)
                                                        async { Process.killProcess(Process.myPid()) }.await()
                                                    }
                                                } else {
                                                    this@AboutActivity.toast(message)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Tapping the finished progress bar retries the installation
                        progress.setOnClickListener {
                            // Taps do nothing unless the bar reads 100 of 100, so a retry is
                            // possible only after the download has reported full progress and
                            // filePath has been set.
                            if (progress.maxValue == 100 && progress.progress == 100) {
                                GlobalScope.launch {
                                    withContext(Dispatchers.IO) {
                                        installFile(this@AboutActivity, holderLauncher) { success, message ->
                                            if (success) {
                                                GlobalScope.launch {
                                                    delay(1000)
                                                    async { Process.killProcess(Process.myPid()) }.await()
                                                }
                                            } else {
                                                dialog.dismiss()
                                                if (lastVersion.forceFlag) {
                                                    this@AboutActivity.toast("异常:$message,程序将在1秒后退出")
                                                    GlobalScope.launch {
                                                        delay(1000)
                                                        async { Process.killProcess(Process.myPid()) }.await()
                                                    }
                                                } else {
                                                    this@AboutActivity.toast(message)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        dialog.show()
                    }
                } else {
                    this@AboutActivity.toast(version.msg)
                }
            }
        }
    }

    /**
     * Holds the path of the most recent finished download. It is written only in downloadFile's
     * Finished branch and read by installFile, so installFile relies on a completed download
     * having happened first.
     */
    private var filePath = ""

    /**
     * Maps each Download event from download to a callback. Progress forwards the percent.
     * Finished records the file path, asks UpdatePlugin to install the file and relays the result.
     * Error reports false with the reason. complete is therefore reached only from Finished or
     * Error, never from Progress.
     */
    suspend fun downloadFile(
        activity: AppCompatActivity,
        holder: HolderLauncher,
        url: String,
        progress: (Int) -> Unit,
        complete: (Boolean, showMessage: String) -> Unit
    ) {
        download(activity, url) { progressMode ->
            when (progressMode) {
                is Download.Progress -> {
                    progress(progressMode.percent)
                }
                is Download.Finished -> {
                    // The path is stored before installing, so that if this install fails the same
                    // file can be retried through installFile.
                    filePath = progressMode.file.path
                    UpdatePlugin.callInstall(activity, holder, progressMode.file.path, object : ResponseResult {
                        override fun onCall(showMessage: String, flag: Boolean) {
                            complete(flag, showMessage)
                        }

                    })
                }
                is Download.Error -> {
                    complete(false, progressMode.reason)
                }
            }
        }
    }

    /**
     * Reruns the install on the file recorded by the last finished download. It passes the same
     * holder that initView registered as the result callback.
     */
    suspend fun installFile(
        activity: AppCompatActivity,
        holder: HolderLauncher,
        complete: (success: Boolean, showMessage: String) -> Unit
    ) {
        // onCall delivers the message first and the flag second, while complete takes the flag
        // first, so the arguments are swapped when forwarded.
        UpdatePlugin.callInstall(activity, holder, filePath, object : ResponseResult {
            override fun onCall(showMessage: String, flag: Boolean) {
                complete(flag, showMessage)
            }
        })
    }
}
