/*
 * Binding for activity_poly_proxy that exposes no views, only static factories. They either
 * inflate the layout or wrap a root already inflated from it. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both keyed by
 * R.layout.activity_poly_proxy. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/** Binding for R.layout.activity_poly_proxy. */
public abstract class ActivityPolyProxyBinding extends ViewDataBinding {
    /**
     * Takes no view arguments, because no view is exposed. The Impl passes 0 for _localFieldCount.
     */
    protected ActivityPolyProxyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPolyProxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false lets root only build layout params. True also adds the new view to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPolyProxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument selects the DataBindingComponent. Other overloads pass the
        // default.
        return ViewDataBinding.<ActivityPolyProxyBinding>inflateInternal(inflater, R.layout.activity_poly_proxy, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPolyProxyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the XML root are ignored until the
        // view is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPolyProxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPolyProxyBinding>inflateInternal(inflater, R.layout.activity_poly_proxy, null, false, component);
    }

    public static ActivityPolyProxyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPolyProxyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root inflated from activity_poly_proxy. The result is cast to
        // this type.
        return (ActivityPolyProxyBinding)bind(component, view, R.layout.activity_poly_proxy);
    }
}
