/*
 * Typed handle for the password-setting layout, exposing six id-bearing views: two password
 * fields, a submit button, an image and a text view for prompts, and a top bar. Unlike the other
 * bindings here, it declares no bindable variables, so callers read and wire these views directly.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.activity_set_password, and
 * the shorter ones supply DataBindingUtil.getDefaultComponent().
 */
package com.zennevex.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zennevex.university.R;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordRepeat;

  @NonNull
  public final TextView promptMsg;

  @NonNull
  public final Button submit;

  @NonNull
  public final QMUITopBar topBar;

  /**
   * The parameters are in alphabetical order of field name, so a subclass must pass the views in
   * exactly this order.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrompt, EditText password, EditText passwordRepeat, TextView promptMsg,
      Button submit, QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrompt = ivPrompt;
    this.password = password;
    this.passwordRepeat = passwordRepeat;
    this.promptMsg = promptMsg;
    this.submit = submit;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For callers that need a parent; delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added under root; with false root is used only for
    // layout params.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tree is returned unattached.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_set_password.
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
