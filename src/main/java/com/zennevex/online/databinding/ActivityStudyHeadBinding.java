/*
 * Typed handles for the views of activity_study_head: a video player view, a purchase area with a
 * cover image, new and original price texts and a buy button, and a title and subtitle block.
 * ActivityStudyBindingImpl holds one of these as an included child and passes on invalidation,
 * lifecycle owner and execution to it. Static inflate and bind factories turn
 * R.layout.activity_study_head into an instance through the library, and the overloads without a
 * component argument fall back to DataBindingUtil's default.
 */
package com.zennevex.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.zennevex.online.R;
import com.zennevex.online.player.IjkVideoView;

public abstract class ActivityStudyHeadBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutHead;
    @NonNull
    public final RoundTextView mBuyCourse;
    @NonNull
    public final FrameLayout mBuyLayout;
    @NonNull
    public final ImageView mBuyLayoutCover;
    /**
     * Typed as the app's own player class, so callers can use its player methods on this field
     * without a cast.
     */
    @NonNull
    public final IjkVideoView mIjkPlayer;
    @NonNull
    public final TextView mNewPrice;
    @NonNull
    public final TextView mOriginPrice;
    @NonNull
    public final View mTitleLayoutLine;
    @NonNull
    public final TextView mTvSubTitle;
    @NonNull
    public final TextView mTvTitle;

    /**
     * Ten views are taken in declared order and stored unchanged; ActivityStudyHeadBindingImpl
     * fills them from slots 0 to 9.
     */
    protected ActivityStudyHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutHead, RoundTextView mBuyCourse, FrameLayout mBuyLayout,
        ImageView mBuyLayoutCover, IjkVideoView mIjkPlayer, TextView mNewPrice,
        TextView mOriginPrice, View mTitleLayoutLine, TextView mTvSubTitle, TextView mTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHead = layoutHead;
        this.mBuyCourse = mBuyCourse;
        this.mBuyLayout = mBuyLayout;
        this.mBuyLayoutCover = mBuyLayoutCover;
        this.mIjkPlayer = mIjkPlayer;
        this.mNewPrice = mNewPrice;
        this.mOriginPrice = mOriginPrice;
        this.mTitleLayoutLine = mTitleLayoutLine;
        this.mTvSubTitle = mTvSubTitle;
        this.mTvTitle = mTvTitle;
    }

    @NonNull
    public static ActivityStudyHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudyHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_study_head; if attachToRoot is true, the root is added to the given
        // parent.
        return ViewDataBinding.<ActivityStudyHeadBinding>inflateInternal(inflater, R.layout.activity_study_head, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudyHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudyHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent leaves the returned root detached and without parent layout params.
        return ViewDataBinding.<ActivityStudyHeadBinding>inflateInternal(inflater, R.layout.activity_study_head, null, false, component);
    }

    @NonNull
    public static ActivityStudyHeadBinding bind(@NonNull View view) {
        // Wraps a tree that is already inflated, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudyHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of an activity_study_head tree for the library to resolve
        // this binding type.
        return (ActivityStudyHeadBinding)bind(component, view, R.layout.activity_study_head);
    }
}
