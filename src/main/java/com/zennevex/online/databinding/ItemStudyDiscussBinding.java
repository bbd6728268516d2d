/*
 * Typed view holder for a discussion list item. It exposes the item's views as final fields and
 * keeps the StudyDiscussItem that feeds them in the bindable mItem field. Callers set the item
 * through setItem, which the implementation uses to mark the binding dirty and schedule a rebind;
 * getItem only returns the last item stored. Static factories inflate item_study_discuss or attach
 * to an existing view through the data binding library. The overloads without a component use
 * DataBindingUtil's default component.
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

/** Binding for R.layout.item_study_discuss. */
public abstract class ItemStudyDiscussBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView author;

    @NonNull
    public final android.widget.TextView content;

    @NonNull
    public final android.widget.TextView ivGood;

    @NonNull
    public final android.widget.LinearLayout llMan;

    @NonNull
    public final com.flyco.roundview.RoundLinearLayout rllItem;

    @NonNull
    public final android.widget.TextView time;

    @NonNull
    public final com.zennevex.online.view.csstextview.CSSTextView tvContain;

    @NonNull
    public final android.widget.TextView tvDissscuss;

    /**
     * Marked Bindable so the library assigns it the id BR.item, which setVariable and
     * property-change notifications use; setItem in the subclass writes it.
     */
    @Bindable
    protected com.zennevex.online.StudyDiscussItem mItem;

    /**
     * rllItem is received like the other views, and the implementation passes the root view for
     * it.
     */
    protected ItemStudyDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView author
        , android.widget.TextView content
        , android.widget.TextView ivGood
        , android.widget.LinearLayout llMan
        , com.flyco.roundview.RoundLinearLayout rllItem
        , android.widget.TextView time
        , com.zennevex.online.view.csstextview.CSSTextView tvContain
        , android.widget.TextView tvDissscuss
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.content = content;
        this.ivGood = ivGood;
        this.llMan = llMan;
        this.rllItem = rllItem;
        this.time = time;
        this.tvContain = tvContain;
        this.tvDissscuss = tvDissscuss;
    }

    /**
     * Null is allowed; the implementation then sets the bound texts to null on the next bind.
     */
    public abstract void setItem(@Nullable com.zennevex.online.StudyDiscussItem item);

    @Nullable
    public com.zennevex.online.StudyDiscussItem getItem() {
        // Returns the field as it is without triggering a rebind, so it can hold an item whose
        // views have not been refreshed yet.
        return mItem;
    }

    @NonNull
    public static ItemStudyDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root's layout parameters are still
        // applied to the inflated view without attaching it.
        return ViewDataBinding.<ItemStudyDiscussBinding>inflateInternal(inflater, R.layout.item_study_discuss, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudyDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStudyDiscussBinding>inflateInternal(inflater, R.layout.item_study_discuss, null, false, component);
    }

    public static ItemStudyDiscussBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyDiscussBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStudyDiscussBinding)bind(component, view, R.layout.item_study_discuss);
    }
}
