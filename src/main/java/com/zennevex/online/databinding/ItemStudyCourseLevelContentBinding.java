/*
 * Typed view holder for the course level content row. It exposes the row's views as final fields,
 * including two rounded labels from the flyco roundview library and a right-side container. Static
 * factories either inflate item_study_course_level_content or bind a view that is already
 * inflated. Each factory hands the work to the data binding library, which picks the
 * implementation registered for that layout id. Overloads without a component use
 * DataBindingUtil's default component, which may be null.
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

/** Binding for R.layout.item_study_course_level_content. */
public abstract class ItemStudyCourseLevelContentBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View line;

    @NonNull
    public final android.widget.ImageView mCompleteIcon;

    @NonNull
    public final com.flyco.roundview.RoundTextView mItemLabel;

    @NonNull
    public final com.flyco.roundview.RoundTextView mMissionLabel;

    @NonNull
    public final android.widget.LinearLayout mRightContent;

    @NonNull
    public final android.widget.TextView mTitle;

    /**
     * Subclasses rely on this parameter order. Swapping two views of the same type, such as the
     * two RoundTextView labels, would still compile but would wire the wrong view to each field.
     */
    protected ItemStudyCourseLevelContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View line
        , android.widget.ImageView mCompleteIcon
        , com.flyco.roundview.RoundTextView mItemLabel
        , com.flyco.roundview.RoundTextView mMissionLabel
        , android.widget.LinearLayout mRightContent
        , android.widget.TextView mTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.mCompleteIcon = mCompleteIcon;
        this.mItemLabel = mItemLabel;
        this.mMissionLabel = mMissionLabel;
        this.mRightContent = mRightContent;
        this.mTitle = mTitle;
    }

    @NonNull
    public static ItemStudyCourseLevelContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyCourseLevelContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflater ignores attachToRoot when root is null, so in that case the view comes back
        // detached from any parent.
        return ViewDataBinding.<ItemStudyCourseLevelContentBinding>inflateInternal(inflater, R.layout.item_study_course_level_content, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudyCourseLevelContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyCourseLevelContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout parameters on the layout's root element are
        // dropped rather than applied to the returned view.
        return ViewDataBinding.<ItemStudyCourseLevelContentBinding>inflateInternal(inflater, R.layout.item_study_course_level_content, null, false, component);
    }

    public static ItemStudyCourseLevelContentBinding bind(@NonNull View view) {
        // The view must come from this layout, because bind returns the binding for whichever
        // layout id the library finds on it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyCourseLevelContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStudyCourseLevelContentBinding)bind(component, view, R.layout.item_study_course_level_content);
    }
}
