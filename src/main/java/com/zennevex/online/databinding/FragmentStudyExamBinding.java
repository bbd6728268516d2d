/*
 * Gives typed access to the two views of fragment_study_exam and offers static ways to obtain the
 * binding. The inflate methods build new views from the layout, and the bind methods wrap a view
 * that already exists. Each public overload passes DataBindingUtil's default component to a
 * deprecated overload that takes an explicit component and calls into ViewDataBinding. The view
 * fields are final and are set only by the subclass constructor. Callers can use them as soon as
 * inflate or bind returns.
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

/** Binding for R.layout.fragment_study_exam. */
public abstract class FragmentStudyExamBinding extends ViewDataBinding {
    /**
     * Handle to the rounded layout with id mExamStandard.
     */
    @NonNull
    public final com.flyco.roundview.RoundRelativeLayout mExamStandard;

    /**
     * List view of the page. Setting its adapter and layout manager is left to the caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

    /**
     * The subclass finds both views in the inflated tree and passes them in this order.
     */
    protected FragmentStudyExamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.flyco.roundview.RoundRelativeLayout mExamStandard
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mExamStandard = mExamStandard;
        this.mRecyclerView = mRecyclerView;
    }

    @NonNull
    public static FragmentStudyExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers don't need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudyExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater semantics apply: root gives layout params, and attachToRoot decides
        // whether the view is added to it.
        return ViewDataBinding.<FragmentStudyExamBinding>inflateInternal(inflater, R.layout.fragment_study_exam, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudyExamBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudyExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attaching, so the caller adds getRoot() to a container.
        return ViewDataBinding.<FragmentStudyExamBinding>inflateInternal(inflater, R.layout.fragment_study_exam, null, false, component);
    }

    public static FragmentStudyExamBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudyExamBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if view roots a fragment_study_exam layout.
        return (FragmentStudyExamBinding)bind(component, view, R.layout.fragment_study_exam);
    }
}
