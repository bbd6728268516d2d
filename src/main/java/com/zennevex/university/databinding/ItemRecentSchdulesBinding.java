/*
 * Declares the typed binding for the recent-schedule item layout. It exposes eight views of the
 * layout as final fields. It stores a bindable ItemLiveScheduleVM and a
 * LearnViewModel.Companion.BaseClickListenerImpl handler for a subclass to set. Its inflate and
 * bind factories are tied to R.layout.item_recent_schdules.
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

import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zennevex.university.R;
import com.zennevex.university.viewmodel.ItemLiveScheduleVM;
import com.zennevex.university.viewmodel.LearnViewModel;

public abstract class ItemRecentSchdulesBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.layout.QMUIConstraintLayout cardView;
  @NonNull
  public final com.qmuiteam.qmui.layout.QMUIConstraintLayout gray;
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIRadiusImageView image;
  @NonNull
  public final android.widget.TextView lessonState;
  @NonNull
  public final android.widget.TextView name;
  @NonNull
  public final com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout sep;
  @NonNull
  public final android.widget.TextView startDate;
  @NonNull
  public final android.widget.TextView tvTeacher;
  /**
   * Both bindable fields are protected, so only subclasses assign them, through the abstract
   * setters. The getters return the last value set.
   */
  @Bindable
  protected LearnViewModel.Companion.BaseClickListenerImpl mEventHandler;

  @Bindable
  protected ItemLiveScheduleVM mViewModel;

  /**
   * The views arrive already found and cast by the subclass; this constructor stores them and
   * passes the local field count to the base class.
   */
  protected ItemRecentSchdulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIConstraintLayout cardView, QMUIConstraintLayout gray, QMUIRadiusImageView image,
      TextView lessonState, TextView name, QMUIAlphaLinearLayout sep, TextView startDate,
      TextView tvTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.gray = gray;
    this.image = image;
    this.lessonState = lessonState;
    this.name = name;
    this.sep = sep;
    this.startDate = startDate;
    this.tvTeacher = tvTeacher;
  }

  public abstract void setEventHandler(@Nullable LearnViewModel.Companion.BaseClickListenerImpl EventHandler);

  @Nullable
  public LearnViewModel.Companion.BaseClickListenerImpl getEventHandler() {
    return mEventHandler;
  }

  public abstract void setViewModel(@Nullable ItemLiveScheduleVM ViewModel);

  @Nullable
  public ItemLiveScheduleVM getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with the default component; the overload below does the inflation through
   * inflateInternal.
   */
  @NonNull
  public static ItemRecentSchdulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentSchdulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentSchdulesBinding>inflateInternal(inflater, R.layout.item_recent_schdules, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentSchdulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentSchdulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the root view.
    return ViewDataBinding.<ItemRecentSchdulesBinding>inflateInternal(inflater, R.layout.item_recent_schdules, null, false, component);
  }

  public static ItemRecentSchdulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentSchdulesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout and casts the result to this type.
    return (ItemRecentSchdulesBinding)bind(component, view, R.layout.item_recent_schdules);
  }
}
