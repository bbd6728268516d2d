/*
 * Declares the seven id-bearing views of the message detail layout as public final fields,
 * together with two bindable variables: a MessageDetailActivity used as event handler and a
 * MessageDetailActivityViewModel. The protected constructor stores only the views; the variables
 * start null and reach the fields through abstract setters that a subclass implements, and the
 * getters read them back. Static inflate and bind entry points reach ViewDataBinding with
 * R.layout.activity_message_detail, supplying the default component when none is given.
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
 * Binding for R.layout.activity_message_detail.
 */
public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView author;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 cover;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.ImageView tipsImg;

  @NonNull
  public final android.widget.TextView tipsTxt;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBar topBar;

  @Bindable
  protected com.zennevex.university.view.activity.MessageDetailActivity mEventHandler;

  @Bindable
  protected com.zennevex.university.viewmodel.MessageDetailActivityViewModel mViewModel;

  /**
   * Views arrive in the alphabetical order of their ids, author to topBar; neither variable is a
   * constructor parameter, so both are null after construction.
   */
  protected ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView author, com.qmuiteam.qmui.widget.QMUIRadiusImageView2 cover, android.widget.TextView time, android.widget.ImageView tipsImg, android.widget.TextView tipsTxt, android.widget.TextView title, com.qmuiteam.qmui.widget.QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.cover = cover;
    this.time = time;
    this.tipsImg = tipsImg;
    this.tipsTxt = tipsTxt;
    this.title = title;
    this.topBar = topBar;
  }

  /**
   * A subclass supplies this; getEventHandler only returns mEventHandler, so it reflects whatever
   * that implementation stores.
   */
  public abstract void setEventHandler(@Nullable com.zennevex.university.view.activity.MessageDetailActivity eventHandler);

  @Nullable
  public com.zennevex.university.view.activity.MessageDetailActivity getEventHandler() {
    // Null until a setter has stored a value.
    return mEventHandler;
  }

  /**
   * A subclass supplies this; getViewModel reads back mViewModel.
   */
  public abstract void setViewModel(@Nullable com.zennevex.university.viewmodel.MessageDetailActivityViewModel viewModel);

  @Nullable
  public com.zennevex.university.viewmodel.MessageDetailActivityViewModel getViewModel() {
    // Null until a view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching, so the result is a detached tree.
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
  }

  public static ActivityMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_message_detail and casts the result to this
    // type.
    return (ActivityMessageDetailBinding)bind(component, view, R.layout.activity_message_detail);
  }
}
