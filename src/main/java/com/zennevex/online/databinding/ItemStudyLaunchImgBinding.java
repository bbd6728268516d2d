/*
 * Abstract binding for item_study_launch_img with an ImageView content, a TextView del and a
 * bindable item of type Object. setItem is left to the subclass, which stores the value and
 * triggers a rebind. getItem returns the stored value, which is null until it is set. The static
 * inflate and bind overloads create or attach the binding and forward
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

/** Binding for R.layout.item_study_launch_img. */
public abstract class ItemStudyLaunchImgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView content;

    @NonNull
    public final android.widget.TextView del;

    @Bindable
    protected java.lang.Object mItem;

    /**
     * Parameter order content, del matches the alphabetical field names.
     */
    protected ItemStudyLaunchImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView content
        , android.widget.TextView del
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.del = del;
    }

    /**
     * Accepts any object, and the subclass hands it unchanged to loadImage.
     */
    public abstract void setItem(@Nullable java.lang.Object item);

    @Nullable
    public java.lang.Object getItem() {
        // Returns the last value passed to setItem, or null.
        return mItem;
    }

    @NonNull
    public static ItemStudyLaunchImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyLaunchImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ItemStudyLaunchImgBinding>inflateInternal(inflater, R.layout.item_study_launch_img, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudyLaunchImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyLaunchImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves attaching the returned root to the caller.
        return ViewDataBinding.<ItemStudyLaunchImgBinding>inflateInternal(inflater, R.layout.item_study_launch_img, null, false, component);
    }

    public static ItemStudyLaunchImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyLaunchImgBinding bind(@NonNull View view, @Nullable Object component) {
        // This cast holds only if the view was inflated from item_study_launch_img.
        return (ItemStudyLaunchImgBinding)bind(component, view, R.layout.item_study_launch_img);
    }
}
