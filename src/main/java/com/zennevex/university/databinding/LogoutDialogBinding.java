/*
 * Declares the binding for the logout_dialog layout. It exposes a close text, a line view, a sure
 * text and a message text as final fields for the caller to fill and wire. It has no bindable
 * variables. The static methods inflate the layout, with or without a parent, or bind an existing
 * view of it.
 */
package com.zennevex.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;

public abstract class LogoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final View line;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView text;

  /**
   * Stores the views already found in the layout; the caller reads and sets them directly.
   */
  protected LogoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, View line, TextView sure, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.line = line;
    this.sure = sure;
    this.text = text;
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LogoutDialogBinding>inflateInternal(inflater, R.layout.logout_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<LogoutDialogBinding>inflateInternal(inflater, R.layout.logout_dialog, null, false, component);
  }

  public static LogoutDialogBinding bind(@NonNull View view) {
    // Binds a view already inflated from logout_dialog, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LogoutDialogBinding)bind(component, view, R.layout.logout_dialog);
  }
}
