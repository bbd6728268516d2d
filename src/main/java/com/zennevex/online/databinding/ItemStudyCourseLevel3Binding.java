/*
 * Typed view holder for the course level-3 list row. It exposes the row's arrow image, divider
 * view and title text as final fields. Static factories either inflate the layout or attach to a
 * view that is already inflated, and each of them hands the work to the data binding library,
 * which builds the implementation registered for this layout id. The overloads without a component
 * pass DataBindingUtil's default component.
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

/** Binding for R.layout.item_study_course_level3. */
public abstract class ItemStudyCourseLevel3Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrow;

    @NonNull
    public final android.view.View line;

    @NonNull
    public final android.widget.TextView mTitle;

    /**
     * Only subclasses call this, passing views already found in the inflated tree, so the three
     * fields are set once and never change.
     */
    protected ItemStudyCourseLevel3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow
        , android.view.View line
        , android.widget.TextView mTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.line = line;
        this.mTitle = mTitle;
    }

    @NonNull
    public static ItemStudyCourseLevel3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, a null root means the layout parameters on the layout's root
        // element are not applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyCourseLevel3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root and attachToRoot pass through unchanged; the inflater ignores attachToRoot when
        // root is null, so the view then comes back detached.
        return ViewDataBinding.<ItemStudyCourseLevel3Binding>inflateInternal(inflater, R.layout.item_study_course_level3, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudyCourseLevel3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyCourseLevel3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, with no parent and attachToRoot false, so the caller must add
        // the returned root view itself.
        return ViewDataBinding.<ItemStudyCourseLevel3Binding>inflateInternal(inflater, R.layout.item_study_course_level3, null, false, component);
    }

    public static ItemStudyCourseLevel3Binding bind(@NonNull View view) {
        // Wraps a view already inflated from item_study_course_level3; the view must carry the
        // layout's binding tags for the library to map it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyCourseLevel3Binding bind(@NonNull View view, @Nullable Object component) {
        // The library uses the layout id to build the matching implementation, and this cast is
        // where the result is narrowed to this type.
        return (ItemStudyCourseLevel3Binding)bind(component, view, R.layout.item_study_course_level3);
    }
}
