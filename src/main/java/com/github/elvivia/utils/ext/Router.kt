@file:JvmName("RouterKt")

package com.github.elvivia.utils.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Opens a screen with the pairs as its extras.
 */
fun Context.router(cls: Class<*>, vararg pairs: Pair<String, Any?>) =
    startActivity(Intent(this, cls).putExtras(bundleOf(*pairs)))

inline fun <reified T : Activity> Context.router(vararg pairs: Pair<String, Any?>) = router(T::class.java, *pairs)

fun Fragment.router(cls: Class<*>, vararg pairs: Pair<String, Any?>) = requireContext().router(cls, *pairs)

fun Activity.routerForResult(cls: Class<*>, requestCode: Int, vararg pairs: Pair<String, Any?>) =
    startActivityForResult(Intent(this, cls).putExtras(bundleOf(*pairs)), requestCode)
