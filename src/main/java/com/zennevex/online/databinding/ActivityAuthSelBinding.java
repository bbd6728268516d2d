/*
 * Holds typed, final references to the views of the activity_auth_sel layout, plus the static
 * factories that inflate or attach it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fixed layout id. The bind overloads end in the
 * library's bind with the same id, and the data-binding mapper returns the concrete subclass for
 * that layout. Only a subclass constructor can fill the fields, after the views have been located
 * in the tree.
 */
package com.zennevex.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.refresh.RefreshCustomerLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zennevex.online.R;

public abstract class ActivityAuthSelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mContain;

  @NonNull
  public final EditText mInput;

  @NonNull
  public final ImageView mIvClear;

  @NonNull
  public final RefreshCustomerLayout mRefreshLayout;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track. The
   * view arguments arrive already cast from the subclass's bindings array.
   */
  protected ActivityAuthSelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mContain, EditText mInput, ImageView mIvClear, RefreshCustomerLayout mRefreshLayout,
      QMUITopBar topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContain = mContain;
    this.mInput = mInput;
    this.mIvClear = mIvClear;
    this.mRefreshLayout = mRefreshLayout;
    this.topbar = topbar;
  }

  @NonNull
  public static ActivityAuthSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root. If it is false, root only supplies
    // layout parameters, and the caller adds the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_sel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent, so the caller must add the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so root layout attributes that need a parent are not
    // resolved at inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_sel, null, false, component);
  }

  public static ActivityAuthSelBinding bind(@NonNull View view) {
    // Attaches to an existing view rather than inflating one; the view must be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthSelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_auth_sel, since the layout id
    // picks the concrete class.
    return (ActivityAuthSelBinding)bind(component, view, R.layout.activity_auth_sel);
  }
}
