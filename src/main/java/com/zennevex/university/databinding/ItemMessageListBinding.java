/*
 * Declares the view references and bindable variables for the item_message_list layout, using QMUI
 * round-image and linear-layout widgets, plus the factories that create the binding. The four
 * inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.item_message_list, and
 * the two bind overloads reach the base bind lookup. The default component fills in where none is
 * passed. A subclass implements setViewModel, which takes an ItemLiveMessageVM, and
 * setEventHandler, which takes a MessageFragment.
 */
package com.zennevex.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zennevex.university.R;
import com.zennevex.university.view.fragment.MessageFragment;
import com.zennevex.university.viewmodel.ItemLiveMessageVM;

public abstract class ItemMessageListBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final QMUIRadiusImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final QMUILinearLayout redDot;

  @NonNull
  public final QMUILinearLayout tag;

  /**
   * Holds the ItemLiveMessageVM last given to the subclass's setViewModel. It is null before that.
   */
  @Bindable
  protected ItemLiveMessageVM mViewModel;

  /**
   * The event handler here is a MessageFragment, not an activity as in the lesson bindings.
   */
  @Bindable
  protected MessageFragment mEventHandler;

  /**
   * The subclass supplies the observable-field count and each view already cast to the type of its
   * field.
   */
  protected ItemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView date, QMUIRadiusImageView image, TextView name,
      QMUILinearLayout redDot, QMUILinearLayout tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.image = image;
    this.name = name;
    this.redDot = redDot;
    this.tag = tag;
  }

  public abstract void setViewModel(@Nullable ItemLiveMessageVM viewModel);

  @Nullable
  public ItemLiveMessageVM getViewModel() {
    return mViewModel;
  }

  public abstract void setEventHandler(@Nullable MessageFragment eventHandler);

  @Nullable
  public MessageFragment getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached and without parent layout params.
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, null, false, component);
  }

  public static ItemMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding class to create. The cast matches the subclass
    // registered for item_message_list.
    return (ItemMessageListBinding)bind(component, view, R.layout.item_message_list);
  }
}
