package com.zennevex.online.view.csstextview

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView whose parts can be coloured by their text; the colours stay until the text is set
 * again.
 */
class CSSTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    /** Colours every occurrence of part in the current text, keeping the colours already set. */
    fun setTextArrColor(part: String, color: Int) {
        // An empty part would match at every index.
        if (part.isEmpty()) return
        // Built from the current text, so spans already on it are kept.
        val span = SpannableString(text)
        val content = span.toString()
        var start = content.indexOf(part)
        while (start >= 0) {
            span.setSpan(ForegroundColorSpan(color), start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after each match, so matches do not overlap: "aa" in "aaa"
            // colours only the first two letters.
            start = content.indexOf(part, start + part.length)
        }
        text = span
    }
}
