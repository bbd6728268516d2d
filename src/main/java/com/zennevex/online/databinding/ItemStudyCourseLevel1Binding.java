/*
 * Typed handle for the first-level course list item layout, exposing seven views: title, top and
 * bottom lines, arrow, lock icon, pay container and try label. The static inflate and bind methods
 * pass this layout id to the data binding library, which returns the concrete subclass. The layout
 * declares no item variable, so all content is set directly on these view fields.
 */
package com.zennevex.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennevex.online.R;

/** Binding for R.layout.item_study_course_level1. */
public abstract class ItemStudyCourseLevel1Binding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never changes afterwards, so it
     * refers to the inflated child for the binding's whole life.
     */
    @NonNull
    public final android.widget.ImageView arrow;

    /**
     * line and mTopLine are both plain Views, so only the argument order separates them.
     */
    @NonNull
    public final android.view.View line;

    @NonNull
    public final android.widget.ImageView lockIv;

    @NonNull
    public final android.widget.TextView mTitle;

    @NonNull
    public final android.view.View mTopLine;

    @NonNull
    public final android.widget.FrameLayout payLayout;

    @NonNull
    public final com.flyco.roundview.RoundTextView tryView;

    /**
     * The arguments follow the field order below (arrow, line, lockIv, mTitle, mTopLine,
     * payLayout, tryView), and a subclass must supply its mapped views in this order.
     */
    protected ItemStudyCourseLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow
        , android.view.View line
        , android.widget.ImageView lockIv
        , android.widget.TextView mTitle
        , android.view.View mTopLine
        , android.widget.FrameLayout payLayout
        , com.flyco.roundview.RoundTextView tryView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.line = line;
        this.lockIv = lockIv;
        this.mTitle = mTitle;
        this.mTopLine = mTopLine;
        this.payLayout = payLayout;
        this.tryView = tryView;
    }

    @NonNull
    public static ItemStudyCourseLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the item is added to root; in either case a non-null root
        // provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyCourseLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStudyCourseLevel1Binding>inflateInternal(inflater, R.layout.item_study_course_level1, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudyCourseLevel1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the top element's layout_ attributes are ignored until the caller
        // sets params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyCourseLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStudyCourseLevel1Binding>inflateInternal(inflater, R.layout.item_study_course_level1, null, false, component);
    }

    public static ItemStudyCourseLevel1Binding bind(@NonNull View view) {
        // Expects the top view of an inflated item_study_course_level1 layout, since this layout
        // id selects the binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyCourseLevel1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStudyCourseLevel1Binding)bind(component, view, R.layout.item_study_course_level1);
    }
}
