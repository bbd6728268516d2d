@file:JvmName("WindowKt")

package com.github.elvivia.utils.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/** Dark status-bar icons, for light pages. */
fun Activity.applyStatusBarBlack() = QMUIStatusBarHelper.setStatusBarLightMode(this)

/** Light status-bar icons, for dark pages. */
fun Activity.applyStatusBarWhite() = QMUIStatusBarHelper.setStatusBarDarkMode(this)

/**
 * Moves the view below the status bar by adding the bar's height to its top margin.
 */
fun <T : View> Activity.applyStatusMargin(view: T) {
    // The view's parent must give margin layout params, or this cast throws.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    // Adds on each call, so a second call moves the view down twice.
    params.topMargin += QMUIStatusBarHelper.getStatusbarHeight(this)
    view.layoutParams = params
}

fun Activity.applyFullScreen(fullScreen: Boolean) {
    if (fullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    else window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

fun Activity.hideKeyboard() {
    // Without a focused view there is no window token and nothing to hide.
    val view = currentFocus ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}
