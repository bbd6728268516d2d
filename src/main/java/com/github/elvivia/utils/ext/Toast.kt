@file:JvmName("ToastKt")

package com.github.elvivia.utils.ext

import android.content.Context
import android.widget.Toast
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

/**
 * Shows a short toast; from code that holds no Context (a view model) it uses the application's,
 * and from a background thread (the repositories' IO calls) it is shown on the main thread.
 */
fun Any.toast(message: CharSequence?) {
    val context = this as? Context ?: Utils.getApp()
    // A toast must be made on a Looper thread; runOnUiThread runs it at once when already on the
    // main thread.
    ThreadUtils.runOnUiThread { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
}

fun CharSequence?.toast() = Utils.getApp().toast(this)
