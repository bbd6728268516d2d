/*
 * Concrete binding for activity_study_head. A single mapBindings walk fills ten slots (the
 * LinearLayout root in slot 0 and nine id-listed views in 1 to 9), and the private constructor
 * hands them to the base. The dirty flag marks a pending pass that only clears it, since no
 * variables or observable fields are bound.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennevex.online.R;

public class ActivityStudyHeadBindingImpl extends ActivityStudyHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no nested includes, so every slot holds a plain view.
        sIncludes = null;
        // The ids take slots 1 to 9 in this order; for example, mIjkPlayer is slot 1 and becomes
        // the IjkVideoView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIjkPlayer, 1);
        sViewsWithIds.put(R.id.mBuyLayout, 2);
        sViewsWithIds.put(R.id.mBuyLayoutCover, 3);
        sViewsWithIds.put(R.id.mNewPrice, 4);
        sViewsWithIds.put(R.id.mOriginPrice, 5);
        sViewsWithIds.put(R.id.mBuyCourse, 6);
        sViewsWithIds.put(R.id.mTvTitle, 7);
        sViewsWithIds.put(R.id.mTitleLayoutLine, 8);
        sViewsWithIds.put(R.id.mTvSubTitle, 9);
    }

    public ActivityStudyHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 covers the root slot plus the nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStudyHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.zennevex.online.player.IjkVideoView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The root was found by its binding tag in slot 0; the tag is cleared after mapping.
        this.layoutHead.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass; when this binding is a contained child, that
        // request goes through its container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read or written under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means an invalidation has not yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call returns true and changes nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
