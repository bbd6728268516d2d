/*
 * Base type for bindings of layout_study_fab. It holds ten final, non-null view references, all
 * filled from the constructor. The implementation reads them from slots by index, so the field
 * names and the id table must stay aligned. The inflate and bind factories route through
 * ViewDataBinding with the layout id.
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

/** Binding for R.layout.layout_study_fab. */
public abstract class LayoutStudyFabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adLayout;

    @NonNull
    public final android.widget.ImageView mAdImage;

    @NonNull
    public final android.widget.FrameLayout mAdLayout2;

    @NonNull
    public final android.widget.TextView mAdLeaveTime;

    @NonNull
    public final com.github.elvivia.widget.java.Fab mFab;

    @NonNull
    public final android.widget.TextView mFabNote;

    @NonNull
    public final com.gordonwong.materialsheetfab.DimOverlayFrameLayout mFabOverlay;

    @NonNull
    public final android.widget.TextView mFabPosting;

    @NonNull
    public final android.widget.TextView mFabQuestion;

    @NonNull
    public final android.widget.LinearLayout mFabSheet;

    protected LayoutStudyFabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adLayout
        , android.widget.ImageView mAdImage
        , android.widget.FrameLayout mAdLayout2
        , android.widget.TextView mAdLeaveTime
        , com.github.elvivia.widget.java.Fab mFab
        , android.widget.TextView mFabNote
        , com.gordonwong.materialsheetfab.DimOverlayFrameLayout mFabOverlay
        , android.widget.TextView mFabPosting
        , android.widget.TextView mFabQuestion
        , android.widget.LinearLayout mFabSheet
    ) {
        // Must run before the field assignments; the observable count comes from the
        // implementation as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.mAdImage = mAdImage;
        this.mAdLayout2 = mAdLayout2;
        this.mAdLeaveTime = mAdLeaveTime;
        this.mFab = mFab;
        this.mFabNote = mFabNote;
        this.mFabOverlay = mFabOverlay;
        this.mFabPosting = mFabPosting;
        this.mFabQuestion = mFabQuestion;
        this.mFabSheet = mFabSheet;
    }

    @NonNull
    public static LayoutStudyFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, as the deprecated overload would with that
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutStudyFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; a null root requires false.
        return ViewDataBinding.<LayoutStudyFabBinding>inflateInternal(inflater, R.layout.layout_study_fab, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutStudyFabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutStudyFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the returned view is detached and its layout params unresolved.
        return ViewDataBinding.<LayoutStudyFabBinding>inflateInternal(inflater, R.layout.layout_study_fab, null, false, component);
    }

    public static LayoutStudyFabBinding bind(@NonNull View view) {
        // Binds views that already exist instead of inflating the layout again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutStudyFabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views from layout_study_fab.
        return (LayoutStudyFabBinding)bind(component, view, R.layout.layout_study_fab);
    }
}
