/*
 * Concrete binding for layout_study_fab. It maps the root FrameLayout and ten views with ids into
 * eleven slots, then passes the ten in the superclass's argument order. No variables or
 * expressions are bound, so the dirty-flag cycle only marks the binding dirty once and clears it
 * on the first pass.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennevex.online.R;

/** Binds R.layout.layout_study_fab: 11 slots, no variables. */
public class LayoutStudyFabBindingImpl extends LayoutStudyFabBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1; each number here must equal the index cast for
        // that view in the constructor.
        sViewsWithIds.put(R.id.adLayout, 1);
        sViewsWithIds.put(R.id.mFabOverlay, 2);
        sViewsWithIds.put(R.id.mFab, 3);
        sViewsWithIds.put(R.id.mFabSheet, 4);
        sViewsWithIds.put(R.id.mFabNote, 5);
        sViewsWithIds.put(R.id.mFabQuestion, 6);
        sViewsWithIds.put(R.id.mFabPosting, 7);
        sViewsWithIds.put(R.id.mAdLayout2, 8);
        sViewsWithIds.put(R.id.mAdImage, 9);
        sViewsWithIds.put(R.id.mAdLeaveTime, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutStudyFabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutStudyFabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the superclass constructor, not by slot; for example mAdImage
        // is slot 9 but goes second.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.github.elvivia.widget.java.Fab) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.gordonwong.materialsheetfab.DimOverlayFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the inflation tag on the root before setRootTag records this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag, raised here on construction and on each invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No setter exists, so this is only true between invalidateAll and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // None of the ten views get values from data; resetting the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
