@file:JvmName("ImageKt")

package com.github.elvivia.utils.ext

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import java.io.File

/**
 * Built on the first show() and kept for the process; the application context keeps it from
 * holding on to a screen.
 */
private var picasso: Picasso? = null

/** One Picasso for the app, built here, as no PicassoProvider is declared to give Picasso.get() its context. */
private fun picasso(context: Context): Picasso =
    picasso ?: Picasso.Builder(context.applicationContext).build().also { picasso = it }

/**
 * Loads an image into the view: a URL, a file path, a File, a Uri or a drawable id; null or blank
 * clears it. fit crops the image to the view, or to size (width and height in dp, one value for
 * both) when given. The transformation applies after that; onLoaded runs once the image is shown.
 */
fun ImageView.show(
    url: Any?,
    fit: Boolean = false,
    transformation: Transformation? = null,
    onLoaded: () -> Unit = {},
    size: Array<Float> = arrayOf()
) {
    val p = picasso(context)
    val request = when (url) {
        is File -> p.load(url)
        is Uri -> p.load(url)
        is Int -> p.load(url)
        is String -> when {
            // Picasso rejects a blank path but takes a null one as no image; the cast picks the
            // String overload.
            url.isBlank() -> p.load(null as String?)
            // An absolute path is read as a file, not as a uri string.
            url.startsWith("/") -> p.load(File(url))
            else -> p.load(url)
        }
        else -> p.load(null as String?)
    }
    if (fit) {
        // Sizes are in dp, and one value serves both sides. fit() can't be combined with resize,
        // hence the branch; centerCrop needs one of them.
        if (size.isNotEmpty()) request.resize(context.dp(size[0]), context.dp(size.getOrElse(1) { size[0] })).centerCrop()
        else request.fit().centerCrop()
    }
    transformation?.let { request.transform(it) }
    request.into(this, object : Callback {
        override fun onSuccess() = onLoaded()
        // A failed load leaves the view as it is and never calls onLoaded.
        override fun onError(e: Exception) {}
    })
}

/**
 * Shows the image full screen over everything, fitted to the screen; a tap closes it.
 */
fun ImageView.zoom(url: String) {
    val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val big = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setOnClickListener { dialog.dismiss() }
        show(url)
    }
    dialog.setContentView(big)
    dialog.show()
}
