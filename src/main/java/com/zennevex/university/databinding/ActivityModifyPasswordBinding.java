/*
 * Declares the view fields and the bindable UserInfoViewModel for the activity_modify_password
 * layout, plus static factories. The inflate overloads without a component pass DataBindingUtil's
 * default component to their deprecated counterparts, which call inflateInternal with this
 * layout's id. bind casts whatever binding the library resolves for an existing view. A subclass
 * supplies setViewModel and the binding logic.
 */
package com.zennevex.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zennevex.university.R;
import com.zennevex.university.viewmodel.UserInfoViewModel;

public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText code;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final EditText modifyPassword;

  @NonNull
  public final EditText modifyPasswordRepeat;

  @NonNull
  public final TextView modySubmit;

  @NonNull
  public final TextView promptMsg;

  @NonNull
  public final QMUIButton sendVercode;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final QMUITopBar topBar;

  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the view
   * arguments arrive already cast from the subclass's bindings array.
   */
  protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText code, ImageView ivPrompt, ConstraintLayout layout, EditText modifyPassword,
      EditText modifyPasswordRepeat, TextView modySubmit, TextView promptMsg, QMUIButton sendVercode,
      TextView text, TextView textPhone, QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.ivPrompt = ivPrompt;
    this.layout = layout;
    this.modifyPassword = modifyPassword;
    this.modifyPasswordRepeat = modifyPasswordRepeat;
    this.modySubmit = modySubmit;
    this.promptMsg = promptMsg;
    this.sendVercode = sendVercode;
    this.text = text;
    this.textPhone = textPhone;
    this.topBar = topBar;
  }

  /**
   * An implementation must store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout without a parent, so the caller has to attach the
    // returned root itself.
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, null, false, component);
  }

  public static ActivityModifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding found for the view is of this type.
    return (ActivityModifyPasswordBinding)bind(component, view, R.layout.activity_modify_password);
  }
}
