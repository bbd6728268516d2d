/*
 * Declares the five id-bearing views of the reset password layout as public final fields (a prompt
 * TextView, two password EditTexts, a submit TextView and a QMUITopBar) and offers static inflate
 * and bind entry points. A subclass hands the views to the protected constructor, which stores
 * each one once. All inflate and bind paths reach ViewDataBinding with
 * R.layout.activity_reset_password, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zennevex.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;

/**
 * Binding for R.layout.activity_reset_password.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView promptMsg;

  @NonNull
  public final android.widget.EditText resetPassword;

  @NonNull
  public final android.widget.EditText resetPasswordRepeat;

  @NonNull
  public final android.widget.TextView resetSubmit;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBar topBar;

  /**
   * Parameters follow the alphabetical order of the ids, promptMsg to topBar, which the subclass
   * has to match when it passes slots 1 to 5.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView promptMsg, android.widget.EditText resetPassword, android.widget.EditText resetPasswordRepeat, android.widget.TextView resetSubmit, com.qmuiteam.qmui.widget.QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promptMsg = promptMsg;
    this.resetPassword = resetPassword;
    this.resetPasswordRepeat = resetPasswordRepeat;
    this.resetSubmit = resetSubmit;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through; with attachToRoot true the tree is added to root.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, leaving the tree detached.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    // Supplies the default component before binding the existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_reset_password and casts the result to this
    // type.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
