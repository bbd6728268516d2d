/*
 * Declares the typed view references and the view-model slot for the fragment_mine layout. Its
 * static inflate and bind helpers all go through ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_mine. A subclass supplies the found views to the constructor and implements
 * setViewModel, and callers reach views through the public final fields.
 */
package com.zennevex.university.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;

public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the subclass watches. Each view
     * reference is assigned once here and cannot change afterwards.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llUser
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.qmuiteam.qmui.widget.QMUITopBar topBar
        , com.qmuiteam.qmui.widget.QMUIRadiusImageView userAvatar
        , android.widget.TextView userName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llUser = llUser;
        this.recycler = recycler;
        this.topBar = topBar;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }
    public final android.widget.LinearLayout llUser;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final com.qmuiteam.qmui.widget.QMUITopBar topBar;
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView userAvatar;
    public final android.widget.TextView userName;

    public abstract void setViewModel(@Nullable com.zennevex.university.viewmodel.MainActivityViewModel ViewModel);

    @Nullable
    public com.zennevex.university.viewmodel.MainActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    @Nullable
    protected com.zennevex.university.viewmodel.MainActivityViewModel mViewModel;
    /**
     * Uses DataBindingUtil's default component. The root and attachToRoot arguments decide whether
     * the inflated layout is attached to a parent.
     */
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    /**
     * Wraps an already inflated fragment_mine view instead of inflating a new one; the cast
     * assumes the view really holds that layout.
     */
    public static FragmentMineBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
