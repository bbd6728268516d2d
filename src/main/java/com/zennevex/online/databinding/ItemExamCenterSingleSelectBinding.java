/*
 * Typed handle for the single-select exam item layout. It exposes eight child views as public
 * final fields and declares an item property typed StudyExamCenterItem.Single. The static inflate
 * and bind methods resolve the layout through the data binding library, which returns a concrete
 * subclass. The view fields are fixed at construction, while the item is supplied later through
 * setItem.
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

/** Binding for R.layout.item_exam_center_single_select. */
public abstract class ItemExamCenterSingleSelectBinding extends ViewDataBinding {
    /**
     * answerAnalytics, content, rightAnswer and youAnswer all share one custom view type, so only
     * the constructor's argument order keeps them apart.
     */
    @NonNull
    public final com.zennevex.online.view.ExamCenterRichView answerAnalytics;

    @NonNull
    public final android.widget.TextView checkAttachments;

    @NonNull
    public final com.zennevex.online.view.ExamCenterRichView content;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final com.coorchice.library.SuperTextView flag;

    @NonNull
    public final com.zennevex.online.view.ExamCenterRichView rightAnswer;

    @NonNull
    public final android.widget.TextView totalScore;

    @NonNull
    public final com.zennevex.online.view.ExamCenterRichView youAnswer;

    @Bindable
    protected com.zennevex.online.StudyExamCenterItem.Single mItem;

    /**
     * The argument order must match the assignments below: swapping two ExamCenterRichView or two
     * TextView arguments still compiles but binds the wrong views.
     */
    protected ItemExamCenterSingleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zennevex.online.view.ExamCenterRichView answerAnalytics
        , android.widget.TextView checkAttachments
        , com.zennevex.online.view.ExamCenterRichView content
        , android.widget.LinearLayout contentLayout
        , com.coorchice.library.SuperTextView flag
        , com.zennevex.online.view.ExamCenterRichView rightAnswer
        , android.widget.TextView totalScore
        , com.zennevex.online.view.ExamCenterRichView youAnswer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerAnalytics = answerAnalytics;
        this.checkAttachments = checkAttachments;
        this.content = content;
        this.contentLayout = contentLayout;
        this.flag = flag;
        this.rightAnswer = rightAnswer;
        this.totalScore = totalScore;
        this.youAnswer = youAnswer;
    }

    /**
     * Abstract, so how storing the item updates the views is left to the concrete binding.
     */
    public abstract void setItem(@Nullable com.zennevex.online.StudyExamCenterItem.Single item);

    @Nullable
    public com.zennevex.online.StudyExamCenterItem.Single getItem() {
        return mItem;
    }

    @NonNull
    public static ItemExamCenterSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the item is added to root; otherwise root, if not null, only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExamCenterSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExamCenterSingleSelectBinding>inflateInternal(inflater, R.layout.item_exam_center_single_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExamCenterSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the top element's layout_ attributes are not applied when inflating.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExamCenterSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemExamCenterSingleSelectBinding>inflateInternal(inflater, R.layout.item_exam_center_single_select, null, false, component);
    }

    public static ItemExamCenterSingleSelectBinding bind(@NonNull View view) {
        // Expects the top view of an inflated item_exam_center_single_select layout, since the
        // lookup uses this layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExamCenterSingleSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemExamCenterSingleSelectBinding)bind(component, view, R.layout.item_exam_center_single_select);
    }
}
