/*
 * Shows the record's HTML introduction in a WebView. onFirstUserVisible configures the WebView the
 * first time the page is shown, and the host activity pushes markup in through loadData.
 */
package com.zennevex.online

import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView

import com.zennevex.online.base.UocBaseFragment
import com.zennevex.online.databinding.FragmentPlayrecordIntroductBinding

class PlayRecordIntroductionFragment:UocBaseFragment<PlayRecordPresenter,FragmentPlayrecordIntroductBinding>(),IPlayRecordActivity {
    override fun getLayoutId() = R.layout.fragment_playrecord_introduct

    /**
     * Turns off caching and zoom, enables JavaScript, and consumes long presses so no default
     * long-press action appears; any exception is printed rather than thrown.
     */
    override fun onFirstUserVisible() {
        try {
            requireView().findViewById<WebView>(R.id.webView).requestFocus()
            val settings: WebSettings = requireView().findViewById<WebView>(R.id.webView).settings
            // setUseWideViewport方法设置webview推荐使用的窗口。使该网页可任意比例缩放。
            settings.useWideViewPort = false
            // setLoadWithOverviewMode方法是设置webview加载的页面的模式，也设置为true
            settings.loadWithOverviewMode = true
            settings.setSaveFormData(false)
            settings.builtInZoomControls = false
            settings.setSupportZoom(false)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            requireView().findViewById<WebView>(R.id.webView).fitsSystemWindows = true
            requireView().findViewById<WebView>(R.id.webView).settings.defaultTextEncodingName =
                    "utf-8"
            requireView().findViewById<WebView>(R.id.webView).setOnLongClickListener { true }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun obtainRecord(info: PlayRecordItem) {
        super.obtainRecord(info)
    }

    /**
     * Null or empty input is ignored and the previous content stays; requireView throws if the
     * fragment has no view yet.
     */
    fun loadData(str:String?){
        if(!TextUtils.isEmpty(str) && null != str){
            // The charset is carried in the MIME type; a null encoding means the data is not
            // base64.
            requireView().findViewById<WebView>(R.id.webView).loadData(str,"text/html; charset=UTF-8",null)
        }
    }
}
