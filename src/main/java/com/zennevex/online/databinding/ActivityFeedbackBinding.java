/*
 * Holds the feedback screen's nine views as public final fields and offers static ways to inflate
 * that layout or bind an existing view to it. No data variable is declared, so callers read text
 * from the two EditText fields and reach the other views directly. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * That twin uses R.layout.activity_feedback.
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

/** Binding for R.layout.activity_feedback. */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView linkQq;

    /**
     * Filled from slot 0 by the subclass, so it is the layout's root view.
     */
    @NonNull
    public final android.widget.LinearLayout mContain;

    /**
     * mContentInput and mTitleInput are EditText, so callers read user input through them.
     */
    @NonNull
    public final android.widget.EditText mContentInput;

    /**
     * mCourseDialog is a LinearLayout holding mTopTitle and mTopArrow in the same layout, at slots
     * 2 to 4.
     */
    @NonNull
    public final android.widget.LinearLayout mCourseDialog;

    @NonNull
    public final android.widget.EditText mTitleInput;

    @NonNull
    public final android.widget.ImageView mTopArrow;

    @NonNull
    public final android.widget.TextView mTopTitle;

    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITopBar topbar;

    @NonNull
    public final android.widget.TextView tvRemain;

    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView linkQq
        , android.widget.LinearLayout mContain
        , android.widget.EditText mContentInput
        , android.widget.LinearLayout mCourseDialog
        , android.widget.EditText mTitleInput
        , android.widget.ImageView mTopArrow
        , android.widget.TextView mTopTitle
        , com.qmuiteam.qmui.widget.QMUITopBar topbar
        , android.widget.TextView tvRemain
    ) {
        // Each field is set once from the matching constructor argument; the subclass passes them
        // cast from its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.linkQq = linkQq;
        this.mContain = mContain;
        this.mContentInput = mContentInput;
        this.mCourseDialog = mCourseDialog;
        this.mTitleInput = mTitleInput;
        this.mTopArrow = mTopArrow;
        this.mTopTitle = mTopTitle;
        this.topbar = topbar;
        this.tvRemain = tvRemain;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root with attachToRoot false only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_feedback and returns its binding.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is attached to nothing.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        // Binds an already inflated view through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from activity_feedback.
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
