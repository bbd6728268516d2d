// Stand-in for SuperButton (com.allen.library), not served by any registry here: a plain AppCompat button.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class SuperButton extends AppCompatButton {
    public SuperButton(Context context) { super(context); }

    public SuperButton(Context context, AttributeSet attrs) { super(context, attrs); }
}
