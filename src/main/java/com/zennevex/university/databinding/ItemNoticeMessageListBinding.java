/*
 * Declares the binding for the item_notice_message_list layout, exposing its content TextView and
 * time QMUILinearLayout. It holds two bindable variables: a NoticeActivity event handler and an
 * ItemLiveNoticeMessageVM view model. Subclasses implement the two setters, and the getters return
 * the stored fields. The inflate and bind overloads pass R.layout.item_notice_message_list to the
 * library's inflateInternal or bind, using DataBindingUtil's default component when none is given.
 */
package com.zennevex.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zennevex.university.R;
import com.zennevex.university.view.activity.NoticeActivity;
import com.zennevex.university.viewmodel.ItemLiveNoticeMessageVM;

public abstract class ItemNoticeMessageListBinding extends ViewDataBinding {

  @NonNull
  public final TextView content;

  @NonNull
  public final QMUILinearLayout time;

  /**
   * Protected and bindable; getEventHandler returns this field, which is null until a setter
   * stores a value.
   */
  @Bindable
  protected NoticeActivity mEventHandler;

  /**
   * getViewModel returns this field, which is likewise null until setViewModel stores a value.
   */
  @Bindable
  protected ItemLiveNoticeMessageVM mViewModel;

  protected ItemNoticeMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, QMUILinearLayout time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.time = time;
  }

  public abstract void setEventHandler(@Nullable NoticeActivity eventHandler);

  @Nullable
  public NoticeActivity getEventHandler() {
    return mEventHandler;
  }

  public abstract void setViewModel(@Nullable ItemLiveNoticeMessageVM viewModel);

  @Nullable
  public ItemLiveNoticeMessageVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemNoticeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeMessageListBinding>inflateInternal(inflater, R.layout.item_notice_message_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static ItemNoticeMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeMessageListBinding>inflateInternal(inflater, R.layout.item_notice_message_list, null, false, component);
  }

  public static ItemNoticeMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_notice_message_list.
   */
  @Deprecated
  public static ItemNoticeMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoticeMessageListBinding)bind(component, view, R.layout.item_notice_message_list);
  }
}
