/*
 * Declares the typed binding for the course_fragment layout: public fields for the course list and
 * the empty-page text, a view-model slot whose setter a subclass implements, and static inflate
 * and bind entry points. Each entry point without a component argument forwards to its deprecated
 * twin, passing DataBindingUtil's default component. That twin then calls the ViewDataBinding
 * inflate or bind routine with the course_fragment layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zennevex.university.R;
import com.zennevex.university.viewmodel.MyCoursesViewModel;

public abstract class CourseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvClassesFragment;

  @NonNull
  public final TextView tvEmptyPage;

  @Bindable
  protected MyCoursesViewModel mViewModel;

  protected CourseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvClassesFragment, TextView tvEmptyPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvClassesFragment = lvClassesFragment;
    this.tvEmptyPage = tvEmptyPage;
  }

  public abstract void setViewModel(@Nullable MyCoursesViewModel viewModel);

  @Nullable
  public MyCoursesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentBinding>inflateInternal(inflater, R.layout.course_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentBinding>inflateInternal(inflater, R.layout.course_fragment, null, false, component);
  }

  public static CourseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the course_fragment binding for view and casts it to this type.
    return (CourseFragmentBinding)bind(component, view, R.layout.course_fragment);
  }
}
