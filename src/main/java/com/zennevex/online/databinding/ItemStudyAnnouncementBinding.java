/*
 * Typed handle for the study announcement item layout. It exposes the content, time and title text
 * views and an item property holding a StudyAnnounceItem. Static inflate and bind calls go through
 * the data binding library with this layout id and return the concrete subclass. Callers then hand
 * over data with setItem, whose effect is defined by that subclass.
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

/** Binding for R.layout.item_study_announcement. */
public abstract class ItemStudyAnnouncementBinding extends ViewDataBinding {
    /**
     * content, time and title are all TextViews, so only the constructor's argument order keeps
     * them apart.
     */
    @NonNull
    public final android.widget.TextView content;

    @NonNull
    public final android.widget.TextView time;

    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected com.zennevex.online.StudyAnnounceItem mItem;

    /**
     * The arguments arrive in the same order as the assignments below, and a subclass must pass
     * its mapped views in exactly this order.
     */
    protected ItemStudyAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
        , android.widget.TextView time
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.time = time;
        this.title = title;
    }

    /**
     * Abstract, so storing the item and refreshing the text views is left to the subclass.
     */
    public abstract void setItem(@Nullable com.zennevex.online.StudyAnnounceItem item);

    @Nullable
    public com.zennevex.online.StudyAnnounceItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemStudyAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params, and attachToRoot decides whether the inflated
        // item is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStudyAnnouncementBinding>inflateInternal(inflater, R.layout.item_study_announcement, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudyAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the top element's layout_ attributes are dropped until the caller
        // sets params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStudyAnnouncementBinding>inflateInternal(inflater, R.layout.item_study_announcement, null, false, component);
    }

    public static ItemStudyAnnouncementBinding bind(@NonNull View view) {
        // Works only on the top view of an inflated item_exam_center_preview_question-style layout
        // for item_study_announcement, keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStudyAnnouncementBinding)bind(component, view, R.layout.item_study_announcement);
    }
}
