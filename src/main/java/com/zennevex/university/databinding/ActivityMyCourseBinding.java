/*
 * Gives the activity_my_course layout a binding type with no view fields and no variables. Its
 * inflate and bind methods follow the same pattern as the other bindings: the versions without a
 * component hand DataBindingUtil's default component to the deprecated overloads.
 */
package com.zennevex.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;

public abstract class ActivityMyCourseBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight through; a layout with nothing observed needs no
   * slots.
   */
  protected ActivityMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCourseBinding>inflateInternal(inflater, R.layout.activity_my_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the caller receives an unattached root view.
    return ViewDataBinding.<ActivityMyCourseBinding>inflateInternal(inflater, R.layout.activity_my_course, null, false, component);
  }

  public static ActivityMyCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCourseBinding)bind(component, view, R.layout.activity_my_course);
  }
}
