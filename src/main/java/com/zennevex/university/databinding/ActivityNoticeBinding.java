/*
 * Declares the typed handle for the notice screen layout. It exposes the four views that carry ids
 * and holds two bindable variables, an event handler and a view model; a concrete subclass
 * supplies their setters. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_notice, so callers either inflate a fresh view tree or wrap one already
 * inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zennevex.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevex.university.R;
import com.zennevex.university.view.activity.NoticeActivity;
import com.zennevex.university.viewmodel.NoticeActivityViewModel;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView tipsImg;

  @NonNull
  public final TextView tipsTxt;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBar topBar;

  @Bindable
  protected NoticeActivity mEventHandler;

  @Bindable
  protected NoticeActivityViewModel mViewModel;

  /**
   * The subclass passes the views in already looked up. _localFieldCount tells the base class how
   * many observable slots it must track for change listeners.
   */
  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, ImageView tipsImg, TextView tipsTxt, com.qmuiteam.qmui.widget.QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tipsImg = tipsImg;
    this.tipsTxt = tipsTxt;
    this.topBar = topBar;
  }

  /**
   * Abstract so the subclass can set its own dirty bit and schedule a rebind. The getter below
   * only reads the stored field, which is null until something is set.
   */
  public abstract void setEventHandler(@Nullable NoticeActivity eventHandler);

  @Nullable
  public NoticeActivity getEventHandler() {
    return mEventHandler;
  }

  public abstract void setViewModel(@Nullable NoticeActivityViewModel viewModel);

  @Nullable
  public NoticeActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with true the inflated tree is added under root,
    // and with false root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_notice.
    return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
  }
}
