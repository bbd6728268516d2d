/*
 * Holds typed references to the ten views of the auth-center layout, plus the bound
 * AuthenticationItem. It also offers static ways to inflate that layout or bind an already
 * inflated view. Each inflate and bind overload passes the layout id to ViewDataBinding, so
 * callers receive an ActivityAuthCenterBindingImpl. That subclass fills these fields from its slot
 * array. It writes the item's organization into mOrganizationTv whenever setItem or invalidateAll
 * marks the binding dirty.
 */
package com.zennevex.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennevex.online.R;

/** Binding for R.layout.activity_auth_center. */
public abstract class ActivityAuthCenterBinding extends ViewDataBinding {
    /**
     * Root view of the layout; the Impl takes it from slot 0 rather than from the id table.
     */
    @NonNull
    public final android.widget.LinearLayout mContain;

    @NonNull
    public final android.widget.ImageView mNameClear;

    @NonNull
    public final android.widget.EditText mNameInput;

    @NonNull
    public final com.flyco.roundview.RoundLinearLayout mOrganizationLayout;

    /**
     * Shows the current item's organization. The Impl sets it on each rebind, so text written here
     * by hand is replaced when the item changes.
     */
    @NonNull
    public final android.widget.TextView mOrganizationTv;

    @NonNull
    public final com.coorchice.library.SuperTextView mStart;

    @NonNull
    public final android.widget.ImageView mStuIdClear;

    @NonNull
    public final android.widget.EditText mStuIdInput;

    @NonNull
    public final android.widget.TextView studentTv;

    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITopBar topbar;

    /**
     * Last value passed to setItem. It stays null until a caller sets one, and a null item binds
     * the organization text empty.
     */
    @Bindable
    protected com.zennevex.online.AuthenticationItem mItem;

    /**
     * Takes the views in field order. The Impl passes them by slot index with casts, so that list
     * and this parameter list must change together.
     */
    protected ActivityAuthCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout mContain
        , android.widget.ImageView mNameClear
        , android.widget.EditText mNameInput
        , com.flyco.roundview.RoundLinearLayout mOrganizationLayout
        , android.widget.TextView mOrganizationTv
        , com.coorchice.library.SuperTextView mStart
        , android.widget.ImageView mStuIdClear
        , android.widget.EditText mStuIdInput
        , android.widget.TextView studentTv
        , com.qmuiteam.qmui.widget.QMUITopBar topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContain = mContain;
        this.mNameClear = mNameClear;
        this.mNameInput = mNameInput;
        this.mOrganizationLayout = mOrganizationLayout;
        this.mOrganizationTv = mOrganizationTv;
        this.mStart = mStart;
        this.mStuIdClear = mStuIdClear;
        this.mStuIdInput = mStuIdInput;
        this.studentTv = studentTv;
        this.topbar = topbar;
    }

    /**
     * Implemented by ActivityAuthCenterBindingImpl, which stores the item, marks it dirty and
     * requests a rebind.
     */
    public abstract void setItem(@Nullable com.zennevex.online.AuthenticationItem item);

    @Nullable
    public com.zennevex.online.AuthenticationItem getItem() {
        return mItem;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; when false, root only
     * supplies layout parameters for the layout's top view.
     */
    @NonNull
    public static ActivityAuthCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthCenterBinding>inflateInternal(inflater, R.layout.activity_auth_center, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityAuthCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthCenterBinding>inflateInternal(inflater, R.layout.activity_auth_center, null, false, component);
    }

    /**
     * Binds a view inflated from activity_auth_center using the default component; the result is
     * cast to this type.
     */
    public static ActivityAuthCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuthCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAuthCenterBinding)bind(component, view, R.layout.activity_auth_center);
    }
}
