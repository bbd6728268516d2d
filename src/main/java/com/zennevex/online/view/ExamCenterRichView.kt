package com.zennevex.online.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows a question's HTML (text, formatting and pictures) as a TextView, through Html.fromHtml.
 * Pictures load in the background and are fitted to the view's width.
 *
 * intercept(true): the view handles taps on its links and pictures itself; otherwise taps go to
 * its parent (an option row stays tappable as a whole).
 * preview(true): a tap on a picture opens it in a viewer.
 */
class ExamCenterRichView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    private var html: String = ""
    private var intercept = false
    private var preview = false

    fun setHtml(html: String?) {
        this.html = html ?: ""
        render()
    }

    fun intercept(intercept: Boolean) {
        this.intercept = intercept
        // LinkMovementMethod takes the view's touches to find clickable spans; null gives them up.
        movementMethod = if (intercept) LinkMovementMethod.getInstance() else null
        if (!intercept) {
            // A clickable, long-clickable or focusable view keeps taps from reaching its parent.
            isClickable = false
            isLongClickable = false
            isFocusable = false
        }
    }

    fun preview(preview: Boolean) {
        this.preview = preview
        render()
    }

    private fun render() {
        // Pictures come from AsyncDrawable and start at size 0; no tag handler is used.
        val spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, { src -> AsyncDrawable(src) }, null)
        val builder = SpannableStringBuilder(spanned)
        if (preview) {
            // Only pictures with a src get a tap, over the same range as the picture.
            builder.getSpans(0, builder.length, ImageSpan::class.java).forEach { image ->
                val url = image.source ?: return@forEach
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // With no app to view the url, startActivity throws
                        // ActivityNotFoundException, which is ignored.
                        runCatching {
                            widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                    }
                }, builder.getSpanStart(image), builder.getSpanEnd(image), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        text = builder
        // Reapplied after each render so the new spans stay tappable.
        if (intercept) movementMethod = LinkMovementMethod.getInstance()
    }

    /** A picture of the HTML: empty until loaded, then drawn at the view's width at most. */
    private inner class AsyncDrawable(src: String) : Drawable() {
        private var picture: Drawable? = null

        init {
            // Zero size until loaded, so a picture that has not loaded, or failed, takes no space.
            setBounds(0, 0, 0, 0)
            if (src.isNotBlank()) {
                // The application context ties the load to the app rather than to an activity.
                Glide.with(context.applicationContext).asBitmap().load(src).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Before layout (width 0) the screen width stands in; the result is at
                        // least 1 px.
                        val available = (if (width > 0) width - paddingLeft - paddingRight else resources.displayMetrics.widthPixels)
                            .coerceAtLeast(1)
                        // Pictures are only shrunk, never enlarged, and the height keeps the
                        // ratio: 1600x900 into 800 px gives 800x450.
                        val w = minOf(resource.width, available)
                        val h = (resource.height.toLong() * w / resource.width.coerceAtLeast(1)).toInt()
                        picture = BitmapDrawable(resources, resource).apply { setBounds(0, 0, w, h) }
                        this@AsyncDrawable.setBounds(0, 0, w, h)
                        // Setting the text again lays it out with the picture's size.
                        text = text
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        picture = null
                    }
                })
            }
        }

        override fun draw(canvas: Canvas) {
            picture?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            picture?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) {
            picture?.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = android.graphics.PixelFormat.TRANSLUCENT
    }
}
