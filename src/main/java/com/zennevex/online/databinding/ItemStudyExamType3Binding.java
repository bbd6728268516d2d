/*
 * Abstract binding for item_study_exam_type3 that exposes seven views as public final fields.
 * Three are TextViews (score, subTitle, title), three are RoundTextViews (eachRtv, state, viewRtv)
 * and one is the plain View line. The static inflate overloads create the layout with its binding
 * via ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from this
 * layout. Overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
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

/** Binding for R.layout.item_study_exam_type3. */
public abstract class ItemStudyExamType3Binding extends ViewDataBinding {
    /**
     * All seven view fields are final and set only in the constructor, so they cannot be swapped
     * after binding.
     */
    @NonNull
    public final com.flyco.roundview.RoundTextView eachRtv;

    @NonNull
    public final android.view.View line;

    @NonNull
    public final android.widget.TextView score;

    @NonNull
    public final com.flyco.roundview.RoundTextView state;

    @NonNull
    public final android.widget.TextView subTitle;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final com.flyco.roundview.RoundTextView viewRtv;

    /**
     * Parameters come in alphabetical order of field names, and the subclass maps its slots onto
     * this order.
     */
    protected ItemStudyExamType3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.flyco.roundview.RoundTextView eachRtv
        , android.view.View line
        , android.widget.TextView score
        , com.flyco.roundview.RoundTextView state
        , android.widget.TextView subTitle
        , android.widget.TextView title
        , com.flyco.roundview.RoundTextView viewRtv
    ) {
        // The base class receives the local field count before the views are stored, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.eachRtv = eachRtv;
        this.line = line;
        this.score = score;
        this.state = state;
        this.subTitle = subTitle;
        this.title = title;
        this.viewRtv = viewRtv;
    }

    @NonNull
    public static ItemStudyExamType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyExamType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ItemStudyExamType3Binding>inflateInternal(inflater, R.layout.item_study_exam_type3, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudyExamType3Binding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyExamType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves attaching the returned root to the caller.
        return ViewDataBinding.<ItemStudyExamType3Binding>inflateInternal(inflater, R.layout.item_study_exam_type3, null, false, component);
    }

    public static ItemStudyExamType3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyExamType3Binding bind(@NonNull View view, @Nullable Object component) {
        // This cast holds only if the view was inflated from item_study_exam_type3.
        return (ItemStudyExamType3Binding)bind(component, view, R.layout.item_study_exam_type3);
    }
}
