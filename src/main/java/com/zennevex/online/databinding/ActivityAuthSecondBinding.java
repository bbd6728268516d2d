/*
 * Holds typed references to the eight views of the second auth layout. These are an account input
 * with its clear button, a validation-code input, a send-code control, a start button, a label, a
 * RelativeLayout and the title bar. It declares no variables, so it binds no data. Every inflate
 * and bind overload passes activity_auth_second to ViewDataBinding, which returns a concrete
 * subclass of this abstract type.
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

/** Binding for R.layout.activity_auth_second. */
public abstract class ActivityAuthSecondBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order, not layout order, and the constructor's
     * parameters follow that same order.
     */
    @NonNull
    public final android.widget.ImageView mAccountClear;

    @NonNull
    public final android.widget.EditText mAccountInput;

    @NonNull
    public final android.widget.RelativeLayout mContain;

    @NonNull
    public final android.widget.TextView mInputLabel;

    @NonNull
    public final com.flyco.roundview.RoundTextView mSendCode;

    @NonNull
    public final com.coorchice.library.SuperTextView mStart;

    @NonNull
    public final android.widget.EditText mValidCode;

    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITopBar topbar;

    /**
     * Each argument is stored in the field of the same name, so a subclass must pass the views in
     * exactly this order.
     */
    protected ActivityAuthSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mAccountClear
        , android.widget.EditText mAccountInput
        , android.widget.RelativeLayout mContain
        , android.widget.TextView mInputLabel
        , com.flyco.roundview.RoundTextView mSendCode
        , com.coorchice.library.SuperTextView mStart
        , android.widget.EditText mValidCode
        , com.qmuiteam.qmui.widget.QMUITopBar topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAccountClear = mAccountClear;
        this.mAccountInput = mAccountInput;
        this.mContain = mContain;
        this.mInputLabel = mInputLabel;
        this.mSendCode = mSendCode;
        this.mStart = mStart;
        this.mValidCode = mValidCode;
        this.topbar = topbar;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only provides
     * layout parameters.
     */
    @NonNull
    public static ActivityAuthSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthSecondBinding>inflateInternal(inflater, R.layout.activity_auth_second, root, attachToRoot, component);
    }

    /**
     * No parent and no attach: the caller adds the returned root view where it belongs.
     */
    @NonNull
    public static ActivityAuthSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthSecondBinding>inflateInternal(inflater, R.layout.activity_auth_second, null, false, component);
    }

    /**
     * Binds an existing view from activity_auth_second using the default component; the result is
     * cast to this type.
     */
    public static ActivityAuthSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuthSecondBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAuthSecondBinding)bind(component, view, R.layout.activity_auth_second);
    }
}
