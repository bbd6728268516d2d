/*
 * Declares the binding type for layout activity_classs_chedule. It exposes the layout's id-bearing
 * views as final fields and holds the LearnViewModel and CourseScheduleActivity variables the
 * layout binds to. It also offers static inflate and bind factories that create instances through
 * ViewDataBinding and DataBindingUtil and return them as this type. Subclasses supply the two
 * setters and the binding logic.
 */
package com.zennevex.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.zennevex.university.R;
import com.zennevex.university.view.activity.CourseScheduleActivity;
import com.zennevex.university.viewmodel.LearnViewModel;

public abstract class ActivityClasssCheduleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.haibin.calendarview.CalendarView cvCourse;

  @NonNull
  public final android.widget.ImageButton ibCalendarLeft;

  @NonNull
  public final android.widget.ImageButton ibCalendarRight;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 image;

  @NonNull
  public final android.widget.ImageButton ivRedPoint;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llChangeMonth;

  @NonNull
  public final com.qmuiteam.qmui.layout.QMUIConstraintLayout rlContentContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCourse;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBar topBar;

  @NonNull
  public final android.widget.TextView tvCalendar;

  @NonNull
  public final android.widget.TextView tvSchedule;

  /**
   * Read by subclasses during binding; getViewModel returns whatever was last stored, and the
   * field stays null until a setter stores a value.
   */
  @Bindable
  protected com.zennevex.university.viewmodel.LearnViewModel mViewModel;

  @Bindable
  protected com.zennevex.university.view.activity.CourseScheduleActivity mEventHandler;

  /**
   * Takes the local observable count for the parent class, then each view already cast by the
   * caller, and stores the views as given.
   */
  protected ActivityClasssCheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView cvCourse, ImageButton ibCalendarLeft,
      ImageButton ibCalendarRight, QMUIRadiusImageView2 image,
      ImageButton ivRedPoint, ConstraintLayout llChangeMonth,
      QMUIConstraintLayout rlContentContainer, RecyclerView rvCourse, com.qmuiteam.qmui.widget.QMUITopBar topBar,
      TextView tvCalendar, TextView tvSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCourse = cvCourse;
    this.ibCalendarLeft = ibCalendarLeft;
    this.ibCalendarRight = ibCalendarRight;
    this.image = image;
    this.ivRedPoint = ivRedPoint;
    this.llChangeMonth = llChangeMonth;
    this.rlContentContainer = rlContentContainer;
    this.rvCourse = rvCourse;
    this.topBar = topBar;
    this.tvCalendar = tvCalendar;
    this.tvSchedule = tvSchedule;
  }

  /**
   * Left abstract: the getter below reads mViewModel, but storing it and scheduling a rebind are
   * up to the subclass.
   */
  public abstract void setViewModel(@Nullable LearnViewModel viewModel);

  @Nullable
  public LearnViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEventHandler(@Nullable CourseScheduleActivity eventHandler);

  @Nullable
  public CourseScheduleActivity getEventHandler() {
    return mEventHandler;
  }

  /**
   * Inflates with no parent and without attaching, using the app-wide default binding component.
   */
  @NonNull
  public static ActivityClasssCheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClasssCheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_classs_chedule, null, false, component);
  }

  /**
   * Same as the overload below with the default component; when attachToRoot is true the inflated
   * views are added to root.
   */
  @NonNull
  public static ActivityClasssCheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, with the layout id fixed to activity_classs_chedule.
   */
  @NonNull
  @Deprecated
  public static ActivityClasssCheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClasssCheduleBinding>inflateInternal(inflater, R.layout.activity_classs_chedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClasssCheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from activity_classs_chedule, the layout id passed to bind.
   */
  @NonNull
  @Deprecated
  public static ActivityClasssCheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClasssCheduleBinding)bind(component, view, R.layout.activity_classs_chedule);
  }
}
