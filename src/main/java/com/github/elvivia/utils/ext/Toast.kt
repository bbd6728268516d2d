@file:JvmName("ToastKt")

package com.github.elvivia.utils.ext

import android.content.Context
import android.widget.Toast
import com.blankj.utilcode.util.Utils

/**
 * Shows a short toast; from code that holds no Context (a view model) it uses the application's.
 */
fun Any.toast(message: CharSequence?) {
    Toast.makeText(this as? Context ?: Utils.getApp(), message, Toast.LENGTH_SHORT).show()
}

fun CharSequence?.toast() = Utils.getApp().toast(this)
