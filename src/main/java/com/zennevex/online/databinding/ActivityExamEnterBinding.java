/*
 * Declares the handles for activity_exam_enter: a fill-count TextView, a total-score TextView, a
 * SuperTextView start control and a QMUITopBar. It also holds a bindable ExamEnterItem variable
 * that the concrete class writes through setItem. The static inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_exam_enter. The bind overloads cast the
 * library's result to this type.
 */
package com.zennevex.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zennevex.online.ExamEnterItem;
import com.zennevex.online.R;

public abstract class ActivityExamEnterBinding extends ViewDataBinding {
  @NonNull
  public final TextView fillCount;

  /**
   * The layout variable "item". It stays null until the concrete setItem or setVariable with its
   * id stores one.
   */
  @Bindable
  protected ExamEnterItem mItem;

  @NonNull
  public final SuperTextView mStart;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView totalScore;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete class registers.
   * The four views arrive already located and cast.
   */
  protected ActivityExamEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fillCount, SuperTextView mStart, QMUITopBar topbar, TextView totalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fillCount = fillCount;
    this.mStart = mStart;
    this.topbar = topbar;
    this.totalScore = totalScore;
  }

  /**
   * The concrete class implements this, and it also decides whether the item marks the binding
   * dirty.
   */
  public abstract void setItem(@Nullable ExamEnterItem item);

  @Nullable
  public ExamEnterItem getItem() {
    // Returns the stored item, or null if none has been set.
    return mItem;
  }

  @NonNull
  public static ActivityExamEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree joins root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_enter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is detached and must be added to a container by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_enter, null, false, component);
  }

  public static ActivityExamEnterBinding bind(@NonNull View view) {
    // Binds to views that already exist, rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a root inflated from activity_exam_enter.
    return (ActivityExamEnterBinding)bind(component, view, R.layout.activity_exam_enter);
  }
}
