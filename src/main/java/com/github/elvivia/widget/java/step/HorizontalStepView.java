/*
 * Draws a row of step icons with their labels from a list of StepBean, which the view keeps in its
 * own list. onMeasure takes the whole width the parent offers and sets the height to the icon, an
 * 8 dp gap, one line of text and the padding. onDraw splits the padded width into equal columns
 * and centres each icon in its column. It joins each icon to the one before it with a line, then
 * draws the label under the icon. Colours and icons are only read while drawing, so they can be
 * set in any order; the step list and text size also ask for a new layout, because the height
 * depends on the font.
 */
package com.github.elvivia.widget.java.step;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of steps: each step an icon with its label below, icons joined by lines. A completed step
 * shows the complete icon, the current one the attention icon, the others the default icon; the
 * line to a step and its label take the completed colours once the step is reached (current or
 * completed). The setters chain.
 */
public class HorizontalStepView extends View {
    private final List<StepBean> steps = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private int completedLineColor = Color.WHITE;
    private int unCompletedLineColor = Color.parseColor("#77ffffff");
    private int completedTextColor = Color.WHITE;
    private int unCompletedTextColor = Color.parseColor("#77ffffff");
    private Drawable completeIcon, defaultIcon, attentionIcon;
    /**
     * Field initializers run after the View constructor, so getResources is already usable here.
     */
    private final float iconSize = dp(20);

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(dp(2));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The default label size is 14 sp, and it goes through the setter so the paint is in
        // scaled pixels.
        setTextSize(14);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public HorizontalStepView setStepViewTexts(List<StepBean> steps) {
        this.steps.clear();
        this.steps.addAll(steps);
        requestLayout();
        invalidate();
        return this;
    }

    /** The label size, in sp. */
    public HorizontalStepView setTextSize(int textSize) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        completedLineColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        unCompletedLineColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepViewComplectedTextColor(int color) {
        completedTextColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepViewUnComplectedTextColor(int color) {
        unCompletedTextColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        completeIcon = icon;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        defaultIcon = icon;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        attentionIcon = icon;
        invalidate();
        return this;
    }

    private float contentHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so descent - ascent is the full line height; with ascent -13 and
        // descent 4, the height is 20 dp of icon + 8 dp + 17.
        return iconSize + dp(8) + (fm.descent - fm.ascent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // ceil keeps a fractional content height from being cut, so 45.3 becomes 46 before
        // padding; resolveSize then caps or overrides it by the parent's spec.
        int height = (int) Math.ceil(contentHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = steps.size();
        // With no steps nothing is drawn, which also keeps column from dividing by zero.
        if (count == 0) return;
        float left = getPaddingLeft();
        // With a width of 400, padding of 20 on each side and 3 steps, each column is 120, so
        // icons centre at 80, 200 and 320.
        float column = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        // The icons and labels sit vertically centred in the space left by the padding.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - contentHeight()) / 2;
        float iconCenterY = top + iconSize / 2;
        float half = iconSize / 2;
        for (int i = 0; i < count; i++) {
            float cx = left + column * (i + 0.5f);
            StepBean step = steps.get(i);
            // Any state but STEP_UNDO counts as reached, including values other than the three
            // constants.
            boolean reached = step.getState() != StepBean.STEP_UNDO;
            if (i > 0) {
                float prevCx = left + column * (i - 0.5f);
                linePaint.setColor(reached ? completedLineColor : unCompletedLineColor);
                // The line runs from 4 dp past the previous icon's right edge to 4 dp before this
                // icon's left edge. Its colour follows this step's state, not the previous one.
                canvas.drawLine(prevCx + half + dp(4), iconCenterY, cx - half - dp(4), iconCenterY, linePaint);
            }
            // A state other than COMPLETED or CURRENT gets the default icon; an icon that is still
            // null is skipped, but its line and label are still drawn.
            Drawable icon = step.getState() == StepBean.STEP_COMPLETED ? completeIcon
                    : step.getState() == StepBean.STEP_CURRENT ? attentionIcon : defaultIcon;
            if (icon != null) {
                icon.setBounds((int) (cx - half), (int) (iconCenterY - half), (int) (cx + half), (int) (iconCenterY + half));
                icon.draw(canvas);
            }
            textPaint.setColor(reached ? completedTextColor : unCompletedTextColor);
            // The baseline is placed at minus the ascent below the gap, so the top of the text
            // sits 8 dp under the icon; a null name draws nothing.
            canvas.drawText(step.getName() == null ? "" : step.getName(), cx, top + iconSize + dp(8) - textPaint.getFontMetrics().ascent, textPaint);
        }
    }
}
