// Stand-in for FlycoRoundView (com.flyco.roundview), not served by any registry here: a RelativeLayout whose delegate draws a rounded background.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;

public class RoundRelativeLayout extends android.widget.RelativeLayout {
    private final RoundViewDelegate delegate;

    public RoundRelativeLayout(Context context) { this(context, null); }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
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
