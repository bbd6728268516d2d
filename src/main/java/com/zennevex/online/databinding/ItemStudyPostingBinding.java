/*
 * Abstract binding for item_study_posting that exposes six views as public final fields and a
 * bindable StudyPostingItem. The views are four TextViews (content, mLikeCount, name, time), an
 * RxShineButton mLikeBtn and a LinearLayout mLikeLayout. setItem is abstract and getItem returns
 * the stored item, which is null until it is set. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal and the bind overloads wrap an inflated view. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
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

/** Binding for R.layout.item_study_posting. */
public abstract class ItemStudyPostingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;

    /**
     * mLikeBtn, mLikeCount and mLikeLayout are exposed for callers to use directly.
     */
    @NonNull
    public final com.github.elvivia.widget.java.like.RxShineButton mLikeBtn;

    @NonNull
    public final android.widget.TextView mLikeCount;

    @NonNull
    public final android.widget.LinearLayout mLikeLayout;

    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public final android.widget.TextView time;

    /**
     * Bindable and protected so that a subclass's setItem can store the item and report the change
     * through BR.item.
     */
    @Bindable
    protected com.zennevex.online.StudyPostingItem mItem;

    /**
     * Parameters follow alphabetical field order, from content through time, and a subclass must
     * pass its views in this order.
     */
    protected ItemStudyPostingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
        , com.github.elvivia.widget.java.like.RxShineButton mLikeBtn
        , android.widget.TextView mLikeCount
        , android.widget.LinearLayout mLikeLayout
        , android.widget.TextView name
        , android.widget.TextView time
    ) {
        // The local field count is passed to the base class before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.mLikeBtn = mLikeBtn;
        this.mLikeCount = mLikeCount;
        this.mLikeLayout = mLikeLayout;
        this.name = name;
        this.time = time;
    }

    /**
     * A subclass decides how the item reaches the views.
     */
    public abstract void setItem(@Nullable com.zennevex.online.StudyPostingItem item);

    @Nullable
    public com.zennevex.online.StudyPostingItem getItem() {
        // Returns the last item given to setItem, or null.
        return mItem;
    }

    @NonNull
    public static ItemStudyPostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyPostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ItemStudyPostingBinding>inflateInternal(inflater, R.layout.item_study_posting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudyPostingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyPostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves attaching the returned root to the caller.
        return ViewDataBinding.<ItemStudyPostingBinding>inflateInternal(inflater, R.layout.item_study_posting, null, false, component);
    }

    public static ItemStudyPostingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyPostingBinding bind(@NonNull View view, @Nullable Object component) {
        // This cast holds only if the view was inflated from item_study_posting.
        return (ItemStudyPostingBinding)bind(component, view, R.layout.item_study_posting);
    }
}
