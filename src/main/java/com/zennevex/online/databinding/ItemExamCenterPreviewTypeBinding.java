/*
 * Typed handle for the preview-type list item layout. Every inflate and bind overload comes down
 * to a library call with this layout id, and the library chooses the concrete class. Overloads
 * without a component use DataBindingUtil's default component, so the deprecated ones are only
 * needed to pass a specific component.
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

/** Binding for R.layout.item_exam_center_preview_type. */
public abstract class ItemExamCenterPreviewTypeBinding extends ViewDataBinding {
    /**
     * Callable only by subclasses, which pass the number of observable fields the base class
     * should watch.
     */
    protected ItemExamCenterPreviewTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemExamCenterPreviewTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params for the item's top element, and attachToRoot
        // decides whether the new view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExamCenterPreviewTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExamCenterPreviewTypeBinding>inflateInternal(inflater, R.layout.item_exam_center_preview_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExamCenterPreviewTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the top element's layout_ attributes
        // are dropped and the caller supplies params when adding the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExamCenterPreviewTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemExamCenterPreviewTypeBinding>inflateInternal(inflater, R.layout.item_exam_center_preview_type, null, false, component);
    }

    public static ItemExamCenterPreviewTypeBinding bind(@NonNull View view) {
        // The view must be the top of an inflated item_exam_center_preview_type layout, since this
        // layout id selects the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExamCenterPreviewTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemExamCenterPreviewTypeBinding)bind(component, view, R.layout.item_exam_center_preview_type);
    }
}
