/*
 * Exposes the fragment_playrecord_introduct layout as a typed binding with one public child, a
 * WebView. The concrete binding passes the mapped view to the constructor, which stores it in a
 * final field. Static inflate and bind methods route through ViewDataBinding for
 * R.layout.fragment_playrecord_introduct. The non-deprecated overloads add DataBindingUtil's
 * default component, and the deprecated ones take a caller-supplied component.
 */
package com.zennevex.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennevex.online.R;

/** Binding for R.layout.fragment_playrecord_introduct. */
public abstract class FragmentPlayrecordIntroductBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor; loading content and WebView settings are left to
     * calling code.
     */
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * The local field count is passed on to ViewDataBinding, which uses it to size its tracking of
     * observable fields.
     */
    protected FragmentPlayrecordIntroductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * A non-null parent lends its layout parameters to the root, and attachToRoot decides whether
     * the root is added to it.
     */
    @NonNull
    public static FragmentPlayrecordIntroductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlayrecordIntroductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlayrecordIntroductBinding>inflateInternal(inflater, R.layout.fragment_playrecord_introduct, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and does not attach, so the caller places the root.
     */
    @NonNull
    public static FragmentPlayrecordIntroductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlayrecordIntroductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlayrecordIntroductBinding>inflateInternal(inflater, R.layout.fragment_playrecord_introduct, null, false, component);
    }

    /**
     * Returns the binding ViewDataBinding finds or creates for a view already inflated from this
     * layout.
     */
    public static FragmentPlayrecordIntroductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlayrecordIntroductBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPlayrecordIntroductBinding)bind(component, view, R.layout.fragment_playrecord_introduct);
    }
}
