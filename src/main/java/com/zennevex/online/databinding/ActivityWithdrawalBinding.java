/*
 * Exposes the activity_withdrawal layout as a typed binding with nine public final views, among
 * them a CheckBox, two EditTexts, a TextView, two SuperTextViews, a RoundTextView, a QMUITopBar
 * and the root LinearLayout. The concrete binding casts each mapped slot and passes it to the
 * constructor, which assigns the fields once. Static inflate and bind methods route through
 * ViewDataBinding for R.layout.activity_withdrawal, and the non-deprecated overloads add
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

/** Binding for R.layout.activity_withdrawal. */
public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
    /**
     * Set from slot 6; its checked state lives in the view and is read by calling code.
     */
    @NonNull
    public final android.widget.CheckBox isAgree;

    /**
     * Set from slot 3.
     */
    @NonNull
    public final android.widget.EditText mAccountInput;

    /**
     * Set from slot 2.
     */
    @NonNull
    public final android.widget.TextView mAccountLabel;

    /**
     * Set from slot 7, from a third-party view library.
     */
    @NonNull
    public final com.coorchice.library.SuperTextView mApplyExit;

    /**
     * Set from slot 4.
     */
    @NonNull
    public final android.widget.EditText mCodeInput;

    /**
     * Set from slot 0, the root of the layout, so this field and the binding's root are the same
     * view.
     */
    @NonNull
    public final android.widget.LinearLayout mContain;

    /**
     * Set from slot 5, from a third-party view library.
     */
    @NonNull
    public final com.flyco.roundview.RoundTextView mSendCode;

    /**
     * Set from slot 8.
     */
    @NonNull
    public final com.coorchice.library.SuperTextView mThinkExit;

    /**
     * Set from slot 1, a QMUI top bar.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITopBar topbar;

    /**
     * Parameters follow this fixed order, not the slot order; for example the first view parameter
     * receives slot 6 and the last receives slot 1.
     */
    protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox isAgree
        , android.widget.EditText mAccountInput
        , android.widget.TextView mAccountLabel
        , com.coorchice.library.SuperTextView mApplyExit
        , android.widget.EditText mCodeInput
        , android.widget.LinearLayout mContain
        , com.flyco.roundview.RoundTextView mSendCode
        , com.coorchice.library.SuperTextView mThinkExit
        , com.qmuiteam.qmui.widget.QMUITopBar topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isAgree = isAgree;
        this.mAccountInput = mAccountInput;
        this.mAccountLabel = mAccountLabel;
        this.mApplyExit = mApplyExit;
        this.mCodeInput = mCodeInput;
        this.mContain = mContain;
        this.mSendCode = mSendCode;
        this.mThinkExit = mThinkExit;
        this.topbar = topbar;
    }

    /**
     * A non-null parent lends its layout parameters to the root, and attachToRoot decides whether
     * the root is added to it.
     */
    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
    }

    /**
     * Returns the binding ViewDataBinding finds or creates for a view inflated from this layout.
     */
    public static ActivityWithdrawalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWithdrawalBinding)bind(component, view, R.layout.activity_withdrawal);
    }
}
