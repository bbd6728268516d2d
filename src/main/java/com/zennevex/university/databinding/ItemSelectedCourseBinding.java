/*
 * Declares the binding for the item_selected_course layout. It exposes five views from that layout
 * as final fields: a cover image, an exam score, a name, an org name and a parent name. It
 * declares no bindable variables, so callers fill these views directly. The static methods inflate
 * or bind that layout and return a binding of this type.
 */
package com.zennevex.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.zennevex.university.R;

public abstract class ItemSelectedCourseBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView2 coverImg;

  @NonNull
  public final AppCompatTextView examScore;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatTextView orgName;

  @NonNull
  public final AppCompatTextView parentName;

  /**
   * The caller supplies each view already found in the inflated layout. They are stored once and
   * never reassigned.
   */
  protected ItemSelectedCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView2 coverImg, AppCompatTextView examScore, TextView name,
      AppCompatTextView orgName, AppCompatTextView parentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImg = coverImg;
    this.examScore = examScore;
    this.name = name;
    this.orgName = orgName;
    this.parentName = parentName;
  }

  @NonNull
  public static ItemSelectedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSelectedCourseBinding>inflateInternal(inflater, R.layout.item_selected_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemSelectedCourseBinding>inflateInternal(inflater, R.layout.item_selected_course, null, false, component);
  }

  public static ItemSelectedCourseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_selected_course, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectedCourseBinding)bind(component, view, R.layout.item_selected_course);
  }
}
