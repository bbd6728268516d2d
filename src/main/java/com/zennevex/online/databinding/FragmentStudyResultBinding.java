/*
 * Gives typed access to the score views of fragment_study_result and holds its one layout
 * variable, a StudyResultItem. The inflate and bind methods obtain the binding, through the
 * default component or an explicit one, via ViewDataBinding. A caller sets the item through the
 * abstract setItem. The subclass stores it in mItem, marks the binding dirty and later reads mItem
 * back to fill the views. getItem returns the last value passed to setItem, or null before any
 * call.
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

/** Binding for R.layout.fragment_study_result. */
public abstract class FragmentStudyResultBinding extends ViewDataBinding {
    /**
     * Handle to the text view with id mResultApprove.
     */
    @NonNull
    public final android.widget.TextView mResultApprove;

    /**
     * Handle to the score view, of the app's NumberAnimTextView type.
     */
    @NonNull
    public final com.zennevex.online.view.NumberAnimTextView mScore;

    /**
     * Handle to the second score text view.
     */
    @NonNull
    public final android.widget.TextView mScore2;

    @Bindable
    protected com.zennevex.online.StudyResultItem mItem;

    /**
     * The subclass passes the three views in this order after finding them by id.
     */
    protected FragmentStudyResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mResultApprove
        , com.zennevex.online.view.NumberAnimTextView mScore
        , android.widget.TextView mScore2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mResultApprove = mResultApprove;
        this.mScore = mScore;
        this.mScore2 = mScore2;
    }

    /**
     * Implementations must store the item and request a rebind; a null item is allowed.
     */
    public abstract void setItem(@Nullable com.zennevex.online.StudyResultItem item);

    @Nullable
    public com.zennevex.online.StudyResultItem getItem() {
        // Returns null until setItem has been called.
        return mItem;
    }

    @NonNull
    public static FragmentStudyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater semantics apply to root and attachToRoot.
        return ViewDataBinding.<FragmentStudyResultBinding>inflateInternal(inflater, R.layout.fragment_study_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudyResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must attach getRoot() to a container.
        return ViewDataBinding.<FragmentStudyResultBinding>inflateInternal(inflater, R.layout.fragment_study_result, null, false, component);
    }

    public static FragmentStudyResultBinding bind(@NonNull View view) {
        // Wraps an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudyResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if view roots a fragment_study_result layout.
        return (FragmentStudyResultBinding)bind(component, view, R.layout.fragment_study_result);
    }
}
