/*
 * Base type for bindings of the item_study_posting_empty layout. It exposes no view fields. Each
 * static inflate and bind factory passes the layout id to ViewDataBinding, which returns the
 * concrete implementation made for that layout.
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

/** Binding for R.layout.item_study_posting_empty. */
public abstract class ItemStudyPostingEmptyBinding extends ViewDataBinding {
    protected ItemStudyPostingEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count is the number of observables to watch; the implementation passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemStudyPostingEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, so it gives the same result as
        // calling the deprecated overload with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyPostingEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with a null root and false it
        // comes back unattached.
        return ViewDataBinding.<ItemStudyPostingEmptyBinding>inflateInternal(inflater, R.layout.item_study_posting_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudyPostingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyPostingEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return ViewDataBinding.<ItemStudyPostingEmptyBinding>inflateInternal(inflater, R.layout.item_study_posting_empty, null, false, component);
    }

    public static ItemStudyPostingEmptyBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyPostingEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_study_posting_empty; binding a view
        // from another layout does not yield this type.
        return (ItemStudyPostingEmptyBinding)bind(component, view, R.layout.item_study_posting_empty);
    }
}
