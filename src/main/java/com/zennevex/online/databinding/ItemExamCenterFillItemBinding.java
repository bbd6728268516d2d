/*
 * Exposes the image, edit field and round layout of the item_exam_center_fill_item layout as final
 * fields, and provides the static ways to obtain a binding for that layout. Each inflate or bind
 * overload without a component fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload hands this layout's id to ViewDataBinding. No bindable
 * variable is declared, so the class only gives typed access to views.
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

@SuppressWarnings("unchecked")
public abstract class ItemExamCenterFillItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img;

    @NonNull
    public final android.widget.EditText input;

    @NonNull
    public final com.flyco.roundview.RoundLinearLayout mAddImageForFill;

    protected ItemExamCenterFillItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
        , android.widget.EditText input
        , com.flyco.roundview.RoundLinearLayout mAddImageForFill
    ) {
        // The local field count goes straight to ViewDataBinding. The three views have already
        // been looked up by the implementing constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.input = input;
        this.mAddImageForFill = mAddImageForFill;
    }

    @NonNull
    public static ItemExamCenterFillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated

    @NonNull
    public static ItemExamCenterFillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's parent and attach flag through, so the parent's layout params apply
        // to the inflated root.
        return ViewDataBinding.<ItemExamCenterFillItemBinding>inflateInternal(inflater, R.layout.item_exam_center_fill_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExamCenterFillItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated

    @NonNull
    public static ItemExamCenterFillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false. The root gets no parent layout params,
        // and the caller must add the view to a parent itself.
        return ViewDataBinding.<ItemExamCenterFillItemBinding>inflateInternal(inflater, R.layout.item_exam_center_fill_item, null, false, component);
    }

    public static ItemExamCenterFillItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated

    @Nullable
    public static ItemExamCenterFillItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for the given view under this layout id and casts the result to this
        // type.
        return (ItemExamCenterFillItemBinding) bind(component, view, R.layout.item_exam_center_fill_item);
    }
}
