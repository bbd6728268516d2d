/*
 * Declares the exam-result screen's view fields and its item variable, plus static ways to inflate
 * that layout or bind an existing view to it. Each inflate or bind overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). That twin
 * calls into ViewDataBinding with R.layout.activity_exam_result. The subclass supplies setItem and
 * writes item values into getScore, scoreDescriptor and submitTime.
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

/** Binding for R.layout.activity_exam_result. */
public abstract class ActivityExamResultBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor from views the subclass finds in
     * the layout.
     */
    @NonNull
    public final android.widget.TextView getScore;

    @NonNull
    public final com.coorchice.library.SuperTextView mCheckPaper;

    @NonNull
    public final android.widget.TextView scoreDescriptor;

    @NonNull
    public final android.widget.TextView submitTime;

    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITopBar topbar;

    @Bindable
    protected com.zennevex.online.ExamResultItem mItem;

    protected ActivityExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView getScore
        , com.coorchice.library.SuperTextView mCheckPaper
        , android.widget.TextView scoreDescriptor
        , android.widget.TextView submitTime
        , com.qmuiteam.qmui.widget.QMUITopBar topbar
    ) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.getScore = getScore;
        this.mCheckPaper = mCheckPaper;
        this.scoreDescriptor = scoreDescriptor;
        this.submitTime = submitTime;
        this.topbar = topbar;
    }

    public abstract void setItem(@Nullable com.zennevex.online.ExamResultItem item);

    @Nullable
    public com.zennevex.online.ExamResultItem getItem() {
        // Null until setItem is called with a non-null item.
        return mItem;
    }

    @NonNull
    public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExamResultBinding>inflateInternal(inflater, R.layout.activity_exam_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false, so the returned binding's root is attached to nothing.
        return ViewDataBinding.<ActivityExamResultBinding>inflateInternal(inflater, R.layout.activity_exam_result, null, false, component);
    }

    public static ActivityExamResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExamResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the lookup for this layout is cast to this binding type.
        return (ActivityExamResultBinding)bind(component, view, R.layout.activity_exam_result);
    }
}
