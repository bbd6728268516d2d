/*
 * Declares the handles for activity_exam_center: TextViews for the count and the previous, next
 * and save controls, a RecyclerView, a question container, a top bar, and a nested
 * ItemExamCenterPreviewBinding for an included layout. It also declares one bindable
 * ExamEnterItem, read through getItem and written through the abstract setItem that the subclass
 * supplies. The static inflate and bind overloads all use R.layout.activity_exam_center and
 * resolve through ViewDataBinding, mostly with DataBindingUtil's default component.
 */
package com.zennevex.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zennevex.online.ExamEnterItem;
import com.zennevex.online.R;

public abstract class ActivityExamCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTv;

  @Bindable
  protected ExamEnterItem mItem;

  /**
   * A binding object for the included preview layout rather than a View, so the subclass must
   * forward invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ItemExamCenterPreviewBinding mPreviewLayout;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView previousTv;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * Ten arguments arrive in a fixed order, and the subclass casts each one from a specific
   * bindings slot. Both must change together.
   */
  protected ActivityExamCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countTv, ItemExamCenterPreviewBinding mPreviewLayout, RecyclerView mRecycleView,
      TextView nextTv, TextView previousTv, LinearLayout questionLayout, TextView saveTv,
      QMUITopBar topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.mPreviewLayout = mPreviewLayout;
    this.mRecycleView = mRecycleView;
    this.nextTv = nextTv;
    this.previousTv = previousTv;
    this.questionLayout = questionLayout;
    this.saveTv = saveTv;
    this.topbar = topbar;
  }

  /**
   * Abstract so that the concrete class decides what storing the item does to its dirty state.
   */
  public abstract void setItem(@Nullable ExamEnterItem item);

  @Nullable
  public ExamEnterItem getItem() {
    // Returns the last stored value, or null before any setItem call.
    return mItem;
  }

  @NonNull
  public static ActivityExamCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout parameters of the inflated tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_center, null, false, component);
  }

  public static ActivityExamCenterBinding bind(@NonNull View view) {
    // Binds an existing tree, and the nested preview binding is built with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_exam_center.
    return (ActivityExamCenterBinding)bind(component, view, R.layout.activity_exam_center);
  }
}
