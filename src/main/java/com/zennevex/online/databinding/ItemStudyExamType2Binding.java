/*
 * Abstract binding for item_study_exam_type2 that holds four views as public final fields: a View
 * named line, the RoundTextView state, and two TextViews, subTitle and title. The static inflate
 * overloads build the layout and its binding through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a view already inflated from the same layout. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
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

/** Binding for R.layout.item_study_exam_type2. */
public abstract class ItemStudyExamType2Binding extends ViewDataBinding {
    @NonNull
    public final android.view.View line;

    @NonNull
    public final com.flyco.roundview.RoundTextView state;

    @NonNull
    public final android.widget.TextView subTitle;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Parameters follow alphabetical field order (line, state, subTitle, title), and the subclass
     * reorders its slots to match.
     */
    protected ItemStudyExamType2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View line
        , com.flyco.roundview.RoundTextView state
        , android.widget.TextView subTitle
        , android.widget.TextView title
    ) {
        // The local field count tells the base class how many observable fields it tracks, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.state = state;
        this.subTitle = subTitle;
        this.title = title;
    }

    @NonNull
    public static ItemStudyExamType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyExamType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ItemStudyExamType2Binding>inflateInternal(inflater, R.layout.item_study_exam_type2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudyExamType2Binding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyExamType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the caller must attach the returned root view itself.
        return ViewDataBinding.<ItemStudyExamType2Binding>inflateInternal(inflater, R.layout.item_study_exam_type2, null, false, component);
    }

    public static ItemStudyExamType2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyExamType2Binding bind(@NonNull View view, @Nullable Object component) {
        // This cast holds only if the view was inflated from item_study_exam_type2.
        return (ItemStudyExamType2Binding)bind(component, view, R.layout.item_study_exam_type2);
    }
}
