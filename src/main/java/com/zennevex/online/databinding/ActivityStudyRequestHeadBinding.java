/*
 * Exposes eight child views of the activity_study_request_head layout as public final fields: two
 * EditTexts, two ImageViews, a TextView, a RecyclerView and two LinearLayouts. The concrete
 * binding casts each mapped view and hands it to the constructor, so every field is set once and
 * never changes for the binding's life. Static inflate and bind methods route through
 * ViewDataBinding with R.layout.activity_study_request_head, and the non-deprecated overloads add
 * DataBindingUtil's default component.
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

/** Binding for R.layout.activity_study_request_head. */
public abstract class ActivityStudyRequestHeadBinding extends ViewDataBinding {
    /**
     * Set from mapped slot 7 of the implementation.
     */
    @NonNull
    public final android.widget.ImageView mAddImage;

    /**
     * Set from slot 4; an EditText, so its current text is read from the view itself.
     */
    @NonNull
    public final android.widget.EditText mContentInput;

    /**
     * Set from slot 3.
     */
    @NonNull
    public final android.widget.ImageView mIvClear;

    /**
     * Set from slot 8; its adapter and layout manager are left to calling code.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecycleView;

    /**
     * Set from slot 2; for example R.id.mTitleInput maps to slot 2 in the implementation's id
     * table and arrives here through the fifth view parameter.
     */
    @NonNull
    public final android.widget.EditText mTitleInput;

    /**
     * Set from slot 5.
     */
    @NonNull
    public final android.widget.TextView tvRemain;

    /**
     * Set from slot 6.
     */
    @NonNull
    public final android.widget.LinearLayout viewLayoutImages;

    /**
     * Set from slot 1.
     */
    @NonNull
    public final android.widget.LinearLayout viewLayoutTitle;

    /**
     * The parameter order, not the slot order, decides which view lands in which field, so the
     * implementation must pass its casts in exactly this order.
     */
    protected ActivityStudyRequestHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mAddImage
        , android.widget.EditText mContentInput
        , android.widget.ImageView mIvClear
        , androidx.recyclerview.widget.RecyclerView mRecycleView
        , android.widget.EditText mTitleInput
        , android.widget.TextView tvRemain
        , android.widget.LinearLayout viewLayoutImages
        , android.widget.LinearLayout viewLayoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAddImage = mAddImage;
        this.mContentInput = mContentInput;
        this.mIvClear = mIvClear;
        this.mRecycleView = mRecycleView;
        this.mTitleInput = mTitleInput;
        this.tvRemain = tvRemain;
        this.viewLayoutImages = viewLayoutImages;
        this.viewLayoutTitle = viewLayoutTitle;
    }

    /**
     * A parent supplies layout parameters for the root, and attachToRoot decides whether the root
     * is added to it.
     */
    @NonNull
    public static ActivityStudyRequestHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudyRequestHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStudyRequestHeadBinding>inflateInternal(inflater, R.layout.activity_study_request_head, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach the root.
     */
    @NonNull
    public static ActivityStudyRequestHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudyRequestHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStudyRequestHeadBinding>inflateInternal(inflater, R.layout.activity_study_request_head, null, false, component);
    }

    /**
     * Returns the binding ViewDataBinding finds or creates for a view already inflated from this
     * layout.
     */
    public static ActivityStudyRequestHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudyRequestHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStudyRequestHeadBinding)bind(component, view, R.layout.activity_study_request_head);
    }
}
