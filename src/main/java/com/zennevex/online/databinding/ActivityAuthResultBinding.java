/*
 * Holds typed references to the eleven views of the auth-result layout, including a
 * HorizontalStepView, plus the bound AuthenticationItem. The static inflate and bind overloads
 * send the layout id to ViewDataBinding, which yields an ActivityAuthResultBindingImpl. That
 * subclass stores the item through setItem. On each rebind it writes the item's college into
 * mCollegeText and its profession into mMajorTextVal. The other views, such as the step view, auth
 * message and the two SuperTextView buttons, are only exposed here; the binding never writes to
 * them.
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

/** Binding for R.layout.activity_auth_result. */
public abstract class ActivityAuthResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView mAuthMessage;

    @NonNull
    public final com.flyco.roundview.RoundLinearLayout mCollegeLayout;

    /**
     * Bound to item.getCollege(); a rebind replaces whatever the screen wrote here.
     */
    @NonNull
    public final android.widget.TextView mCollegeText;

    /**
     * The layout's root RelativeLayout, taken from slot 0.
     */
    @NonNull
    public final android.widget.RelativeLayout mContain;

    @NonNull
    public final com.coorchice.library.SuperTextView mFeedback;

    @NonNull
    public final com.flyco.roundview.RoundLinearLayout mMajorLayout;

    /**
     * Bound to item.getProfession() on each rebind; empty while no item is set.
     */
    @NonNull
    public final android.widget.TextView mMajorTextVal;

    @NonNull
    public final com.coorchice.library.SuperTextView mStart;

    /**
     * Step indicator view; the binding passes it through and sets nothing on it.
     */
    @NonNull
    public final com.github.elvivia.widget.java.step.HorizontalStepView mStepView;

    @NonNull
    public final android.widget.TextView studentNumTv;

    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITopBar topbar;

    /**
     * Last item given to setItem. It is null until then, and a null item binds both text views
     * empty.
     */
    @Bindable
    protected com.zennevex.online.AuthenticationItem mItem;

    /**
     * Parameters follow field order. The Impl fills them from slot indices by cast, so adding or
     * reordering a view means changing both.
     */
    protected ActivityAuthResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mAuthMessage
        , com.flyco.roundview.RoundLinearLayout mCollegeLayout
        , android.widget.TextView mCollegeText
        , android.widget.RelativeLayout mContain
        , com.coorchice.library.SuperTextView mFeedback
        , com.flyco.roundview.RoundLinearLayout mMajorLayout
        , android.widget.TextView mMajorTextVal
        , com.coorchice.library.SuperTextView mStart
        , com.github.elvivia.widget.java.step.HorizontalStepView mStepView
        , android.widget.TextView studentNumTv
        , com.qmuiteam.qmui.widget.QMUITopBar topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAuthMessage = mAuthMessage;
        this.mCollegeLayout = mCollegeLayout;
        this.mCollegeText = mCollegeText;
        this.mContain = mContain;
        this.mFeedback = mFeedback;
        this.mMajorLayout = mMajorLayout;
        this.mMajorTextVal = mMajorTextVal;
        this.mStart = mStart;
        this.mStepView = mStepView;
        this.studentNumTv = studentNumTv;
        this.topbar = topbar;
    }

    /**
     * Implemented by ActivityAuthResultBindingImpl, which stores the item, flags it dirty and
     * requests a rebind.
     */
    public abstract void setItem(@Nullable com.zennevex.online.AuthenticationItem item);

    @Nullable
    public com.zennevex.online.AuthenticationItem getItem() {
        return mItem;
    }

    @NonNull
    public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * One of the two overloads marked deprecated that take an explicit binding component; the
     * others pass DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthResultBinding>inflateInternal(inflater, R.layout.activity_auth_result, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthResultBinding>inflateInternal(inflater, R.layout.activity_auth_result, null, false, component);
    }

    public static ActivityAuthResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result to this type; the view is expected to come from activity_auth_result.
     */
    @Deprecated
    public static ActivityAuthResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAuthResultBinding)bind(component, view, R.layout.activity_auth_result);
    }
}
