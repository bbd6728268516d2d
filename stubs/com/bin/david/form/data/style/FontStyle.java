// Stand-in for SmartTable (com.bin.david.form), not served by any registry here: text size (sp) and colour of table text.
package com.bin.david.form.data.style;

import android.content.Context;
import android.graphics.Paint;

public class FontStyle {
    private final float textSizePx;
    private final int textColor;

    public FontStyle(Context context, int sp, int textColor) {
        this.textSizePx = sp * context.getResources().getDisplayMetrics().scaledDensity;
        this.textColor = textColor;
    }

    public void fillPaint(Paint paint) {
        paint.setTextSize(textSizePx);
        paint.setColor(textColor);
    }
}
