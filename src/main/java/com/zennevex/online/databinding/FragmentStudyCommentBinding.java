/*
 * Gives typed access to the views of fragment_study_comment and offers static ways to obtain the
 * binding. The inflate methods build new views from the layout, and the bind methods wrap a view
 * that already exists. Each public overload passes DataBindingUtil's default component to a
 * deprecated overload that takes an explicit component and calls into ViewDataBinding. The four
 * view fields are final and are set once, from the subclass constructor. After inflate or bind
 * returns, callers read them directly instead of looking views up by id.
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

/** Binding for R.layout.fragment_study_comment. */
public abstract class FragmentStudyCommentBinding extends ViewDataBinding {
    /**
     * Handle to the text view with id mCommucationTv. It is never reassigned after construction.
     */
    @NonNull
    public final com.flyco.roundview.RoundTextView mCommucationTv;

    @NonNull
    public final com.flyco.roundview.RoundTextView mDiscussTv;

    @NonNull
    public final com.flyco.roundview.RoundTextView mQuestionTv;

    /**
     * The page's refresh container, kept here so callers can drive it without a lookup by id.
     */
    @NonNull
    public final com.github.refresh.RefreshCustomerLayout mRefreshLayout;

    /**
     * The subclass finds each view in the inflated tree first and passes them in this parameter
     * order.
     */
    protected FragmentStudyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.flyco.roundview.RoundTextView mCommucationTv
        , com.flyco.roundview.RoundTextView mDiscussTv
        , com.flyco.roundview.RoundTextView mQuestionTv
        , com.github.refresh.RefreshCustomerLayout mRefreshLayout
    ) {
        // _localFieldCount sizes the parent's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.mCommucationTv = mCommucationTv;
        this.mDiscussTv = mDiscussTv;
        this.mQuestionTv = mQuestionTv;
        this.mRefreshLayout = mRefreshLayout;
    }

    @NonNull
    public static FragmentStudyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers don't need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater semantics apply: root supplies layout params, and attachToRoot decides
        // whether the new view is also added to root.
        return ViewDataBinding.<FragmentStudyCommentBinding>inflateInternal(inflater, R.layout.fragment_study_comment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // A shortcut that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attaching, so the caller must add binding.getRoot() to a view
        // tree itself.
        return ViewDataBinding.<FragmentStudyCommentBinding>inflateInternal(inflater, R.layout.fragment_study_comment, null, false, component);
    }

    public static FragmentStudyCommentBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudyCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if view is the root of an inflated fragment_study_comment layout.
        return (FragmentStudyCommentBinding)bind(component, view, R.layout.fragment_study_comment);
    }
}
