/*
 * Wires activity_play_record_detail into its base binding. mapBindings fills an eight-slot array
 * from the root, using sViewsWithIds to place each view that it finds by id. The private
 * constructor then hands these slots on with no observable fields. After construction, the root is
 * tagged with this binding, and invalidateAll sets the single dirty bit and requests a rebind. The
 * layout binds no variables, so executeBindings just clears that bit again.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennevex.online.R;

/** Binds R.layout.activity_play_record_detail: 8 slots, no variables. */
public class ActivityPlayRecordDetailBindingImpl extends ActivityPlayRecordDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 7 for views located by id. Slot 0 always holds the root, so the array
        // needs 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRefreshLayout, 1);
        sViewsWithIds.put(R.id.mAppbarLayout, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 3);
        sViewsWithIds.put(R.id.mToolbar, 4);
        sViewsWithIds.put(R.id.topbar, 5);
        sViewsWithIds.put(R.id.mTab, 6);
        sViewsWithIds.put(R.id.mPager, 7);
    }

    public ActivityPlayRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must stay one more than the highest index in sViewsWithIds, or slot 7 for
        // mPager falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPlayRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.qmuiteam.qmui.widget.tab.QMUITabSegment) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[5]
            );
        // The root is located through its tag rather than an id, and clearing that tag hands it
        // back for other use.
        this.mContain.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag and means a full rebind. It overwrites the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in the layout, so nothing is kept and true is returned for any id.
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
            // Cleared under the same lock as invalidateAll, so the two never interleave on the
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
