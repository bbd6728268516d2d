/*
 * Declares the typed binding for the recent-course item layout. It holds the courseName text view
 * and the bindable view model and adapter handler. Its inflate and bind factories resolve
 * R.layout.item_recent_course and return the concrete subclass through the data-binding base
 * class.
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
import com.zennevex.university.adapter.UoocRecentCourseAdapter;
import com.zennevex.university.model.data.UoocRecentCourses;

public abstract class ItemRecentCourseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView courseName;
  /**
   * Subclasses assign this in setViewModel and read it while binding and on click; getViewModel
   * returns the value as last set.
   */
  @Bindable
  protected UoocRecentCourses.RecentCoursesBean mViewModel;

  @Bindable
  protected UoocRecentCourseAdapter mEventHandler;

  protected ItemRecentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseName = courseName;
  }

  public abstract void setViewModel(
      @Nullable UoocRecentCourses.RecentCoursesBean ViewModel);

  @Nullable
  public UoocRecentCourses.RecentCoursesBean getViewModel() {
    return mViewModel;
  }

  public abstract void setEventHandler(@Nullable UoocRecentCourseAdapter EventHandler);

  @Nullable
  public UoocRecentCourseAdapter getEventHandler() {
    return mEventHandler;
  }

  /**
   * Both inflate overloads without a component forward DataBindingUtil.getDefaultComponent(), so
   * every path ends in inflateInternal with this layout.
   */
  @NonNull
  public static ItemRecentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentCourseBinding>inflateInternal(inflater, R.layout.item_recent_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemRecentCourseBinding>inflateInternal(inflater, R.layout.item_recent_course, null, false, component);
  }

  public static ItemRecentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view using this layout id and casts it to this
    // type.
    return (ItemRecentCourseBinding)bind(component, view, R.layout.item_recent_course);
  }
}
