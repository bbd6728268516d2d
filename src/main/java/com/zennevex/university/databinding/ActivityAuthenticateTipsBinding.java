/*
 * Declares the tips screen binding: one topBar view and two bindable variables, an
 * AuthenticateTipsActivity as event handler and an AuthenticateTipsViewModel. The getters return
 * the protected fields, so they give null until a concrete setter has stored a value. The setters
 * are abstract, and how a change is stored and rebound is left to the subclass. The inflate and
 * bind overloads without a component pass DataBindingUtil's default one onward, and all of them
 * end in R.layout.activity_authenticate_tips.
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
 * Binding for R.layout.activity_authenticate_tips.
 */
public abstract class ActivityAuthenticateTipsBinding extends ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBar topBar;

  @Bindable
  protected com.zennevex.university.view.activity.AuthenticateTipsActivity mEventHandler;

  @Bindable
  protected com.zennevex.university.viewmodel.AuthenticateTipsViewModel mViewModel;

  protected ActivityAuthenticateTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.qmuiteam.qmui.widget.QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // topBar is the only view field, so the subclass passes just this one view.
    this.topBar = topBar;
  }

  public abstract void setEventHandler(@Nullable com.zennevex.university.view.activity.AuthenticateTipsActivity eventHandler);

  @Nullable
  public com.zennevex.university.view.activity.AuthenticateTipsActivity getEventHandler() {
    // Returns the handler last stored by the subclass, or null when none was set.
    return mEventHandler;
  }

  public abstract void setViewModel(@Nullable com.zennevex.university.viewmodel.AuthenticateTipsViewModel viewModel);

  @Nullable
  public com.zennevex.university.viewmodel.AuthenticateTipsViewModel getViewModel() {
    // Returns the view model last stored, or null before any setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthenticateTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticateTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns it cast to this binding type.
    return ViewDataBinding.<ActivityAuthenticateTipsBinding>inflateInternal(inflater, R.layout.activity_authenticate_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticateTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false, so the root view is not attached to any parent.
    return ViewDataBinding.<ActivityAuthenticateTipsBinding>inflateInternal(inflater, R.layout.activity_authenticate_tips, null, false, component);
  }

  public static ActivityAuthenticateTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticateTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_authenticate_tips.
    return (ActivityAuthenticateTipsBinding)bind(component, view, R.layout.activity_authenticate_tips);
  }
}
