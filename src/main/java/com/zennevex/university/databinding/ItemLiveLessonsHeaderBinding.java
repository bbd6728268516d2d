/*
 * Declares the courseName text view and two bindable variables for the item_live_lessons_header
 * layout, plus factories that inflate or bind that layout. Both inflate paths funnel into
 * ViewDataBinding.inflateInternal, and both bind paths into the base bind lookup, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass implements the
 * two setters.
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
import com.zennevex.university.viewmodel.ItemLiveLessonsHeaderVM;

public abstract class ItemLiveLessonsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseName;

  /**
   * Returned unchanged by getViewModel. Only the subclass's setViewModel writes it.
   */
  @Bindable
  protected ItemLiveLessonsHeaderVM mViewModel;

  @Bindable
  protected CourseDetailActivity mEventHandler;

  /**
   * The subclass passes the count of observable fields it tracks, plus the courseName view it
   * found while mapping.
   */
  protected ItemLiveLessonsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView courseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseName = courseName;
  }

  public abstract void setViewModel(@Nullable ItemLiveLessonsHeaderVM viewModel);

  @Nullable
  public ItemLiveLessonsHeaderVM getViewModel() {
    return mViewModel;
  }

  public abstract void setEventHandler(@Nullable CourseDetailActivity eventHandler);

  @Nullable
  public CourseDetailActivity getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static ItemLiveLessonsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveLessonsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveLessonsHeaderBinding>inflateInternal(inflater, R.layout.item_live_lessons_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveLessonsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveLessonsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view without parent layout params.
    return ViewDataBinding.<ItemLiveLessonsHeaderBinding>inflateInternal(inflater, R.layout.item_live_lessons_header, null, false, component);
  }

  public static ItemLiveLessonsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveLessonsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding class to create for the given view.
    return (ItemLiveLessonsHeaderBinding)bind(component, view, R.layout.item_live_lessons_header);
  }
}
