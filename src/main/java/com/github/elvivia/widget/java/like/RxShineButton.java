package com.github.elvivia.widget.java.like;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

/**
 * A like button: checked, its icon (the background or the image) is tinted red, and a check made
 * with animation pops the icon. It takes no taps itself; the row around it calls toggleChecked.
 */
public class RxShineButton extends AppCompatImageView {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View view, boolean checked);
    }

    /**
     * The checked tint; unchecked has no tint, so the icon keeps its own colours.
     */
    private static final int CHECKED_COLOR = Color.parseColor("#FF6666");
    private boolean checked;
    private OnCheckedChangeListener listener;

    public RxShineButton(Context context) {
        this(context, null);
    }

    public RxShineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckStateChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /** Flips the state with animation and tells the listener. */
    public void toggleChecked() {
        setChecked(!checked, true, true);
    }

    public void setChecked(boolean checked, boolean anim, boolean notify) {
        boolean changed = this.checked != checked;
        this.checked = checked;
        paint();
        // Only a change to checked pops; unchecking, or setting the same state, doesn't.
        if (anim && checked && changed) {
            // Cancelled and reset to 1 so a quick repeat starts from normal size, not mid-pop.
            animate().cancel();
            setScaleX(1f);
            setScaleY(1f);
            // Grows to 1.3x in 150 ms, then back in 150 ms: 300 ms in all.
            animate().scaleX(1.3f).scaleY(1.3f).setDuration(150)
                    .withEndAction(() -> animate().scaleX(1f).scaleY(1f).setDuration(150).start())
                    .start();
        }
        // The listener hears only a real change, so setting the current state again is silent.
        if (notify && changed && listener != null) listener.onCheckedChanged(this, checked);
    }

    private void paint() {
        ColorStateList tint = checked ? ColorStateList.valueOf(CHECKED_COLOR) : null;
        ViewCompat.setBackgroundTintList(this, tint);
        // Both are tinted, as the icon may be the background or the image.
        setImageTintList(tint);
    }
}
