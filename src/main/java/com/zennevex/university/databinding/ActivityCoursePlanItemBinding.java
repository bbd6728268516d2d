/*
 * Gives static entry points that create or attach the binding for the course plan item layout,
 * handing each call to ViewDataBinding with R.layout.activity_course_plan_item. The overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and forward it to the
 * overload that takes one. The layout exposes no views by id, so this abstract class holds no view
 * fields.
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
 * Binding for R.layout.activity_course_plan_item.
 */
public abstract class ActivityCoursePlanItemBinding extends ViewDataBinding {
  /**
   * Only subclasses construct it; the local field count tells the base class how many observable
   * fields to track.
   */
  protected ActivityCoursePlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCoursePlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through; with attachToRoot true the inflated tree is
    // added to root.
    return ViewDataBinding.<ActivityCoursePlanItemBinding>inflateInternal(inflater, R.layout.activity_course_plan_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoursePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attach return the tree unattached, without layout params from
    // any parent.
    return ViewDataBinding.<ActivityCoursePlanItemBinding>inflateInternal(inflater, R.layout.activity_course_plan_item, null, false, component);
  }

  public static ActivityCoursePlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursePlanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type; the view should be the root of this layout.
    return (ActivityCoursePlanItemBinding)bind(component, view, R.layout.activity_course_plan_item);
  }
}
