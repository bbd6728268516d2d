/*
 * Maps activity_withdrawal into nine slots and passes all of them, including the root at slot 0,
 * to the superclass fields, so no private root field is kept. The id table places eight views at
 * slots 1 to 8. After the casts, the constructor clears the root's tag through mContain, registers
 * the binding on the root and marks it dirty, and executeBindings only clears that flag. The dirty
 * flag is read and written under the instance lock.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennevex.online.R;

/** Binds R.layout.activity_withdrawal: 9 slots, no variables. */
public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root; for example
        // R.id.isAgree maps to slot 6, which the constructor casts to CheckBox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.mAccountLabel, 2);
        sViewsWithIds.put(R.id.mAccountInput, 3);
        sViewsWithIds.put(R.id.mCodeInput, 4);
        sViewsWithIds.put(R.id.mSendCode, 5);
        sViewsWithIds.put(R.id.isAgree, 6);
        sViewsWithIds.put(R.id.mApplyExit, 7);
        sViewsWithIds.put(R.id.mThinkExit, 8);
    }

    public ActivityWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed in as mContain, so the root is reached through that inherited field
        // rather than a private one.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            );
        // mContain is the root, so this clears the root's tag before setRootTag attaches the
        // binding to it.
        this.mContain.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules a rebind.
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
