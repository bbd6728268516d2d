/*
 * Holds the nine views of fragment_message and two bindable variables, a MessageFragment event
 * handler and a MessageViewModel, which layout expressions can read. The views are fixed at
 * construction. The variables start null and change only through the abstract setters, which a
 * concrete subclass implements; the getters here only return the stored value. The static inflate
 * and bind overloads supply DataBindingUtil's default component when none is given and resolve the
 * layout as R.layout.fragment_message.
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
 * Binding for R.layout.fragment_message.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.layout.QMUILinearLayout button;

  @NonNull
  public final com.qmuiteam.qmui.alpha.QMUIAlphaImageButton close;

  @NonNull
  public final com.qmuiteam.qmui.layout.QMUIConstraintLayout notification;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final androidx.core.widget.NestedScrollView scroll;

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final android.widget.ImageView tipsImg;

  @NonNull
  public final android.widget.TextView tipsTxt;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBar topBar;

  @Bindable
  protected com.zennevex.university.view.fragment.MessageFragment mEventHandler;

  /**
   * Like mEventHandler, this stays null until setViewModel is called, so getViewModel returns null
   * before then.
   */
  @Bindable
  protected com.zennevex.university.viewmodel.MessageViewModel mViewModel;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.qmuiteam.qmui.layout.QMUILinearLayout button, com.qmuiteam.qmui.alpha.QMUIAlphaImageButton close, com.qmuiteam.qmui.layout.QMUIConstraintLayout notification, androidx.recyclerview.widget.RecyclerView recycler, androidx.core.widget.NestedScrollView scroll, android.widget.TextView text, android.widget.ImageView tipsImg, android.widget.TextView tipsTxt, com.qmuiteam.qmui.widget.QMUITopBar topBar) {
    // Each field is set once from its same-named parameter. The fields are final, so a view can't
    // be swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.notification = notification;
    this.recycler = recycler;
    this.scroll = scroll;
    this.text = text;
    this.tipsImg = tipsImg;
    this.tipsTxt = tipsTxt;
    this.topBar = topBar;
  }

  public abstract void setEventHandler(@Nullable com.zennevex.university.view.fragment.MessageFragment eventHandler);

  @Nullable
  public com.zennevex.university.view.fragment.MessageFragment getEventHandler() {
    // Returns whatever setEventHandler last stored, or null if it was never called.
    return mEventHandler;
  }

  public abstract void setViewModel(@Nullable com.zennevex.university.viewmodel.MessageViewModel viewModel);

  @Nullable
  public com.zennevex.university.viewmodel.MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the binding's root itself.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the found or new binding to FragmentMessageBinding.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
