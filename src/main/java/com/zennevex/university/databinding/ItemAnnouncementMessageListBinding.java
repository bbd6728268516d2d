/*
 * Declares the typed binding for the item_announcement_message_list layout. It exposes the image
 * and time views as public fields and holds bindable eventHandler and viewModel variables whose
 * setters a subclass must implement. Static factories either inflate the layout or bind an
 * existing view, and the overloads without a component use DataBindingUtil's default one.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.zennevex.university.R;
import com.zennevex.university.view.activity.NoticeActivity;
import com.zennevex.university.viewmodel.ItemLiveAnnounceMessageVM;

public abstract class ItemAnnouncementMessageListBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView2 image;

  @NonNull
  public final QMUILinearLayout time;

  /**
   * The subclass's click callback reads this when a click happens; setting it updates no bound
   * view.
   */
  @Bindable
  protected NoticeActivity mEventHandler;

  @Bindable
  protected ItemLiveAnnounceMessageVM mViewModel;

  /**
   * The constructor only stores the two views. _localFieldCount tells the base class how many
   * observable fields the subclass will register.
   */
  protected ItemAnnouncementMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRadiusImageView2 image, QMUILinearLayout time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.time = time;
  }

  /**
   * Abstract so that the implementation can mark itself dirty and request a rebind when it stores
   * the value.
   */
  public abstract void setEventHandler(@Nullable NoticeActivity eventHandler);

  @Nullable
  public NoticeActivity getEventHandler() {
    return mEventHandler;
  }

  public abstract void setViewModel(@Nullable ItemLiveAnnounceMessageVM viewModel);

  @Nullable
  public ItemLiveAnnounceMessageVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAnnouncementMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAnnouncementMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_announcement_message_list and returns its binding. When
    // attachToRoot is false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ItemAnnouncementMessageListBinding>inflateInternal(inflater, R.layout.item_announcement_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnouncementMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAnnouncementMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied to the root view.
    return ViewDataBinding.<ItemAnnouncementMessageListBinding>inflateInternal(inflater, R.layout.item_announcement_message_list, null, false, component);
  }

  @NonNull
  public static ItemAnnouncementMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAnnouncementMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an inflated item_announcement_message_list layout; the
    // binding found for it is cast to this type.
    return (ItemAnnouncementMessageListBinding)bind(component, view, R.layout.item_announcement_message_list);
  }
}
