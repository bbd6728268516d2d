/*
 * Holds the views of activity_settings as final fields and offers two ways to get an instance:
 * inflating the layout or binding a view that already shows it. Each inflate overload without a
 * component supplies DataBindingUtil's default component and falls through to a deprecated
 * overload, which calls inflateInternal with R.layout.activity_settings. The bind overloads work
 * the same way. A concrete subclass creates the object and hands the views to the constructor in
 * its parameter order.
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
 * Binding for R.layout.activity_settings.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView aboutUs;

  @NonNull
  public final android.widget.TextView aboutUsTitle;

  @NonNull
  public final android.widget.CheckBox autoPlay;

  @NonNull
  public final android.widget.TextView autoPlayTitle;

  @NonNull
  public final android.widget.TextView clearCache;

  @NonNull
  public final android.widget.TextView clearCacheTitle;

  /**
   * line, line1 and line2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.view.View line1;

  @NonNull
  public final android.view.View line2;

  @NonNull
  public final android.widget.TextView resetPassword;

  @NonNull
  public final android.widget.TextView resetPasswordTitle;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBar topBar;

  @NonNull
  public final android.widget.TextView tvLogout;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView aboutUs, android.widget.TextView aboutUsTitle, android.widget.CheckBox autoPlay, android.widget.TextView autoPlayTitle, android.widget.TextView clearCache, android.widget.TextView clearCacheTitle, android.view.View line, android.view.View line1, android.view.View line2, android.widget.TextView resetPassword, android.widget.TextView resetPasswordTitle, com.qmuiteam.qmui.widget.QMUITopBar topBar, android.widget.TextView tvLogout) {
    // _localFieldCount is the number of observable fields the subclass watches; the base class
    // sizes its field listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.aboutUsTitle = aboutUsTitle;
    this.autoPlay = autoPlay;
    this.autoPlayTitle = autoPlayTitle;
    this.clearCache = clearCache;
    this.clearCacheTitle = clearCacheTitle;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.resetPassword = resetPassword;
    this.resetPasswordTitle = resetPasswordTitle;
    this.topBar = topBar;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root is left unattached.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view as an activity_settings layout and casts the result
    // to this type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
