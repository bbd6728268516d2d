/*
 * Gives typed access to the player view and the two text views of
 * activity_play_reocrd_detail_head. It also provides static factories that inflate that layout or
 * bind to a root already inflated from it. The root LinearLayout is not exposed here, because only
 * the Impl keeps a reference to it. Every factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, keyed by R.layout.activity_play_reocrd_detail_head. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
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

/** Binding for R.layout.activity_play_reocrd_detail_head. */
public abstract class ActivityPlayReocrdDetailHeadBinding extends ViewDataBinding {
    /**
     * Found by id mIjkPlayer and filled from slot 1 of the Impl.
     */
    @NonNull
    public final com.zennevex.online.player.IjkVideoView mIjkPlayer;

    /**
     * Filled from slot 3, even though it is declared before mTvTitle, which takes slot 2.
     */
    @NonNull
    public final android.widget.TextView mTvSubTitle;

    @NonNull
    public final android.widget.TextView mTvTitle;

    /**
     * The argument order follows the field order, not the slot order, so the Impl passes slots 1,
     * 3 and 2.
     */
    protected ActivityPlayReocrdDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zennevex.online.player.IjkVideoView mIjkPlayer
        , android.widget.TextView mTvSubTitle
        , android.widget.TextView mTvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIjkPlayer = mIjkPlayer;
        this.mTvSubTitle = mTvSubTitle;
        this.mTvTitle = mTvTitle;
    }

    @NonNull
    public static ActivityPlayReocrdDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the new view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlayReocrdDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument selects the DataBindingComponent. The non-deprecated overloads
        // use the default.
        return ViewDataBinding.<ActivityPlayReocrdDetailHeadBinding>inflateInternal(inflater, R.layout.activity_play_reocrd_detail_head, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPlayReocrdDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the XML root are ignored until the
        // view is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlayReocrdDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlayReocrdDetailHeadBinding>inflateInternal(inflater, R.layout.activity_play_reocrd_detail_head, null, false, component);
    }

    public static ActivityPlayReocrdDetailHeadBinding bind(@NonNull View view) {
        // The view has to be the root inflated from activity_play_reocrd_detail_head. The result
        // is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayReocrdDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPlayReocrdDetailHeadBinding)bind(component, view, R.layout.activity_play_reocrd_detail_head);
    }
}
