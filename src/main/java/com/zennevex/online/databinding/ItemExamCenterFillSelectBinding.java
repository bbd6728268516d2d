/*
 * Declares the typed view fields and the bindable item for the item_exam_center_fill_select
 * layout, whose item is a StudyExamCenterItem.Fill. The implementing constructor supplies every
 * view. setItem is abstract so that an implementation can store the item, mark it dirty and
 * schedule a rebind, while getItem only returns the stored value. The static inflate and bind
 * overloads come in pairs: those without a component fetch DataBindingUtil's default and forward
 * to the overload that takes one, and that overload passes this layout's id to ViewDataBinding.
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
public abstract class ItemExamCenterFillSelectBinding extends ViewDataBinding {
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
     * Written by setItem and read by the implementation on each binding pass. Null is accepted.
     */
    @Bindable
    protected com.zennevex.online.StudyExamCenterItem.Fill mItem;

    /**
     * Views arrive in alphabetical order of field name. Several arguments share a type, so passing
     * two in swapped order would still compile and would bind the wrong view.
     */
    protected ItemExamCenterFillSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * The implementation stores the item, sets its dirty bit and requests a rebind instead of
     * updating views at once.
     */
    public abstract void setItem(@Nullable com.zennevex.online.StudyExamCenterItem.Fill Item);

    @Nullable
    public com.zennevex.online.StudyExamCenterItem.Fill getItem() {
        return mItem;
    }

    @NonNull
    public static ItemExamCenterFillSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the root receives the parent's layout params
        // without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated

    @NonNull
    public static ItemExamCenterFillSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExamCenterFillSelectBinding>inflateInternal(inflater, R.layout.item_exam_center_fill_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExamCenterFillSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated

    @NonNull
    public static ItemExamCenterFillSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root has no parent layout params until the caller attaches
        // it.
        return ViewDataBinding.<ItemExamCenterFillSelectBinding>inflateInternal(inflater, R.layout.item_exam_center_fill_select, null, false, component);
    }

    public static ItemExamCenterFillSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated

    @Nullable
    public static ItemExamCenterFillSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for the given view under this layout id, cast to this type.
        return (ItemExamCenterFillSelectBinding) bind(component, view, R.layout.item_exam_center_fill_select);
    }
}
