@file:JvmName("DialogKt")

package com.github.elvivia.utils.ext

import android.content.Context
import androidx.annotation.StyleRes
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * Shows a message dialog with one action per button item; a tap closes it, then runs the item.
 */
fun Context.showTipDialog(title: String, content: String, vararg btns: DialogBtnItem): QMUIDialog =
    showTipDialog(title, content, R.style.QMUI_Dialog, *btns)

fun Context.showTipDialog(title: String, content: String, @StyleRes anim: Int, vararg btns: DialogBtnItem): QMUIDialog {
    val builder = QMUIDialog.MessageDialogBuilder(this).setTitle(title).setMessage(content)
    // Each item gets its own button, with no icon (0), in the order given.
    btns.forEach { btn ->
        builder.addAction(0, btn.message, btn.prop) { dialog, _ ->
            dialog.dismiss()
            // Dismissed first, so a callback that opens another dialog or leaves the screen
            // doesn't leave this one showing.
            btn.callback()
        }
    }
    return builder.create(anim).apply { show() }
}

/**
 * A loading tip with its message, not shown yet.
 */
fun Context.TipDialogForLoading(msg: String = "加载中"): QMUITipDialog =
    QMUITipDialog.Builder(this)
        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        .setTipWord(msg)
        .create()
