/*
 * Declares the views of the play record item layout and its bound PlayRecordItem.File, plus static
 * inflate and bind factories that resolve R.layout.item_play_record through ViewDataBinding. A
 * subclass fills the final view fields and implements setItem.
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

public abstract class ItemPlayRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView desc;
    /**
     * mItem is the RoundLinearLayout view, not the data; the bound file is held in mItem1.
     */
    @NonNull
    public final com.flyco.roundview.RoundLinearLayout mItem;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ImageView videopic;
    /**
     * Backing field for the item variable. getItem and setItem use this field, so code that reads
     * mItem gets the view instead of the file.
     */
    @Bindable
    protected com.zennevex.online.PlayRecordItem.File mItem1;

    protected ItemPlayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView desc
        , com.flyco.roundview.RoundLinearLayout mItem
        , android.widget.TextView title
        , android.widget.ImageView videopic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.mItem = mItem;
        this.title = title;
        this.videopic = videopic;
    }
    /**
     * Implemented by the subclass, which stores the value in mItem1.
     */
    public abstract void setItem(@Nullable com.zennevex.online.PlayRecordItem.File item);
    @Nullable
    public com.zennevex.online.PlayRecordItem.File getItem() {
        return mItem1;
    }
    @NonNull
    public static ItemPlayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPlayRecordBinding>inflateInternal(inflater, R.layout.item_play_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlayRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPlayRecordBinding>inflateInternal(inflater, R.layout.item_play_record, null, false, component);
    }
    @NonNull
    public static ItemPlayRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlayRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPlayRecordBinding)bind(component, view, R.layout.item_play_record);
    }
}
