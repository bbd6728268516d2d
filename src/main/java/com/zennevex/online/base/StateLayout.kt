package com.zennevex.online.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import github.library.utils.Error

/**
 * The page-state layer of the online screens: it covers the page's content while it loads, is
 * empty or failed, and steps aside (GONE) for the content. A failed page offers a tap that calls
 * onRetry.
 */
@SuppressLint("ViewConstructor")
internal class StateLayout(context: Context, private val onRetry: () -> Unit) : FrameLayout(context) {

    init {
        // Hidden until a state is shown. GONE also takes it out of layout.
        visibility = View.GONE
        setBackgroundColor(Color.WHITE)
        // The layer takes the taps, so the hidden content below cannot be used while it shows.
        isClickable = true
    }

    fun showContent() {
        removeAllViews()
        visibility = View.GONE
    }

    fun showLoading() {
        show(ProgressBar(context))
    }

    fun showEmpty() {
        show(message("暂无数据"))
    }

    /**
     * Shows the given empty layout; a tap on its view clickId runs onClick. Returns the inflated
     * view, so the caller can fill it in.
     */
    fun showEmpty(@LayoutRes layoutRes: Int, clickId: Int, onClick: (View) -> Unit): View? {
        // The layer is passed as parent only to build layout params; show adds the view itself.
        val view = LayoutInflater.from(context).inflate(layoutRes, this, false)
        // A layout without a clickId view is still shown, just with no tap.
        view.findViewById<View>(clickId)?.setOnClickListener(onClick)
        show(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        return view
    }

    /** A failed request: its message, and a tap anywhere on the layer retries. */
    fun showMessageFromNet(error: Any?, msg: String) {
        // A non-empty msg wins. Otherwise a network error gets its own text, and any other error
        // gets the generic one.
        val text = if (msg.isNotEmpty()) msg else if (error == Error.NetWork) "网络连接失败" else "加载失败"
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(message(text))
            addView(message("点击重试"))
        }
        show(box)
        // Set after show, which clears the listener. In the other order the retry tap would be
        // lost.
        setOnClickListener { onRetry() }
    }

    private fun message(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setPadding(24, 24, 24, 24)
    }

    private fun show(view: View, params: LayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)) {
        removeAllViews()
        // Drops a retry listener left by an earlier error page, so loading and empty states do not
        // retry on tap.
        setOnClickListener(null)
        // The layer must keep swallowing taps even when it has no listener.
        isClickable = true
        addView(view, params)
        visibility = View.VISIBLE
        // Keeps the layer above children added to the parent after it.
        bringToFront()
    }
}
