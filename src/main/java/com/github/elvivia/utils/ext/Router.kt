@file:JvmName("RouterKt")

package com.github.elvivia.utils.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Opens a screen with the pairs as its extras, each stored as a String (the screens read them so).
 */
fun Context.router(cls: Class<*>, vararg pairs: Pair<String, Any?>) =
    startActivity(Intent(this, cls).putExtras(stringExtras(pairs)))

/**
 * Values become strings and null stays null: 3 is stored as "3", so the target reads it with
 * getStringExtra.
 */
private fun stringExtras(pairs: Array<out Pair<String, Any?>>) = bundleOf(*pairs.map { it.first to it.second?.toString() }.toTypedArray())

inline fun <reified T : Activity> Context.router(vararg pairs: Pair<String, Any?>) = router(T::class.java, *pairs)

/**
 * requireContext throws when the fragment isn't attached.
 */
fun Fragment.router(cls: Class<*>, vararg pairs: Pair<String, Any?>) = requireContext().router(cls, *pairs)

fun Activity.routerForResult(cls: Class<*>, requestCode: Int, vararg pairs: Pair<String, Any?>) =
    startActivityForResult(Intent(this, cls).putExtras(stringExtras(pairs)), requestCode)

/**
 * Opens a screen named by its class: a full name, or a simple name in the package of the
 * receiver's class (the online screens name their neighbours so), or in the app's package. When no
 * such class exists nothing opens, and the miss is logged.
 */
fun Context.router(name: String, vararg pairs: Pair<String, Any?>) {
    // Tried in this order; the first class that loads and is an Activity wins.
    val candidates = listOf(name, "${javaClass.`package`?.name}.$name", "$packageName.$name")
    val cls = candidates.firstNotNullOfOrNull { candidate ->
        runCatching { Class.forName(candidate) }.getOrNull()?.takeIf { Activity::class.java.isAssignableFrom(it) }
    }
    if (cls == null) {
        android.util.Log.w("router", "No screen named $name")
        return
    }
    router(cls, *pairs)
}
