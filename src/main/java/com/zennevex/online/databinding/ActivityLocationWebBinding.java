/*
 * Holds typed, final references to the five views of activity_location_web. It also offers static
 * factories that either inflate that layout or wrap a root already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind, each keyed by R.layout.activity_location_web. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The view references are captured once,
 * in the constructor, from the slot array that the Impl builds.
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

/** Binding for R.layout.activity_location_web. */
public abstract class ActivityLocationWebBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView mAggress;

    /**
     * The layout's root view, which the Impl takes from slot 0 of the mapped views.
     */
    @NonNull
    public final android.widget.LinearLayout mContain;

    @NonNull
    public final android.widget.TextView mRefuse;

    @NonNull
    public final android.webkit.WebView mWebLayout;

    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITopBar topbar;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields to track. The Impl
     * passes 0 because nothing in this layout is observed.
     */
    protected ActivityLocationWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mAggress
        , android.widget.LinearLayout mContain
        , android.widget.TextView mRefuse
        , android.webkit.WebView mWebLayout
        , com.qmuiteam.qmui.widget.QMUITopBar topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAggress = mAggress;
        this.mContain = mContain;
        this.mRefuse = mRefuse;
        this.mWebLayout = mWebLayout;
        this.topbar = topbar;
    }

    @NonNull
    public static ActivityLocationWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is only used to build layout params for the new view. With
        // true, the new view is also added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocationWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument chooses the DataBindingComponent given to the binding. The
        // non-deprecated overloads pass the default one here.
        return ViewDataBinding.<ActivityLocationWebBinding>inflateInternal(inflater, R.layout.activity_location_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLocationWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the XML root are ignored until the
        // view is attached somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocationWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLocationWebBinding>inflateInternal(inflater, R.layout.activity_location_web, null, false, component);
    }

    /**
     * The view has to be the root inflated from activity_location_web. The result is cast back to
     * this type.
     */
    public static ActivityLocationWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLocationWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLocationWebBinding)bind(component, view, R.layout.activity_location_web);
    }
}
