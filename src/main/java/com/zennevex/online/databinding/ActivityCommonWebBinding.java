/*
 * Exposes the root container, the inner web layout and the QMUITopBar of activity_common_web as
 * final fields, set once by the subclass constructor. The static inflate and bind overloads all
 * resolve through ViewDataBinding with the single layout id R.layout.activity_common_web.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package com.zennevex.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zennevex.online.R;

public abstract class ActivityCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mContain;

  @NonNull
  public final LinearLayout mWebLayout;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * mContain is the root view and mWebLayout is a child container. Both are LinearLayout, so the
   * argument order must follow the subclass's slot order, or the two are swapped silently.
   */
  protected ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mContain, LinearLayout mWebLayout, QMUITopBar topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContain = mContain;
    this.mWebLayout = mWebLayout;
    this.topbar = topbar;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here decides which subclass the mapper builds, so it must match the
    // layout these fields describe.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller gets a detached root view and is in charge of adding it to the window or a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_web, null, false, component);
  }

  public static ActivityCommonWebBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, without creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_common_web, or the cast to this type fails.
    return (ActivityCommonWebBinding)bind(component, view, R.layout.activity_common_web);
  }
}
