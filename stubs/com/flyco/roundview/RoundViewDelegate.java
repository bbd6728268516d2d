// Stand-in for FlycoRoundView (com.flyco.roundview), not served by any registry here: draws the view's rounded background from its setters and rv_* attrs.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Reads only the background colour, stroke colour, stroke width, corner radius and half-height
 * flag, and draws one plain GradientDrawable; the library also supports pressed-state colours and
 * per-corner radii, which this stub does not.
 */
public class RoundViewDelegate {
    private final View view;
    private int backgroundColor;
    private int strokeColor;
    private int strokeWidth;
    private float cornerRadius;
    private boolean radiusHalfHeight;
    private GradientDrawable drawn;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        backgroundColor = readColor(context, attrs, "rv_backgroundColor");
        strokeColor = readColor(context, attrs, "rv_strokeColor");
        strokeWidth = (int) readDimension(context, attrs, "rv_strokeWidth");
        cornerRadius = readDimension(context, attrs, "rv_cornerRadius");
        TypedArray a = obtain(context, attrs, "rv_isRadiusHalfHeight");
        if (a != null) { radiusHalfHeight = a.getBoolean(0, false); a.recycle(); }
        update();
    }

    public int getBackgroundColor() { return backgroundColor; }

    public void setBackgroundColor(int color) { backgroundColor = color; update(); }

    public int getStrokeColor() { return strokeColor; }

    public void setStrokeColor(int color) { strokeColor = color; update(); }

    public void setStrokeWidth(int dp) {
        strokeWidth = (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
        update();
    }

    void update() {
        // with no round-view colour set, the view keeps its own background
        if (drawn == null && backgroundColor == 0 && strokeWidth == 0) return;
        GradientDrawable bg = drawn = new GradientDrawable();
        bg.setColor(backgroundColor);
        bg.setCornerRadius(radiusHalfHeight ? view.getHeight() / 2f : cornerRadius);
        bg.setStroke(strokeWidth, strokeColor);
        view.setBackground(bg);
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attrs == null || id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    private static int readColor(Context context, AttributeSet attrs, String name) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) return 0;
        int c = a.getColor(0, 0);
        a.recycle();
        return c;
    }

    private static float readDimension(Context context, AttributeSet attrs, String name) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) return 0;
        float d = a.getDimension(0, 0);
        a.recycle();
        return d;
    }
}
