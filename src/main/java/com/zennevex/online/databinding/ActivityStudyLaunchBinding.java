/*
 * Typed view handles for activity_study_launch: a collapsing app bar with a toolbar and top bar, a
 * container, a question refresh layout, and mHeadView, which holds the nested binding of an
 * included request-head layout. Code reaches the views of that section through mHeadView's own
 * fields rather than through this class. Static factories inflate or bind
 * R.layout.activity_study_launch through the library, and the overloads without a component use
 * DataBindingUtil's default.
 */
package com.zennevex.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.refresh.RefreshCustomerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zennevex.online.R;

public abstract class ActivityStudyLaunchBinding extends ViewDataBinding {
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final AppBarLayout mAppbarLayout;
    @NonNull
    public final RelativeLayout mContain;
    /**
     * Holds the included layout's binding rather than a view, so that section's views are one
     * level deeper, on this object.
     */
    @NonNull
    public final ActivityStudyRequestHeadBinding mHeadView;
    @NonNull
    public final RefreshCustomerLayout mQuestionRefreshLayout;
    @NonNull
    public final Toolbar mToolbar;
    @NonNull
    public final QMUITopBar topbar;

    /**
     * Seven arguments are stored unchanged, including the nested head binding, which is passed in
     * like the views.
     */
    protected ActivityStudyLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CollapsingToolbarLayout collapsingToolbarLayout, AppBarLayout mAppbarLayout,
        RelativeLayout mContain, ActivityStudyRequestHeadBinding mHeadView,
        RefreshCustomerLayout mQuestionRefreshLayout, Toolbar mToolbar, QMUITopBar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.mAppbarLayout = mAppbarLayout;
        this.mContain = mContain;
        this.mHeadView = mHeadView;
        this.mQuestionRefreshLayout = mQuestionRefreshLayout;
        this.mToolbar = mToolbar;
        this.topbar = topbar;
    }

    @NonNull
    public static ActivityStudyLaunchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudyLaunchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root as well as being returned.
        return ViewDataBinding.<ActivityStudyLaunchBinding>inflateInternal(inflater, R.layout.activity_study_launch, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudyLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudyLaunchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, so the returned root is detached and has no parent layout params.
        return ViewDataBinding.<ActivityStudyLaunchBinding>inflateInternal(inflater, R.layout.activity_study_launch, null, false, component);
    }

    @NonNull
    public static ActivityStudyLaunchBinding bind(@NonNull View view) {
        // Attaches to an already inflated tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudyLaunchBinding bind(@NonNull View view, @Nullable Object component) {
        // The library chooses the binding by the activity_study_launch layout id, so view must
        // come from that layout for the cast to hold.
        return (ActivityStudyLaunchBinding)bind(component, view, R.layout.activity_study_launch);
    }
}
