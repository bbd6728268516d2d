/*
 * Shows a web page from the "url" extra with agree and refuse buttons. Agree records an event,
 * opens FaceRecordActivity and finishes; refuse records an event and finishes. The title comes
 * from the "title" extra, the web view is torn down in finish, and a REFRESH_WEBVIEW event
 * triggers the state view retry.
 */
package com.zennevex.online

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebSettings
import android.widget.LinearLayout
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.ext.applyStatusBarBlack
import com.github.elvivia.utils.ext.applyStatusMargin
import com.pelnerix.mvp_core.base.defaults.EmptyPresenter
import com.zennevex.online.base.UocBaseActivity
import com.zennevex.online.databinding.ActivityLocationWebBinding
import kotlinx.android.synthetic.main.activity_location_web.*

open class LocationWebActivity : UocBaseActivity<EmptyPresenter, ActivityLocationWebBinding>() {

    var url = ""
    var title: String? = null
    var useUrlTitle = false

    override fun getLayoutId(): Int = R.layout.activity_location_web

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyStatusBarBlack()
        applyStatusMargin(findViewById<LinearLayout>(R.id.mContain))
        showContent()

        // The template turns a missing extra into the text "null", not an empty string.
        url = "${intent.getStringExtra("url")}"
        title = intent.getStringExtra("title")
        // useUrlTitle is true when the title extra is null or empty.
        useUrlTitle = TextUtils.isEmpty(title)
        // 没有标题栏时不再继续初始化页面
        val titleBar = mTitlebar ?: return
        titleBar.setTitle(title)
        titleBar.addLeftImageButton(R.mipmap.ic_nav_back, -1)?.setOnClickListener { finish() }

        mWebLayout.requestFocus()
        mWebLayout.apply {
            with(settings) {
                useWideViewPort = false
                loadWithOverviewMode = true
                // 不保存表单数据
                saveFormData = false
                // 不支持缩放
                builtInZoomControls = false
                setSupportZoom(false)
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                loadWithOverviewMode = true
                fitsSystemWindows = true
            }
        }.loadUrl(url)

        mAggress.setOnClickListener {
            this.MobEvent("face_privacy_agree")
            router(FaceRecordActivity::class.java)
            finish()
        }

        mRefuse.setOnClickListener {
            this.MobEvent("face_privacy_reject")
            finish()
        }
    }

    override fun isRegisterEventBus(): Boolean = true

    // Tearing the web view down here covers every exit: the back button, agree and refuse. Child
    // views are removed before destroy.
    override fun finish() {
        super.finish()
        mWebLayout.removeAllViews()
        mWebLayout.destroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only later getIntent calls see the new extras, because onCreate does not rerun and the
        // page is not reloaded.
        setIntent(intent)
    }

    override fun <T : Any?> onEvent(event: Event<T>?) {
        super.onEvent(event)
        when(event?.code) {
            // Event REFRESH_WEBVIEW reruns the state view retry handling.
            REFRESH_WEBVIEW -> {
                onStateViewRetryListener()
            }
        }
    }
}
