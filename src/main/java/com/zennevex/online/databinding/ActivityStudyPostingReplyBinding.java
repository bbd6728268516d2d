/*
 * Exposes the activity_study_posting_reply layout as a typed binding: every static inflate or bind
 * method ends in a ViewDataBinding call for R.layout.activity_study_posting_reply. It names no
 * child views, so callers use the root view and the inherited rebinding cycle. Non-deprecated
 * overloads pass DataBindingUtil's default component, and deprecated ones let the caller pass one.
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

/** Binding for R.layout.activity_study_posting_reply. */
public abstract class ActivityStudyPostingReplyBinding extends ViewDataBinding {
    /**
     * The local field count comes from the concrete binding, which passes 0 because it observes no
     * fields.
     */
    protected ActivityStudyPostingReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Passing a parent gives the inflater layout parameters to apply to the root; attachToRoot
     * controls whether the root is also added to that parent.
     */
    @NonNull
    public static ActivityStudyPostingReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudyPostingReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStudyPostingReplyBinding>inflateInternal(inflater, R.layout.activity_study_posting_reply, root, attachToRoot, component);
    }

    /**
     * Uses no parent and never attaches, so the caller is responsible for placing the returned
     * root in a hierarchy.
     */
    @NonNull
    public static ActivityStudyPostingReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudyPostingReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStudyPostingReplyBinding>inflateInternal(inflater, R.layout.activity_study_posting_reply, null, false, component);
    }

    /**
     * Meant for a view already inflated from this layout; ViewDataBinding returns the binding it
     * finds or creates for that view.
     */
    public static ActivityStudyPostingReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudyPostingReplyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStudyPostingReplyBinding)bind(component, view, R.layout.activity_study_posting_reply);
    }
}
