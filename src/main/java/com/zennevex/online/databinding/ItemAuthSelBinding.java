/*
 * Gives typed access to the content layout of item_auth_sel and holds its layout variable, an
 * AuthSelItem. The inflate methods create the views and the bind methods wrap an existing view,
 * both through ViewDataBinding and either the default or an explicit component. Callers pass the
 * item through the abstract setItem. getItem then returns whatever value was last stored in mItem,
 * which is null before the first call.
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

/** Binding for R.layout.item_auth_sel. */
public abstract class ItemAuthSelBinding extends ViewDataBinding {
    /**
     * Handle to the rounded linear layout with id contentLayout, set once in the constructor.
     */
    @NonNull
    public final com.flyco.roundview.RoundLinearLayout contentLayout;

    @Bindable
    protected com.zennevex.online.AuthSelItem mItem;

    /**
     * The subclass locates contentLayout in the inflated tree and passes it here.
     */
    protected ItemAuthSelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.flyco.roundview.RoundLinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

    /**
     * Implementations decide how the item reaches the views; null is accepted.
     */
    public abstract void setItem(@Nullable com.zennevex.online.AuthSelItem item);

    @Nullable
    public com.zennevex.online.AuthSelItem getItem() {
        // Null until setItem has been called.
        return mItem;
    }

    @NonNull
    public static ItemAuthSelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAuthSelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater semantics apply: root supplies layout params, and attachToRoot decides
        // whether the view is added to it.
        return ViewDataBinding.<ItemAuthSelBinding>inflateInternal(inflater, R.layout.item_auth_sel, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAuthSelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAuthSelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must add getRoot() to a container.
        return ViewDataBinding.<ItemAuthSelBinding>inflateInternal(inflater, R.layout.item_auth_sel, null, false, component);
    }

    public static ItemAuthSelBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAuthSelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when view roots an item_auth_sel layout.
        return (ItemAuthSelBinding)bind(component, view, R.layout.item_auth_sel);
    }
}
