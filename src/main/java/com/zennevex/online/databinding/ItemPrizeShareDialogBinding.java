/*
 * Holds the three views of the prize share dialog item layout (close, get and title3) and has no
 * bound variables, so there is no setItem, only view lookup. The static inflate and bind overloads
 * all resolve R.layout.item_prize_share_dialog through ViewDataBinding, and the shorter ones pass
 * the default DataBindingComponent.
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

public abstract class ItemPrizeShareDialogBinding extends ViewDataBinding {
    /**
     * The fields are final and set once by the subclass constructor; nothing in this class updates
     * them.
     */
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.ImageView get;
    @NonNull
    public final android.widget.TextView title3;

    /**
     * Reached only through a subclass, which passes the mapped views in the order close, get,
     * title3.
     */
    protected ItemPrizeShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , android.widget.ImageView get
        , android.widget.TextView title3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.get = get;
        this.title3 = title3;
    }
    @NonNull
    public static ItemPrizeShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrizeShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPrizeShareDialogBinding>inflateInternal(inflater, R.layout.item_prize_share_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPrizeShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrizeShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPrizeShareDialogBinding>inflateInternal(inflater, R.layout.item_prize_share_dialog, null, false, component);
    }
    @NonNull
    public static ItemPrizeShareDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrizeShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPrizeShareDialogBinding)bind(component, view, R.layout.item_prize_share_dialog);
    }
}
