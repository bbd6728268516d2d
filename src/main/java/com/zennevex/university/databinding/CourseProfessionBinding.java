/*
 * Declares the typed binding for one course_profession row: five public views from the layout,
 * three bindable slots for the row's position, its Majors data and a click handler, and static
 * inflate and bind entry points. The setters are abstract, and a subclass keeps the flags. The
 * getters return whatever was last stored, which is null before any set. The entry points without
 * a component forward to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.zennevex.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zennevex.university.R;
import com.zennevex.university.adapter.MyCourseMajorAdapter;
import com.zennevex.university.model.data.MajorsEntity;

public abstract class CourseProfessionBinding extends ViewDataBinding {
  @NonNull
  public final TextView discipline;

  @NonNull
  public final TextView examType;

  @NonNull
  public final QMUILinearLayout point1;

  @NonNull
  public final QMUILinearLayout point2;

  @NonNull
  public final ConstraintLayout tag;

  /**
   * A boxed Integer, so it can be null; the row's click callback passes it on unchanged.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MajorsEntity.Majors mViewModel;

  /**
   * When this is null, clicks on the row do nothing.
   */
  @Bindable
  protected MyCourseMajorAdapter.OnClickItem mEventHandler;

  /**
   * Each view parameter is stored in the field of the same name; the fields are final and marked
   * non-null.
   */
  protected CourseProfessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discipline, TextView examType, QMUILinearLayout point1, QMUILinearLayout point2,
      ConstraintLayout tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discipline = discipline;
    this.examType = examType;
    this.point1 = point1;
    this.point2 = point2;
    this.tag = tag;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable MajorsEntity.Majors viewModel);

  @Nullable
  public MajorsEntity.Majors getViewModel() {
    return mViewModel;
  }

  public abstract void setEventHandler(@Nullable MyCourseMajorAdapter.OnClickItem eventHandler);

  @Nullable
  public MyCourseMajorAdapter.OnClickItem getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static CourseProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates course_profession under root if one is given; attachToRoot decides whether the view
    // is added to it.
    return ViewDataBinding.<CourseProfessionBinding>inflateInternal(inflater, R.layout.course_profession, root, attachToRoot, component);
  }

  @NonNull
  public static CourseProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the view itself.
    return ViewDataBinding.<CourseProfessionBinding>inflateInternal(inflater, R.layout.course_profession, null, false, component);
  }

  public static CourseProfessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseProfessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the course_profession binding for view, cast to this type.
    return (CourseProfessionBinding)bind(component, view, R.layout.course_profession);
  }
}
