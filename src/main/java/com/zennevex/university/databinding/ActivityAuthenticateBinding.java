/*
 * Declares the typed view fields of the authentication screen's layout, five TextViews and a top
 * bar, plus the static ways to get its binding. The inflate overloads without a component fill in
 * DataBindingUtil's default component and defer to the deprecated overloads, which call
 * inflateInternal with R.layout.activity_authenticate. bind(view) likewise attaches a binding to a
 * view already inflated from that layout. The concrete subclass hands in all six views through the
 * protected constructor, and the final fields keep them for the binding's lifetime.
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
 * Binding for R.layout.activity_authenticate.
 */
public abstract class ActivityAuthenticateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView college;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView profession;

  @NonNull
  public final android.widget.TextView school;

  @NonNull
  public final android.widget.TextView studentNumber;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBar topBar;

  /**
   * The views must be passed in the order college, name, profession, school, studentNumber,
   * topBar, because each parameter is assigned to the field of the same name.
   */
  protected ActivityAuthenticateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView college, android.widget.TextView name, android.widget.TextView profession, android.widget.TextView school, android.widget.TextView studentNumber, com.qmuiteam.qmui.widget.QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.college = college;
    this.name = name;
    this.profession = profession;
    this.school = school;
    this.studentNumber = studentNumber;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the component overload with the default component, so both paths inflate the same
    // layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticateBinding>inflateInternal(inflater, R.layout.activity_authenticate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the inflated root comes back detached.
    return ViewDataBinding.<ActivityAuthenticateBinding>inflateInternal(inflater, R.layout.activity_authenticate, null, false, component);
  }

  public static ActivityAuthenticateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_authenticate.
    return (ActivityAuthenticateBinding)bind(component, view, R.layout.activity_authenticate);
  }
}
