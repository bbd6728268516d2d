/*
 * Declares the binding for the item_screen_lessons layout. It holds the hint text view and the
 * preview button, plus the activity used as event handler and the ItemScreenLessonsVM as view
 * model. The static methods inflate or bind that layout and return the concrete binding; the
 * abstract setters are filled in by the subclass that performs the rebind.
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

import com.qmuiteam.qmui.layout.QMUIButton;
import com.zennevex.university.R;
import com.zennevex.university.view.activity.CourseDetailActivity;
import com.zennevex.university.viewmodel.ItemScreenLessonsVM;

public abstract class ItemScreenLessonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintMooc;

  @NonNull
  public final QMUIButton moocPreview;

  @Bindable
  protected CourseDetailActivity mEventHandler;

  @Bindable
  protected ItemScreenLessonsVM mViewModel;

  /**
   * The subclass supplies the views already found in the layout and the count of observable fields
   * it watches.
   */
  protected ItemScreenLessonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintMooc, QMUIButton moocPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintMooc = hintMooc;
    this.moocPreview = moocPreview;
  }

  public abstract void setEventHandler(@Nullable CourseDetailActivity eventHandler);

  @Nullable
  public CourseDetailActivity getEventHandler() {
    return mEventHandler;
  }

  public abstract void setViewModel(@Nullable ItemScreenLessonsVM viewModel);

  @Nullable
  public ItemScreenLessonsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemScreenLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemScreenLessonsBinding>inflateInternal(inflater, R.layout.item_screen_lessons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScreenLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemScreenLessonsBinding>inflateInternal(inflater, R.layout.item_screen_lessons, null, false, component);
  }

  public static ItemScreenLessonsBinding bind(@NonNull View view) {
    // Binds an existing view inflated from item_screen_lessons, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScreenLessonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScreenLessonsBinding)bind(component, view, R.layout.item_screen_lessons);
  }
}
