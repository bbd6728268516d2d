package com.github.elvivia.utils.java;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that only hands on the text after each change.
 */
public abstract class TextWatchAdapter implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every change, setText included, with the whole text rather than the changed
        // part.
        onChange(s.toString());
    }

    public abstract void onChange(String text);
}
