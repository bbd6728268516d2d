/*
 * Declares the typed binding for the item_lessons_header layout. It exposes public courseName and
 * courseType text views and holds bindable eventHandler and viewModel variables with abstract
 * setters that a subclass implements. Static factories either inflate the layout or bind an
 * existing view, and the overloads without a component fall back to DataBindingUtil's default
 * component.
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

import com.zennevex.university.R;
import com.zennevex.university.view.activity.CourseDetailActivity;
import com.zennevex.university.viewmodel.ItemLessonsHeaderVM;

public abstract class ItemLessonsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView courseType;

  @Bindable
  protected CourseDetailActivity mEventHandler;

  @Bindable
  protected ItemLessonsHeaderVM mViewModel;

  /**
   * The constructor only stores the two text views; _localFieldCount is passed on for the
   * observable fields the subclass registers.
   */
  protected ItemLessonsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseName, TextView courseType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseName = courseName;
    this.courseType = courseType;
  }

  /**
   * Abstract, so the implementation decides how storing the handler marks the binding dirty. The
   * getter simply returns the stored field.
   */
  public abstract void setEventHandler(@Nullable CourseDetailActivity eventHandler);

  @Nullable
  public CourseDetailActivity getEventHandler() {
    return mEventHandler;
  }

  public abstract void setViewModel(@Nullable ItemLessonsHeaderVM viewModel);

  @Nullable
  public ItemLessonsHeaderVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLessonsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemLessonsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemLessonsHeaderBinding>inflateInternal(inflater, R.layout.item_lessons_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLessonsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemLessonsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<ItemLessonsHeaderBinding>inflateInternal(inflater, R.layout.item_lessons_header, null, false, component);
  }

  @NonNull
  public static ItemLessonsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemLessonsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_lessons_header layout; the binding found for it
    // is cast to this type.
    return (ItemLessonsHeaderBinding)bind(component, view, R.layout.item_lessons_header);
  }
}
