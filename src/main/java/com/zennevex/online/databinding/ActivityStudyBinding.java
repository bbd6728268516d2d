/*
 * Exposes the views of the activity_study layout as typed final fields, with static factories that
 * either inflate that layout or attach to a tree already inflated from it. Every factory ends in
 * the library's inflateInternal or bind call with R.layout.activity_study, which builds the
 * concrete subclass and hands the found views to the protected constructor. The overloads without
 * a component argument fill in DataBindingUtil's default component, so callers normally use
 * inflate(inflater), inflate(inflater, root, attachToRoot) or bind(view).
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zennevex.online.R;

public abstract class ActivityStudyBinding extends ViewDataBinding {
    /**
     * The fields are final and set once in the constructor, so a binding keeps pointing at the
     * same view objects for its whole life.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final AppBarLayout mAppbarLayout;
    @NonNull
    public final RelativeLayout mContain;
    @NonNull
    public final ViewPager mPager;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final QMUITabSegment mTab;
    @NonNull
    public final Toolbar mToolbar;
    @NonNull
    public final QMUITopBar topbar;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * ActivityStudyBindingImpl passes 0. Each view argument is stored unchanged in the field of
     * the same name.
     */
    protected ActivityStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CollapsingToolbarLayout collapsingToolbarLayout, AppBarLayout mAppbarLayout,
        RelativeLayout mContain, ViewPager mPager, SmartRefreshLayout mRefreshLayout,
        QMUITabSegment mTab, Toolbar mToolbar, QMUITopBar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.mAppbarLayout = mAppbarLayout;
        this.mContain = mContain;
        this.mPager = mPager;
        this.mRefreshLayout = mRefreshLayout;
        this.mTab = mTab;
        this.mToolbar = mToolbar;
        this.topbar = topbar;
    }

    @NonNull
    public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component set through DataBindingUtil.setDefaultComponent, which is null when
        // none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned root view is
        // not added to it.
        return ViewDataBinding.<ActivityStudyBinding>inflateInternal(inflater, R.layout.activity_study, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a parent until the
        // caller adds it somewhere.
        return ViewDataBinding.<ActivityStudyBinding>inflateInternal(inflater, R.layout.activity_study, null, false, component);
    }

    @NonNull
    public static ActivityStudyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudyBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from activity_study; the library picks the
        // binding by that layout id, and the cast narrows its result.
        return (ActivityStudyBinding)bind(component, view, R.layout.activity_study);
    }
}
