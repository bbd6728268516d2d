/*
 * Declares typed view references and two bindable variables for the item_live_lessons layout, plus
 * static factories that produce the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_live_lessons, and every bind overload ends in
 * the base bind lookup. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The concrete subclass implements setViewModel and setEventHandler, which supply the data the
 * views show.
 */
package com.zennevex.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;
import com.zennevex.university.view.activity.CourseDetailActivity;
import com.zennevex.university.viewmodel.ItemLiveLessonsVM;

public abstract class ItemLiveLessonsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout attendanceState;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView ivNodeTag;

  @NonNull
  public final TextView lessonState;

  @NonNull
  public final TextView name;

  @NonNull
  public final View sep;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vStreamLine;

  @NonNull
  public final View vStreamLine2;

  /**
   * Written only through the subclass's setViewModel. getViewModel returns it as is, which is null
   * before the first set.
   */
  @Bindable
  protected ItemLiveLessonsVM mViewModel;

  /**
   * Written only through the subclass's setEventHandler. It is null until set.
   */
  @Bindable
  protected CourseDetailActivity mEventHandler;

  /**
   * Only a subclass or package code can call this. _localFieldCount is the number of observable
   * fields the subclass may register listeners on, and each view argument arrives already cast to
   * its declared type.
   */
  protected ItemLiveLessonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout attendanceState, FrameLayout cardView, ImageView ivNodeTag,
      TextView lessonState, TextView name, View sep, TextView tvLiveTime, TextView tvState,
      TextView tvTeacher, View vSpace, View vStreamLine, View vStreamLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceState = attendanceState;
    this.cardView = cardView;
    this.ivNodeTag = ivNodeTag;
    this.lessonState = lessonState;
    this.name = name;
    this.sep = sep;
    this.tvLiveTime = tvLiveTime;
    this.tvState = tvState;
    this.tvTeacher = tvTeacher;
    this.vSpace = vSpace;
    this.vStreamLine = vStreamLine;
    this.vStreamLine2 = vStreamLine2;
  }

  public abstract void setViewModel(@Nullable ItemLiveLessonsVM viewModel);

  @Nullable
  public ItemLiveLessonsVM getViewModel() {
    return mViewModel;
  }

  public abstract void setEventHandler(@Nullable CourseDetailActivity eventHandler);

  @Nullable
  public CourseDetailActivity getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static ItemLiveLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater rules apply: root supplies layout params, and attachToRoot true also adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveLessonsBinding>inflateInternal(inflater, R.layout.item_live_lessons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the view detached and without parent layout params.
    return ViewDataBinding.<ItemLiveLessonsBinding>inflateInternal(inflater, R.layout.item_live_lessons, null, false, component);
  }

  public static ItemLiveLessonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveLessonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base creates for the view. The cast matches
    // the subclass registered for item_live_lessons.
    return (ItemLiveLessonsBinding)bind(component, view, R.layout.item_live_lessons);
  }
}
