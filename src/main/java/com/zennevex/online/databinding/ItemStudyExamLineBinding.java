/*
 * Typed view holder for the exam line row, whose only exposed view is line. Static factories
 * inflate item_study_exam_line or bind an existing view through the data binding library. The
 * overloads without a component pass DataBindingUtil's default component.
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

/** Binding for R.layout.item_study_exam_line. */
public abstract class ItemStudyExamLineBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View line;

    /**
     * Subclasses pass the view found for the line id; the field is final and is set once here.
     */
    protected ItemStudyExamLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View line
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
    }

    @NonNull
    public static ItemStudyExamLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form, so both share one code path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyExamLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStudyExamLineBinding>inflateInternal(inflater, R.layout.item_study_exam_line, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudyExamLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyExamLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view, which the caller attaches itself, for example as a list row.
        return ViewDataBinding.<ItemStudyExamLineBinding>inflateInternal(inflater, R.layout.item_study_exam_line, null, false, component);
    }

    public static ItemStudyExamLineBinding bind(@NonNull View view) {
        // The view must have been inflated from this layout so the library can recognise it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyExamLineBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStudyExamLineBinding)bind(component, view, R.layout.item_study_exam_line);
    }
}
