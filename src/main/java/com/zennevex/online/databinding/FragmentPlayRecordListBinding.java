/*
 * Exposes the fragment_play_record_list layout as a typed binding with one public child view,
 * stored as a RecyclerView. The concrete binding maps the view into slot 1 and passes it to the
 * constructor, which stores it once. Static inflate and bind methods route through ViewDataBinding
 * for R.layout.fragment_play_record_list, and the non-deprecated overloads add DataBindingUtil's
 * default component.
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

/** Binding for R.layout.fragment_play_record_list. */
public abstract class FragmentPlayRecordListBinding extends ViewDataBinding {
    /**
     * Declared as RecyclerView whatever its name suggests, so callers use RecyclerView methods on
     * it; it is set from slot 1.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRefreshLayout;

    /**
     * The implementation passes 0 as the local field count because it tracks no observable fields.
     */
    protected FragmentPlayRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView mRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRefreshLayout = mRefreshLayout;
    }

    /**
     * With a parent, the inflater applies the parent's layout parameters to the root, and
     * attachToRoot decides whether the root is added to it.
     */
    @NonNull
    public static FragmentPlayRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlayRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlayRecordListBinding>inflateInternal(inflater, R.layout.fragment_play_record_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static FragmentPlayRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlayRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlayRecordListBinding>inflateInternal(inflater, R.layout.fragment_play_record_list, null, false, component);
    }

    /**
     * Returns the binding ViewDataBinding finds or creates for a view inflated from this layout.
     */
    public static FragmentPlayRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlayRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPlayRecordListBinding)bind(component, view, R.layout.fragment_play_record_list);
    }
}
