/*
 * Binds the item_exam_center_fill_item layout. It finds the input field, the round image-adding
 * layout and the image by id, and keeps the root linear layout. With no data to bind, the dirty
 * flags only record whether a pass is pending: invalidateAll sets the single bit, and
 * executeBindings clears it without touching any view.
 */
package com.zennevex.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennevex.online.R;

public class ItemExamCenterFillItemBindingImpl extends ItemExamCenterFillItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array. Slot 0 stays reserved for the root,
        // which is why the constructor asks for four slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input, 1);
        sViewsWithIds.put(R.id.mAddImageForFill, 2);
        sViewsWithIds.put(R.id.img, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemExamCenterFillItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExamCenterFillItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the id table rather than the argument order: img is slot 3, input is
        // slot 1 and the round layout is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.flyco.roundview.RoundLinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true for every id without storing the value, since this layout declares no
        // variables.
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
            // Clearing the flags is the whole pass, and after it hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
