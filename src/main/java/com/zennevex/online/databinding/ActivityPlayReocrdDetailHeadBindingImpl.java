/*
 * Connects the activity_play_reocrd_detail_head layout to its base binding and keeps the root view
 * itself, because the base declares no field for the root. mapBindings walks the root into four
 * slots: the root at 0, and the three views found by id at 1 to 3. The constructor clears the
 * root's tag, stores this binding on the root, and calls invalidateAll to set the single dirty bit
 * and schedule a rebind. executeBindings only resets that bit, since nothing in the layout is
 * bound to data.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennevex.online.R;

/** Binds R.layout.activity_play_reocrd_detail_head: 4 slots, no variables. */
public class ActivityPlayReocrdDetailHeadBindingImpl extends ActivityPlayReocrdDetailHeadBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indexes for views found by id. Slot 0 is reserved for the root, which is not
        // listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIjkPlayer, 1);
        sViewsWithIds.put(R.id.mTvTitle, 2);
        sViewsWithIds.put(R.id.mTvSubTitle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPlayReocrdDetailHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one more than the highest index (3) in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPlayReocrdDetailHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields. The casts take slots 1, 3 and 2 to match the base's argument
        // order.
        super(bindingComponent, root, 0
            , (com.zennevex.online.player.IjkVideoView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout from slot 0 is kept only here, as a private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, freeing it for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag, meaning a full rebind. It replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
