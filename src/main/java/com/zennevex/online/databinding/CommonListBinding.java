/*
 * Exposes the common_list layout as a typed binding with one public child, a RefreshCustomerLayout
 * from a refresh library. The concrete binding maps the view and passes it to the constructor,
 * which stores it in a final field. Static inflate and bind methods all route through
 * ViewDataBinding for R.layout.common_list, and the non-deprecated overloads add DataBindingUtil's
 * default component.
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

/** Binding for R.layout.common_list. */
public abstract class CommonListBinding extends ViewDataBinding {
    /**
     * Set from slot 1 of the implementation's mapped array and fixed for the binding's life.
     */
    @NonNull
    public final com.github.refresh.RefreshCustomerLayout mRefreshLayout;

    /**
     * The local field count comes from the implementation, which passes 0 because no observable
     * fields are tracked.
     */
    protected CommonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.refresh.RefreshCustomerLayout mRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRefreshLayout = mRefreshLayout;
    }

    /**
     * A parent gives the root its layout parameters, and attachToRoot decides whether the root is
     * also added.
     */
    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonListBinding>inflateInternal(inflater, R.layout.common_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and leaves the root detached.
     */
    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonListBinding>inflateInternal(inflater, R.layout.common_list, null, false, component);
    }

    /**
     * Returns the binding found or created for a view already inflated from common_list.
     */
    public static CommonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonListBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonListBinding)bind(component, view, R.layout.common_list);
    }
}
