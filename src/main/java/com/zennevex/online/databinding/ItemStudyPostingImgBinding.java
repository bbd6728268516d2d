/*
 * Base type for bindings of the item_study_posting_img layout, with no view fields exposed. Each
 * inflate and bind factory passes that layout id to ViewDataBinding. The concrete implementation
 * comes back through inflateInternal or the static bind.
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

/** Binding for R.layout.item_study_posting_img. */
public abstract class ItemStudyPostingImgBinding extends ViewDataBinding {
    protected ItemStudyPostingImgBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Passes the observable count through to ViewDataBinding; the implementation gives 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemStudyPostingImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, the one the deprecated overload would
        // otherwise take explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyPostingImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated view to root only when attachToRoot is true; a null root requires
        // false.
        return ViewDataBinding.<ItemStudyPostingImgBinding>inflateInternal(inflater, R.layout.item_study_posting_img, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudyPostingImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyPostingImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned unattached and its layout params are not
        // resolved.
        return ViewDataBinding.<ItemStudyPostingImgBinding>inflateInternal(inflater, R.layout.item_study_posting_img, null, false, component);
    }

    public static ItemStudyPostingImgBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; no new view is created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyPostingImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from item_study_posting_img.
        return (ItemStudyPostingImgBinding)bind(component, view, R.layout.item_study_posting_img);
    }
}
