/*
 * Finds the face-record layout's views and hands them to the superclass; no value is written to
 * them afterwards. mDirtyFlags uses the single bit 0x1, which invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennevex.online.R;

/** Binds R.layout.activity_face_record: 12 slots, no variables. */
public class ActivityFaceRecordBindingImpl extends ActivityFaceRecordBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven id views fill slots 1 to 11 and the root takes slot 0, giving the twelve slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.mSelectPic, 3);
        sViewsWithIds.put(R.id.ic_facecase, 4);
        sViewsWithIds.put(R.id.mCenterPoint, 5);
        sViewsWithIds.put(R.id.img_rotate_left, 6);
        sViewsWithIds.put(R.id.img_rotate, 7);
        sViewsWithIds.put(R.id.mPrecautions, 8);
        sViewsWithIds.put(R.id.recordButton, 9);
        sViewsWithIds.put(R.id.mReSelect, 10);
        sViewsWithIds.put(R.id.mUseSelect, 11);
    }

    public ActivityFaceRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFaceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in superclass parameter order; mContain takes slot
        // 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            );
        // Clears the root's tag before setRootTag marks the root as belonging to this binding.
        this.mContain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout's only flag bit, so after this call hasPendingBindings is true until
                // the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
