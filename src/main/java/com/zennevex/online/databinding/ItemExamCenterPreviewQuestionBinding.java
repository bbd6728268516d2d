/*
 * Gives typed entry points for the preview-question list item layout: each static inflate or bind
 * call passes this layout id to the data binding library, which builds and returns the concrete
 * binding for it. The overloads without a component argument fill in the library's default
 * component, so callers normally use those.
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

/** Binding for R.layout.item_exam_center_preview_question. */
public abstract class ItemExamCenterPreviewQuestionBinding extends ViewDataBinding {
    /**
     * Only subclasses construct this; the local field count tells the base class how many
     * observable fields it must track.
     */
    protected ItemExamCenterPreviewQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemExamCenterPreviewQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; in either case a non-null
        // root supplies the layout params for the item's top element.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExamCenterPreviewQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExamCenterPreviewQuestionBinding>inflateInternal(inflater, R.layout.item_exam_center_preview_question, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExamCenterPreviewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's top element are not applied, so
        // the caller must give the view layout params when adding it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExamCenterPreviewQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemExamCenterPreviewQuestionBinding>inflateInternal(inflater, R.layout.item_exam_center_preview_question, null, false, component);
    }

    public static ItemExamCenterPreviewQuestionBinding bind(@NonNull View view) {
        // Expects the top view of an already inflated item_exam_center_preview_question layout,
        // because the lookup is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExamCenterPreviewQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemExamCenterPreviewQuestionBinding)bind(component, view, R.layout.item_exam_center_preview_question);
    }
}
