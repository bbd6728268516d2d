/*
 * Gates all of the pager's touch handling on one flag; switched off, the pager neither claims nor
 * handles a touch, so swipes go to its children.
 */
package com.github.elvivia.widget.java;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off (setScrollable(false)); pages still change through
 * setCurrentItem.
 */
public class InterceptViewpager extends ViewPager {
    /**
     * Starts true, so the pager swipes as usual until turned off.
     */
    private boolean scrollable = true;

    public InterceptViewpager(Context context) {
        super(context);
    }

    public InterceptViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit skips the ViewPager's own handling when off, so it starts no drag.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
