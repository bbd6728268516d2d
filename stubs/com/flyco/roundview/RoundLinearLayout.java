// Stand-in for FlycoRoundView (com.flyco.roundview), not served by any registry here: a LinearLayout whose delegate draws a rounded background.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;

public class RoundLinearLayout extends android.widget.LinearLayout {
    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) { this(context, null); }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() { return delegate; }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        delegate.update();
    }
}
