/*
 * Gives typed access to the views of the item_exam_center_multiple_select layout and stores a
 * StudyExamCenterItem.Multiple as its bindable item. The view fields match the fill-select binding
 * name for name and type for type, and only the item type and layout id differ. That set is eight
 * views: four rich views for content, your answer, right answer and analytics, plus a flag text,
 * an attachments text, a score text and a content layout. Static inflate and bind methods return
 * bindings for this layout, and the overloads without a component delegate to those that take one,
 * using DataBindingUtil's default.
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

@SuppressWarnings("unchecked")
public abstract class ItemExamCenterMultipleSelectBinding extends ViewDataBinding {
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

    /**
     * Read through getItem. The abstract setItem is where an implementation stores it and triggers
     * a rebind, and null is accepted.
     */
    @Bindable
    protected com.zennevex.online.StudyExamCenterItem.Multiple mItem;

    /**
     * Views arrive in alphabetical order of field name. Four arguments share the rich-view type,
     * so a swapped order would compile yet bind the wrong view.
     */
    protected ItemExamCenterMultipleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Implementations record the new item and schedule a rebind rather than writing to the views
     * directly.
     */
    public abstract void setItem(@Nullable com.zennevex.online.StudyExamCenterItem.Multiple Item);

    @Nullable
    public com.zennevex.online.StudyExamCenterItem.Multiple getItem() {
        return mItem;
    }

    @NonNull
    public static ItemExamCenterMultipleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, the parent only
        // supplies layout params for the root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated

    @NonNull
    public static ItemExamCenterMultipleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExamCenterMultipleSelectBinding>inflateInternal(inflater, R.layout.item_exam_center_multiple_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExamCenterMultipleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated

    @NonNull
    public static ItemExamCenterMultipleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no parent layout params and stays detached.
        return ViewDataBinding.<ItemExamCenterMultipleSelectBinding>inflateInternal(inflater, R.layout.item_exam_center_multiple_select, null, false, component);
    }

    public static ItemExamCenterMultipleSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated

    @Nullable
    public static ItemExamCenterMultipleSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for the view under this layout id and casts it to this type.
        return (ItemExamCenterMultipleSelectBinding) bind(component, view, R.layout.item_exam_center_multiple_select);
    }
}
