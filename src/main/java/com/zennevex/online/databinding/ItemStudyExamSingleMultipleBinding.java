/*
 * Typed view holder for an option row that exposes a RadioButton and an ExamCenterRichView as
 * final fields. Static factories inflate item_study_exam_single_multiple or attach to an existing
 * view through the data binding library. The overloads without a component use DataBindingUtil's
 * default component.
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

/** Binding for R.layout.item_study_exam_single_multiple. */
public abstract class ItemStudyExamSingleMultipleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton btn;

    @NonNull
    public final com.zennevex.online.view.ExamCenterRichView content;

    /**
     * Subclasses supply the two views in this order, with the button first and the rich view
     * second.
     */
    protected ItemStudyExamSingleMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton btn
        , com.zennevex.online.view.ExamCenterRichView content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.content = content;
    }

    @NonNull
    public static ItemStudyExamSingleMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyExamSingleMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot straight to the inflater; with a non-null root and
        // attachToRoot true, the view is added to root.
        return ViewDataBinding.<ItemStudyExamSingleMultipleBinding>inflateInternal(inflater, R.layout.item_study_exam_single_multiple, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudyExamSingleMultipleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyExamSingleMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Never attaches to a parent, so layout parameters on the layout's root element are
        // dropped.
        return ViewDataBinding.<ItemStudyExamSingleMultipleBinding>inflateInternal(inflater, R.layout.item_study_exam_single_multiple, null, false, component);
    }

    public static ItemStudyExamSingleMultipleBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout; the view must carry this layout's
        // binding tags.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyExamSingleMultipleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStudyExamSingleMultipleBinding)bind(component, view, R.layout.item_study_exam_single_multiple);
    }
}
