package com.zennevex.university.listener

import android.os.SystemClock
import android.util.Log
import android.view.View

/**
 * 防止重复点击
 */
class SingleClickListener(private val listener: View.OnClickListener, private val timeout: Long = 500L) : View.OnClickListener {
    constructor(listener: (View) -> Unit) : this(View.OnClickListener { listener(it) })

    private val TAG = javaClass.simpleName
    /**
     * 记录上次有效点击的时间戳
     */
    private var lastClickTime: Long = 0

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        // Uptime is used so that changing the wall clock cannot block or release clicks; it keeps
        // counting from boot.
        val currentTime = SystemClock.uptimeMillis()
        //如果点击间隔超过阙值
        if (currentTime - lastClickTime > timeout) {
            // Only accepted clicks reset the window, so skipped taps never extend it.
            lastClickTime = currentTime
            listener.onClick(v)
        } else {
            Log.d(TAG, "onClick: repeat click,skip.")
        }
    }
}
