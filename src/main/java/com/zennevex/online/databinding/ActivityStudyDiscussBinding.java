/*
 * Gives typed access to the views of activity_study_discuss: a choice row with three round text
 * views, a refresh layout, a floating action button, a divider view and a top bar. Static
 * factories inflate that layout or bind to an existing tree from it. Each one resolves to
 * inflateInternal or bind with R.layout.activity_study_discuss, which creates the concrete
 * subclass, and the overloads without a component argument supply DataBindingUtil's default.
 */
package com.zennevex.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.github.refresh.RefreshCustomerLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zennevex.online.R;

public abstract class ActivityStudyDiscussBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout choiceLayout;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final RoundTextView mFineTv;
    @NonNull
    public final RoundTextView mMyTv;
    @NonNull
    public final RefreshCustomerLayout mRefreshLayout;
    @NonNull
    public final RoundTextView mTeacherTv;
    @NonNull
    public final QMUITopBar topbar;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * The views arrive in parameter order and are kept as they are;
     * ActivityStudyDiscussBindingImpl supplies them from its slot array.
     */
    protected ActivityStudyDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout choiceLayout, FloatingActionButton fab, RoundTextView mFineTv,
        RoundTextView mMyTv, RefreshCustomerLayout mRefreshLayout, RoundTextView mTeacherTv,
        QMUITopBar topbar, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choiceLayout = choiceLayout;
        this.fab = fab;
        this.mFineTv = mFineTv;
        this.mMyTv = mMyTv;
        this.mRefreshLayout = mRefreshLayout;
        this.mTeacherTv = mTeacherTv;
        this.topbar = topbar;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ActivityStudyDiscussBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudyDiscussBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new tree is added to root during inflation.
        return ViewDataBinding.<ActivityStudyDiscussBinding>inflateInternal(inflater, R.layout.activity_study_discuss, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudyDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudyDiscussBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree whose root has no parent
        // layout params.
        return ViewDataBinding.<ActivityStudyDiscussBinding>inflateInternal(inflater, R.layout.activity_study_discuss, null, false, component);
    }

    @NonNull
    public static ActivityStudyDiscussBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudyDiscussBinding bind(@NonNull View view, @Nullable Object component) {
        // view must come from activity_study_discuss; the library resolves the binding by that
        // layout id, and the cast narrows the result.
        return (ActivityStudyDiscussBinding)bind(component, view, R.layout.activity_study_discuss);
    }
}
