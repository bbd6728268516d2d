/*
 * Abstract binding for the activity_course_plan layout. It holds a SmartTable and a QMUITopBar
 * passed in by a subclass constructor, plus one bindable CoursePlanViewModel whose setter the
 * subclass supplies. Inflate overloads create the layout with or without a parent, and bind wraps
 * a view that is already inflated; calls without a component argument use DataBindingUtil's
 * default component.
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

import com.bin.david.form.core.SmartTable;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zennevex.university.R;
import com.zennevex.university.viewmodel.CoursePlanViewModel;

public abstract class ActivityCoursePlanBinding extends ViewDataBinding {
  @NonNull
  public final SmartTable table;

  @NonNull
  public final QMUITopBar topBar;

  /**
   * Read back by getViewModel; it stays null until a subclass stores a value.
   */
  @Bindable
  protected CoursePlanViewModel mViewModel;

  protected ActivityCoursePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTable table, QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.table = table;
    this.topBar = topBar;
  }

  /**
   * Abstract because storing the view model must also schedule a rebind, which the subclass
   * handles.
   */
  public abstract void setViewModel(@Nullable CoursePlanViewModel viewModel);

  @Nullable
  public CoursePlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCoursePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root supplies layout params without the new
    // view being added to it.
    return ViewDataBinding.<ActivityCoursePlanBinding>inflateInternal(inflater, R.layout.activity_course_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoursePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityCoursePlanBinding>inflateInternal(inflater, R.layout.activity_course_plan, null, false, component);
  }

  public static ActivityCoursePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_course_plan layout.
    return (ActivityCoursePlanBinding)bind(component, view, R.layout.activity_course_plan);
  }
}
