/*
 * Gives typed access to the activity_study_posting_head layout through static inflate and bind
 * methods that all end in ViewDataBinding calls keyed by R.layout.activity_study_posting_head. No
 * child views are exposed, so a caller gets the root view and the rebinding life cycle from
 * ViewDataBinding. The deprecated overloads accept an explicit binding component, and the others
 * fill in DataBindingUtil's default component.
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

/** Binding for R.layout.activity_study_posting_head. */
public abstract class ActivityStudyPostingHeadBinding extends ViewDataBinding {
    /**
     * The concrete class supplies the local field count, which tells ViewDataBinding how many
     * observable fields to track; the implementation passes 0.
     */
    protected ActivityStudyPostingHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A non-null parent lets the inflater apply that parent's layout parameters to the root, and
     * attachToRoot decides whether the root is also added to it.
     */
    @NonNull
    public static ActivityStudyPostingHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudyPostingHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStudyPostingHeadBinding>inflateInternal(inflater, R.layout.activity_study_posting_head, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root has no parent layout
     * parameters until a caller adds it somewhere.
     */
    @NonNull
    public static ActivityStudyPostingHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudyPostingHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStudyPostingHeadBinding>inflateInternal(inflater, R.layout.activity_study_posting_head, null, false, component);
    }

    /**
     * Works on a view already inflated from this layout and returns the binding ViewDataBinding
     * finds or creates for it, using the default component.
     */
    public static ActivityStudyPostingHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudyPostingHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStudyPostingHeadBinding)bind(component, view, R.layout.activity_study_posting_head);
    }
}
