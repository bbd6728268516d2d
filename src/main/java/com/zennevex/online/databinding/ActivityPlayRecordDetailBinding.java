/*
 * Gives typed, final references to the eight views of activity_play_record_detail. It also
 * provides static factories that create the binding, either by inflating the layout or by wrapping
 * a root already inflated from it. Inflate calls all lead to ViewDataBinding.inflateInternal and
 * bind calls to ViewDataBinding.bind, both keyed by R.layout.activity_play_record_detail. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). All view
 * fields are assigned once in the constructor from the slot array that the Impl builds with
 * mapBindings.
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

/** Binding for R.layout.activity_play_record_detail. */
public abstract class ActivityPlayRecordDetailBinding extends ViewDataBinding {
    /**
     * Found by the id collapsing_toolbar_layout, so its field name does not match the id spelling.
     * It fills slot 3 in the Impl.
     */
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mAppbarLayout;

    /**
     * The layout's root RelativeLayout, taken from slot 0 of the mapped views.
     */
    @NonNull
    public final android.widget.RelativeLayout mContain;

    /**
     * Filled from slot 7, the highest slot, which is why the Impl's array holds eight entries.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager mPager;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;

    @NonNull
    public final com.qmuiteam.qmui.widget.tab.QMUITabSegment mTab;

    @NonNull
    public final androidx.appcompat.widget.Toolbar mToolbar;

    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITopBar topbar;

    /**
     * Arguments come in declared field order, not slot order. The Impl passes slots 3, 2, 0, 7, 1,
     * 6, 4 and 5 to fit this order.
     */
    protected ActivityPlayRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , com.google.android.material.appbar.AppBarLayout mAppbarLayout
        , android.widget.RelativeLayout mContain
        , androidx.viewpager.widget.ViewPager mPager
        , com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout
        , com.qmuiteam.qmui.widget.tab.QMUITabSegment mTab
        , androidx.appcompat.widget.Toolbar mToolbar
        , com.qmuiteam.qmui.widget.QMUITopBar topbar
    ) {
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
    public static ActivityPlayRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new root view to root at once. False only borrows root to
        // create layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlayRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument picks the DataBindingComponent for the binding. The other
        // overloads pass the default instead.
        return ViewDataBinding.<ActivityPlayRecordDetailBinding>inflateInternal(inflater, R.layout.activity_play_record_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPlayRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the XML root are ignored until the
        // view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlayRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the new view is returned detached.
        return ViewDataBinding.<ActivityPlayRecordDetailBinding>inflateInternal(inflater, R.layout.activity_play_record_detail, null, false, component);
    }

    public static ActivityPlayRecordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root inflated from activity_play_record_detail. The returned
        // binding is cast to this type.
        return (ActivityPlayRecordDetailBinding)bind(component, view, R.layout.activity_play_record_detail);
    }
}
