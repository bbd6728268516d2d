/*
 * Declares the view references and the bound Subject item for the subject-answer exam layout,
 * together with the static factories that create a binding or attach one. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_exam_center_subject_select, and each
 * bind overload ends in ViewDataBinding.bind. setItem is left abstract for the subclass that fills
 * the final fields, while getItem only reads mItem.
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

public abstract class ItemExamCenterSubjectSelectBinding extends ViewDataBinding {
    /**
     * The view fields are final and set only by the constructor, so they stay tied to the views
     * found when the binding was created.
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
    public final com.flyco.roundview.RoundLinearLayout mAddImageForSubject;
    @NonNull
    public final android.widget.EditText mContentInput;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecycleView;
    @NonNull
    public final com.zennevex.online.view.ExamCenterRichView rightAnswer;
    @NonNull
    public final android.widget.TextView totalScore;
    @NonNull
    public final com.zennevex.online.view.ExamCenterRichView youAnswer;
    @Bindable
    protected com.zennevex.online.StudyExamCenterItem.Subject mItem;

    /**
     * Only subclasses construct this class. The local field count goes straight to
     * ViewDataBinding, and the views are stored without any null check.
     */
    protected ItemExamCenterSubjectSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zennevex.online.view.ExamCenterRichView answerAnalytics
        , android.widget.TextView checkAttachments
        , com.zennevex.online.view.ExamCenterRichView content
        , android.widget.LinearLayout contentLayout
        , com.coorchice.library.SuperTextView flag
        , com.flyco.roundview.RoundLinearLayout mAddImageForSubject
        , android.widget.EditText mContentInput
        , androidx.recyclerview.widget.RecyclerView mRecycleView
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
        this.mAddImageForSubject = mAddImageForSubject;
        this.mContentInput = mContentInput;
        this.mRecycleView = mRecycleView;
        this.rightAnswer = rightAnswer;
        this.totalScore = totalScore;
        this.youAnswer = youAnswer;
    }
    /**
     * The subclass stores the item in mItem and schedules the view update.
     */
    public abstract void setItem(@Nullable com.zennevex.online.StudyExamCenterItem.Subject Item);
    @Nullable
    public com.zennevex.online.StudyExamCenterItem.Subject getItem() {
        return mItem;
    }
    @NonNull
    public static ItemExamCenterSubjectSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExamCenterSubjectSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExamCenterSubjectSelectBinding>inflateInternal(inflater, R.layout.item_exam_center_subject_select, root, attachToRoot, component);
    }
    @NonNull
    public static ItemExamCenterSubjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExamCenterSubjectSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemExamCenterSubjectSelectBinding>inflateInternal(inflater, R.layout.item_exam_center_subject_select, null, false, component);
    }
    @NonNull
    public static ItemExamCenterSubjectSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExamCenterSubjectSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemExamCenterSubjectSelectBinding)bind(component, view, R.layout.item_exam_center_subject_select);
    }
}
