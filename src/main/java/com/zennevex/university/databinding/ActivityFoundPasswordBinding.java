/*
 * Declares the five id-bearing views of the found password layout as public final fields (two
 * EditTexts, two TextViews and a QMUITopBar) and offers static inflate and bind entry points. A
 * subclass passes the views to the protected constructor, which stores each one once, and callers
 * then read the views from these fields. Every inflate or bind call ends in ViewDataBinding with
 * R.layout.activity_found_password, and the default component is filled in when none is given.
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
 * Binding for R.layout.activity_found_password.
 */
public abstract class ActivityFoundPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText foundCode;

  @NonNull
  public final android.widget.TextView foundSendVercode;

  @NonNull
  public final android.widget.TextView foundSubmit;

  @NonNull
  public final android.widget.EditText foundUsername;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBar topBar;

  /**
   * The argument order has to match the order in which the subclass passes its bindings slots; the
   * final fields are assigned only here.
   */
  protected ActivityFoundPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText foundCode, android.widget.TextView foundSendVercode, android.widget.TextView foundSubmit, android.widget.EditText foundUsername, com.qmuiteam.qmui.widget.QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foundCode = foundCode;
    this.foundSendVercode = foundSendVercode;
    this.foundSubmit = foundSubmit;
    this.foundUsername = foundUsername;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityFoundPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoundPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityFoundPasswordBinding>inflateInternal(inflater, R.layout.activity_found_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoundPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoundPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityFoundPasswordBinding>inflateInternal(inflater, R.layout.activity_found_password, null, false, component);
  }

  public static ActivityFoundPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoundPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ActivityFoundPasswordBinding)bind(component, view, R.layout.activity_found_password);
  }
}
