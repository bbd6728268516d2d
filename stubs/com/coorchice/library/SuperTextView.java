// Stand-in for SuperTextView (com.coorchice.library), not served by any registry here: a TextView that fills its rounded background with a gradient while the shader is enabled, else with its solid colour (stv_* attrs).
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int solid, shaderStartColor, shaderEndColor;
    private float corner;
    private boolean shaderEnable;

    public SuperTextView(Context context) { this(context, null); }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        solid = read(context, attrs, "stv_solid").getColor(0, 0);
        shaderStartColor = read(context, attrs, "stv_shaderStartColor").getColor(0, 0);
        shaderEndColor = read(context, attrs, "stv_shaderEndColor").getColor(0, 0);
        corner = read(context, attrs, "stv_corner").getDimension(0, 0);
        shaderEnable = read(context, attrs, "stv_shaderEnable").getBoolean(0, false);
    }

    public SuperTextView setShaderEnable(boolean enable) {
        shaderEnable = enable;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        if (shaderEnable) {
            paint.setShader(new LinearGradient(0, 0, getWidth(), 0, shaderStartColor, shaderEndColor, Shader.TileMode.CLAMP));
        } else {
            paint.setShader(null);
            paint.setColor(solid);
        }
        // All four corners are always rounded and no border is drawn, whereas the real
        // SuperTextView can round only chosen corners and draw a stroke.
        canvas.drawRoundRect(rect, corner, corner, paint);
        super.onDraw(canvas);
    }

    private static TypedArray read(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return context.obtainStyledAttributes(id == 0 ? null : attrs, new int[]{id});
    }
}
