@file:JvmName("ViewKt")

package com.github.elvivia.utils.ext

import android.app.Service
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.TranslateAnimation
import android.view.animation.CycleInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.github.elvivia.utils.java.TextWatchAdapter
import kotlin.reflect.KClass

/** Shakes the view sideways, to point at a field that needs input. */
fun View.shake() {
    // Moves in px, not dp; CycleInterpolator(4) swings the view between -10 and +10 px four times,
    // one swing per 125 ms of the 500.
    startAnimation(TranslateAnimation(0f, 10f, 0f, 0f).apply {
        duration = 500
        interpolator = CycleInterpolator(4f)
    })
}

/** Fades the view out when shown, in when hidden. */
fun View.toggleFade() {
    // INVISIBLE counts as hidden and is faded in as well.
    val show = visibility != View.VISIBLE
    // Cancelling a running fade-out also drops its end action, so the view isn't hidden right
    // after being shown.
    animate().cancel()
    if (show) {
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f)
    } else {
        animate().alpha(0f).withEndAction { visibility = View.GONE }
    }
}

fun EditText.addTextChangeListener(onChange: (String) -> Unit) {
    addTextChangedListener(object : TextWatchAdapter() {
        override fun onChange(text: String) = onChange.invoke(text)
    })
}

/** The clear icon shows while the field has text, and a tap on it empties the field. */
fun EditText.switchDelICon(clear: ImageView) {
    // Set once now, since the listener only reacts to later changes.
    clear.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    addTextChangeListener { clear.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE }
    clear.setOnClickListener { setText("") }
}

/** The keyboard's action moves to the next field; on the last one it runs onLast. */
fun Context.addSoftkeyboardNext(list: List<EditText>, onLast: () -> Unit) {
    list.forEachIndexed { index, editText ->
        val last = index == list.lastIndex
        editText.imeOptions = if (last) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
        editText.setOnEditorActionListener { _, _, _ ->
            if (last) onLast() else list[index + 1].requestFocus()
            // True consumes the action, so the keyboard's own handling of it doesn't run as well.
            true
        }
    }
}

/** Colours each occurrence of the keyword in the text. */
fun TextView.addHighLight(keyword: String, color: Int) {
    val content = text.toString()
    // An empty keyword would match at every index and never advance; the text is left uncoloured.
    if (keyword.isEmpty()) return
    val span = SpannableString(content)
    var start = content.indexOf(keyword)
    while (start >= 0) {
        span.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Matches don't overlap: in "aaa", "aa" is coloured once, at 0 to 2.
        start = content.indexOf(keyword, start + keyword.length)
    }
    text = span
}

fun Context.showSoftInput(et: EditText) {
    // The keyboard only shows for the focused view.
    et.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
}

/** Taps within the interval after the last one handled are ignored. */
fun setOnClickLimitListener(view: View, intervalMs: Long, onClick: (View) -> Unit) {
    // Starts at 0, so the first tap always passes. With 500 ms and taps 300 ms apart, every other
    // tap runs.
    var last = 0L
    view.setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= intervalMs) {
            last = now
            onClick(it)
        }
    }
}

fun Context.toggleService(cls: KClass<out Service>, start: Boolean) {
    val intent = Intent(this, cls.java)
    if (start) startService(intent) else stopService(intent)
}
