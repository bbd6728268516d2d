/*
 * Holds the face-record screen's twelve views as public final fields and offers static ways to
 * inflate that layout or bind an existing view to it. No data variable is declared, so callers use
 * the binding only to reach views. Each overload without a component argument calls its deprecated
 * twin with DataBindingUtil.getDefaultComponent(). That twin passes R.layout.activity_face_record
 * to ViewDataBinding.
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

/** Binding for R.layout.activity_face_record. */
public abstract class ActivityFaceRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout content;

    /**
     * icFacecase and mCenterPoint are typed as plain View, so only View methods are available
     * without a cast.
     */
    @NonNull
    public final android.view.View icFacecase;

    @NonNull
    public final android.widget.TextView imgRotate;

    @NonNull
    public final android.widget.TextView imgRotateLeft;

    @NonNull
    public final android.view.View mCenterPoint;

    /**
     * Filled from slot 0, so it is the same view passed in as the binding's root.
     */
    @NonNull
    public final android.widget.RelativeLayout mContain;

    @NonNull
    public final android.widget.TextView mPrecautions;

    @NonNull
    public final android.widget.TextView mReSelect;

    @NonNull
    public final android.widget.ImageView mSelectPic;

    @NonNull
    public final android.widget.TextView mUseSelect;

    @NonNull
    public final android.widget.TextView recordButton;

    /**
     * topbar is typed as QMUITopBar, so its library methods are reachable directly.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITopBar topbar;

    protected ActivityFaceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout content
        , android.view.View icFacecase
        , android.widget.TextView imgRotate
        , android.widget.TextView imgRotateLeft
        , android.view.View mCenterPoint
        , android.widget.RelativeLayout mContain
        , android.widget.TextView mPrecautions
        , android.widget.TextView mReSelect
        , android.widget.ImageView mSelectPic
        , android.widget.TextView mUseSelect
        , android.widget.TextView recordButton
        , com.qmuiteam.qmui.widget.QMUITopBar topbar
    ) {
        // Fields are assigned once here, in parameter order, from views the subclass takes from
        // the bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.icFacecase = icFacecase;
        this.imgRotate = imgRotate;
        this.imgRotateLeft = imgRotateLeft;
        this.mCenterPoint = mCenterPoint;
        this.mContain = mContain;
        this.mPrecautions = mPrecautions;
        this.mReSelect = mReSelect;
        this.mSelectPic = mSelectPic;
        this.mUseSelect = mUseSelect;
        this.recordButton = recordButton;
        this.topbar = topbar;
    }

    @NonNull
    public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_face_record and returns the binding created for it.
        return ViewDataBinding.<ActivityFaceRecordBinding>inflateInternal(inflater, R.layout.activity_face_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached to nothing.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFaceRecordBinding>inflateInternal(inflater, R.layout.activity_face_record, null, false, component);
    }

    public static ActivityFaceRecordBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFaceRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup result is cast to this type, so the view must come from this layout.
        return (ActivityFaceRecordBinding)bind(component, view, R.layout.activity_face_record);
    }
}
