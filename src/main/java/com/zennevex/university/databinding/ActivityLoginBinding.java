/*
 * Declares the eleven id-bearing views of the login layout as public final fields and offers
 * static inflate and bind entry points. These are five TextViews, a CheckBox, a LinearLayout, a
 * ProgressBar, two EditTexts and a QMUITopBar. A subclass passes the views to the protected
 * constructor, which stores each one once; callers then read them from these fields. Each inflate
 * or bind path ends in ViewDataBinding with R.layout.activity_login, and the overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView agreements;

  @NonNull
  public final android.widget.CheckBox cbAgree;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView forgetPassword;

  @NonNull
  public final android.widget.ProgressBar loading;

  @NonNull
  public final android.widget.TextView login;

  @NonNull
  public final android.widget.TextView loginChangeType;

  @NonNull
  public final android.widget.EditText password;

  @NonNull
  public final android.widget.TextView sendVercode;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBar topBar;

  @NonNull
  public final android.widget.EditText username;

  /**
   * Parameters follow the alphabetical order of the view ids, agreements to username, and the
   * subclass has to pass its slots 1 to 11 in that same order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView agreements, android.widget.CheckBox cbAgree, android.widget.LinearLayout container, android.widget.TextView forgetPassword, android.widget.ProgressBar loading, android.widget.TextView login, android.widget.TextView loginChangeType, android.widget.EditText password, android.widget.TextView sendVercode, com.qmuiteam.qmui.widget.QMUITopBar topBar, android.widget.EditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreements = agreements;
    this.cbAgree = cbAgree;
    this.container = container;
    this.forgetPassword = forgetPassword;
    this.loading = loading;
    this.login = login;
    this.loginChangeType = loginChangeType;
    this.password = password;
    this.sendVercode = sendVercode;
    this.topBar = topBar;
    this.username = username;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with attachToRoot true the inflated tree is
    // added to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root has no parent yet.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Supplies the default component before binding the existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_login and casts the result to this
    // type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
