/*
 * Declares the typed handle for the person-info layout: five id-bearing views (a top bar and four
 * list items) and one bindable MainActivityViewModel whose setter a subclass supplies. The static
 * inflate and bind overloads all resolve to R.layout.activity_person_info through ViewDataBinding,
 * and the shorter forms fill in DataBindingUtil.getDefaultComponent(). inflate creates a new view
 * tree, while bind wraps one that already exists.
 */
package com.zennevex.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.zennevex.university.R;
import com.zennevex.university.viewmodel.MainActivityViewModel;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final QMUICommonListItemView birthday;

  @NonNull
  public final QMUICommonListItemView phone;

  @NonNull
  public final QMUICommonListItemView sex;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBar topBar;

  @NonNull
  public final QMUICommonListItemView username;

  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * The parameters are in alphabetical order of field name, so a subclass must pass the views in
   * exactly this order. The base constructor records the root and the observable slot count.
   */
  protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUICommonListItemView birthday, QMUICommonListItemView phone,
      QMUICommonListItemView sex, com.qmuiteam.qmui.widget.QMUITopBar topBar, QMUICommonListItemView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthday = birthday;
    this.phone = phone;
    this.sex = sex;
    this.topBar = topBar;
    this.username = username;
  }

  /**
   * Abstract. The getter below returns whatever was last stored, or null if nothing was ever set.
   */
  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added under root; with false root only lends layout
    // params.
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached.
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, component);
  }

  public static ActivityPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_person_info.
    return (ActivityPersonInfoBinding)bind(component, view, R.layout.activity_person_info);
  }
}
