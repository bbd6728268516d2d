/*
 * Base type for bindings of the layout_recycler layout, exposing its GridRecyclerView as
 * mRecyclerView. The implementation hands that view to the constructor, taken from the slot the
 * layout's id maps to. The static inflate and bind factories go through ViewDataBinding with the
 * layout id and return that implementation.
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

/** Binding for R.layout.layout_recycler. */
public abstract class LayoutRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final com.zennevex.online.view.GridRecyclerView mRecyclerView;

    protected LayoutRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zennevex.online.view.GridRecyclerView mRecyclerView
    ) {
        // The observable count goes to ViewDataBinding; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
    }

    @NonNull
    public static LayoutRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, as the deprecated overload would with that
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; a null root needs false.
        return ViewDataBinding.<LayoutRecyclerBinding>inflateInternal(inflater, R.layout.layout_recycler, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached.
        return ViewDataBinding.<LayoutRecyclerBinding>inflateInternal(inflater, R.layout.layout_recycler, null, false, component);
    }

    public static LayoutRecyclerBinding bind(@NonNull View view) {
        // Binds an existing view tree rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for views inflated from layout_recycler.
        return (LayoutRecyclerBinding)bind(component, view, R.layout.layout_recycler);
    }
}
