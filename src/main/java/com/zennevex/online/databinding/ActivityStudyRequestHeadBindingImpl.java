/*
 * Maps activity_study_request_head into nine slots: the root LinearLayout at 0 and eight views
 * found by id at 1 to 8. Slots 1 to 8 go to the superclass fields, and the root stays in a private
 * field whose tag is cleared. After construction the binding registers itself on the root and
 * marks itself dirty, and executeBindings only clears the flag because no expressions are bound.
 * The dirty flag is guarded by the instance lock.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennevex.online.R;

/** Binds R.layout.activity_study_request_head: 9 slots, no variables. */
public class ActivityStudyRequestHeadBindingImpl extends ActivityStudyRequestHeadBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to the array slot mapBindings stores that view in; slot 0 is
        // reserved for the root, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_layout_title, 1);
        sViewsWithIds.put(R.id.mTitleInput, 2);
        sViewsWithIds.put(R.id.mIvClear, 3);
        sViewsWithIds.put(R.id.mContentInput, 4);
        sViewsWithIds.put(R.id.tv_Remain, 5);
        sViewsWithIds.put(R.id.view_layout_images, 6);
        sViewsWithIds.put(R.id.mAddImage, 7);
        sViewsWithIds.put(R.id.mRecycleView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudyRequestHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers the root plus eight ids; the array must be large enough for slot
        // 8, the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStudyRequestHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects and passed in its parameter order,
        // so slot 7 becomes mAddImage and slot 1 becomes viewLayoutTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value set by the field initializer with 0x1 and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
