/*
 * Declares the typed binding for the fragment_learn layout. It holds one final field per
 * referenced view, exposes an included calendar section as its own MergeCalendarBinding, and has
 * two bindable slots, for a LearnViewModel and a LearnFragment event handler, whose setters a
 * subclass supplies. All the static inflate and bind methods reach ViewDataBinding's inflate or
 * bind routine with the fragment_learn layout id. Those without a component argument use
 * DataBindingUtil's default component.
 */
package com.zennevex.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.zennevex.university.R;
import com.zennevex.university.view.fragment.LearnFragment;
import com.zennevex.university.viewmodel.LearnViewModel;

public abstract class FragmentLearnBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btMiniProgram;

  @NonNull
  public final Button btMoreCourse;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView hintMyMooc;

  @NonNull
  public final TextView hintTermCourse;

  @NonNull
  public final QMUIRadiusImageView2 image;

  @NonNull
  public final QMUIRadiusImageView2 image2;

  @NonNull
  public final QMUIRadiusImageView2 image3;

  @NonNull
  public final QMUIConstraintLayout mask;

  @NonNull
  public final QMUIConstraintLayout mask2;

  @NonNull
  public final QMUIConstraintLayout maskMp;

  /**
   * A binding of the included calendar layout rather than a view; its own views are reached
   * through it.
   */
  @NonNull
  public final MergeCalendarBinding mergeCalendar;

  @NonNull
  public final QMUIConstraintLayout miniProgram;

  @NonNull
  public final TextView rTips;

  @NonNull
  public final TextView rTitle;

  @NonNull
  public final QMUIConstraintLayout recentCourse;

  @NonNull
  public final QMUIConstraintLayout recentMooc;

  @NonNull
  public final RecyclerView rvMyMooc;

  @NonNull
  public final RecyclerView rvRecentUoocLesson;

  @NonNull
  public final RecyclerView rvTermCourse;

  @NonNull
  public final QMUIConstraintLayout schedule;

  @NonNull
  public final QMUIConstraintLayout tips;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs; getViewModel hands back this reference.
   */
  @Bindable
  protected LearnViewModel mViewModel;

  /**
   * Holds a fragment instance, so the binding keeps a reference to that fragment for as long as
   * the binding is referenced.
   */
  @Bindable
  protected LearnFragment mEventHandler;

  /**
   * Each parameter is stored in the field of the same name; the fields are final, so each view is
   * fixed for the life of the binding.
   */
  protected FragmentLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btMiniProgram, Button btMoreCourse, CollapsingToolbarLayout collapsingToolbarLayout,
      TextView hintMyMooc, TextView hintTermCourse, QMUIRadiusImageView2 image,
      QMUIRadiusImageView2 image2, QMUIRadiusImageView2 image3, QMUIConstraintLayout mask,
      QMUIConstraintLayout mask2, QMUIConstraintLayout maskMp, MergeCalendarBinding mergeCalendar,
      QMUIConstraintLayout miniProgram, TextView rTips, TextView rTitle,
      QMUIConstraintLayout recentCourse, QMUIConstraintLayout recentMooc, RecyclerView rvMyMooc,
      RecyclerView rvRecentUoocLesson, RecyclerView rvTermCourse, QMUIConstraintLayout schedule,
      QMUIConstraintLayout tips, Toolbar toolbar) {
    // _localFieldCount comes from the subclass and sizes the slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btMiniProgram = btMiniProgram;
    this.btMoreCourse = btMoreCourse;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.hintMyMooc = hintMyMooc;
    this.hintTermCourse = hintTermCourse;
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.mask = mask;
    this.mask2 = mask2;
    this.maskMp = maskMp;
    this.mergeCalendar = mergeCalendar;
    this.miniProgram = miniProgram;
    this.rTips = rTips;
    this.rTitle = rTitle;
    this.recentCourse = recentCourse;
    this.recentMooc = recentMooc;
    this.rvMyMooc = rvMyMooc;
    this.rvRecentUoocLesson = rvRecentUoocLesson;
    this.rvTermCourse = rvTermCourse;
    this.schedule = schedule;
    this.tips = tips;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable LearnViewModel viewModel);

  @Nullable
  public LearnViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Typed to LearnFragment itself rather than an interface, so only that fragment class can be the
   * handler.
   */
  public abstract void setEventHandler(@Nullable LearnFragment eventHandler);

  @Nullable
  public LearnFragment getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLearnBinding>inflateInternal(inflater, R.layout.fragment_learn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from one, and the
    // caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLearnBinding>inflateInternal(inflater, R.layout.fragment_learn, null, false, component);
  }

  public static FragmentLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLearnBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a fragment_learn binding for view, cast to this type.
    return (FragmentLearnBinding)bind(component, view, R.layout.fragment_learn);
  }
}
