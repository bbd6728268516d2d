/*
 * Abstract binding for item_study_living with three TextViews (livingFlag, time, title) and a
 * bindable StudyLivingItem. The subclass implements setItem and, on each rebind, copies the item's
 * title, time and status text into those views. getItem returns the stored item. The static
 * inflate and bind overloads create or attach the binding, passing
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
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

/** Binding for R.layout.item_study_living. */
public abstract class ItemStudyLivingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView livingFlag;

    @NonNull
    public final android.widget.TextView time;

    @NonNull
    public final android.widget.TextView title;

    /**
     * The protected bindable field is written by the subclass's setItem and read by its
     * executeBindings.
     */
    @Bindable
    protected com.zennevex.online.StudyLivingItem mItem;

    /**
     * Parameters follow alphabetical field order: livingFlag, time, title.
     */
    protected ItemStudyLivingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView livingFlag
        , android.widget.TextView time
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.livingFlag = livingFlag;
        this.time = time;
        this.title = title;
    }

    /**
     * A null item is allowed and blanks all three TextViews on the next rebind.
     */
    public abstract void setItem(@Nullable com.zennevex.online.StudyLivingItem item);

    @Nullable
    public com.zennevex.online.StudyLivingItem getItem() {
        // Returns the last item passed to setItem, or null.
        return mItem;
    }

    @NonNull
    public static ItemStudyLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ItemStudyLivingBinding>inflateInternal(inflater, R.layout.item_study_living, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudyLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves attaching the returned root to the caller.
        return ViewDataBinding.<ItemStudyLivingBinding>inflateInternal(inflater, R.layout.item_study_living, null, false, component);
    }

    public static ItemStudyLivingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyLivingBinding bind(@NonNull View view, @Nullable Object component) {
        // This cast holds only if the view was inflated from item_study_living.
        return (ItemStudyLivingBinding)bind(component, view, R.layout.item_study_living);
    }
}
