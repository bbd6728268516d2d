package com.zennevex.university.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable span that keeps the text's own colour span and draws no underline.
 */
public abstract class CustomClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        // Skipping super leaves the text's own colour in place; only the underline is turned off.
        ds.setUnderlineText(false);
    }
}
