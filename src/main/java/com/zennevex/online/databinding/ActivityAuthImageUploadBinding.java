/*
 * Holds typed references to the five views of the image-upload layout: root, image, upload
 * control, submit button and title bar. It declares no variables, so the binding carries no data
 * of its own. Every inflate and bind overload passes the layout id to ViewDataBinding, which
 * returns an ActivityAuthImageUploadBindingImpl.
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

/** Binding for R.layout.activity_auth_image_upload. */
public abstract class ActivityAuthImageUploadBinding extends ViewDataBinding {
    /**
     * The layout's root LinearLayout, filled from slot 0 of the Impl's bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout mContain;

    @NonNull
    public final android.widget.ImageView mImage;

    @NonNull
    public final com.coorchice.library.SuperTextView mSubmit;

    @NonNull
    public final com.flyco.roundview.RoundTextView mUploadImage;

    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITopBar topbar;

    /**
     * Parameter order follows field order. The Impl's casts pick each view by slot number, so the
     * two must change together.
     */
    protected ActivityAuthImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout mContain
        , android.widget.ImageView mImage
        , com.coorchice.library.SuperTextView mSubmit
        , com.flyco.roundview.RoundTextView mUploadImage
        , com.qmuiteam.qmui.widget.QMUITopBar topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContain = mContain;
        this.mImage = mImage;
        this.mSubmit = mSubmit;
        this.mUploadImage = mUploadImage;
        this.topbar = topbar;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the layout is
     * added to root.
     */
    @NonNull
    public static ActivityAuthImageUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthImageUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthImageUploadBinding>inflateInternal(inflater, R.layout.activity_auth_image_upload, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAuthImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller adds the returned root view where it belongs.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthImageUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthImageUploadBinding>inflateInternal(inflater, R.layout.activity_auth_image_upload, null, false, component);
    }

    /**
     * Binds a view inflated from activity_auth_image_upload using the default component.
     */
    public static ActivityAuthImageUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuthImageUploadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAuthImageUploadBinding)bind(component, view, R.layout.activity_auth_image_upload);
    }
}
