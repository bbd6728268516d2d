/*
 * Declares the abstract view binding for the activity_course_detail layout. Public final fields
 * hold the layout's views and the included course_profession binding, all handed in by a subclass
 * constructor. Two bindable variables, the event handler activity and the view model, are read
 * through getters, while their setters are left to the subclass. Static inflate methods build the
 * layout and return its binding, and bind wraps a view that is already inflated; overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.zennevex.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.zennevex.university.R;
import com.zennevex.university.view.activity.CourseDetailActivity;
import com.zennevex.university.viewmodel.CourseDetailViewModel;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final QMUIConstraintLayout bottom;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final CourseProfessionBinding courseProfession;

  @NonNull
  public final QMUIRadiusImageView2 image3;

  @NonNull
  public final View point1;

  @NonNull
  public final LinearLayout pp;

  @NonNull
  public final RecyclerView rvRecentUoocLesson;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBar topBar;

  @Bindable
  protected CourseDetailActivity mEventHandler;

  @Bindable
  protected CourseDetailViewModel mViewModel;

  /**
   * The subclass finds these views in the layout and passes them in this fixed order;
   * _localFieldCount is the number of observable slots that subclass tracks.
   */
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIConstraintLayout bottom, LinearLayout center, CourseProfessionBinding courseProfession,
      QMUIRadiusImageView2 image3, View point1, LinearLayout pp, RecyclerView rvRecentUoocLesson,
      TextView text, ConstraintLayout top, com.qmuiteam.qmui.widget.QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.center = center;
    this.courseProfession = courseProfession;
    this.image3 = image3;
    this.point1 = point1;
    this.pp = pp;
    this.rvRecentUoocLesson = rvRecentUoocLesson;
    this.text = text;
    this.top = top;
    this.topBar = topBar;
  }

  /**
   * Abstract because storing the handler must also mark the matching views for rebinding, which
   * the subclass does.
   */
  public abstract void setEventHandler(@Nullable CourseDetailActivity eventHandler);

  @Nullable
  public CourseDetailActivity getEventHandler() {
    return mEventHandler;
  }

  public abstract void setViewModel(@Nullable CourseDetailViewModel viewModel);

  @Nullable
  public CourseDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_course_detail, attaching it to root only when attachToRoot
    // is true, and returns its binding cast to this type.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container itself.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_course_detail layout.
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
