/*
 * Declares the binding for the item_mine_section layout: one RoundTextView, section, and a
 * bindable Integer item whose setter a subclass implements. Each inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.item_mine_section. The overloads without a
 * component use DataBindingUtil's default component.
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

import com.flyco.roundview.RoundTextView;
import com.zennevex.university.R;

public abstract class ItemMineSectionBinding extends ViewDataBinding {

  @NonNull
  public final RoundTextView section;

  @Bindable
  protected Integer mItem;

  protected ItemMineSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView section) {
    super(_bindingComponent, _root, _localFieldCount);
    this.section = section;
  }

  /**
   * The subclass stores the value and schedules a rebind; getItem returns null until it is set.
   */
  public abstract void setItem(@Nullable Integer item);

  @Nullable
  public Integer getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemMineSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineSectionBinding>inflateInternal(inflater, R.layout.item_mine_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static ItemMineSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineSectionBinding>inflateInternal(inflater, R.layout.item_mine_section, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout.
   */
  public static ItemMineSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineSectionBinding)bind(component, view, R.layout.item_mine_section);
  }
}
