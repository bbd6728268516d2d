/*
 * Connects the views of one inflated layout to the typed fields declared in
 * ActivityAuthSecondBinding. A static table assigns seven view ids to slots 1–7 of an eight-slot
 * array. The public constructor has mapBindings fill that array from the view tree, then hands the
 * cast views to the superclass, with slot 0 as the root RelativeLayout. No variables or observed
 * fields exist here, so the rebind cycle only raises and clears one dirty flag.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.coorchice.library.SuperTextView;
import com.flyco.roundview.RoundTextView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zennevex.online.R;

public class ActivityAuthSecondBindingImpl extends ActivityAuthSecondBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry gives a view id its slot in the bindings array. Slots must stay below the
        // count passed to mapBindings, and slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.mInputLabel, 2);
        sViewsWithIds.put(R.id.mAccountInput, 3);
        sViewsWithIds.put(R.id.mAccountClear, 4);
        sViewsWithIds.put(R.id.mValidCode, 5);
        sViewsWithIds.put(R.id.mSendCode, 6);
        sViewsWithIds.put(R.id.mStart, 7);
    }

    public ActivityAuthSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root slot plus the seven id slots above. A slot whose id is not found
        // in the tree stays null and would break the non-null fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAuthSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (EditText) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (RoundTextView) bindings[6]
            , (SuperTextView) bindings[7]
            , (EditText) bindings[5]
            , (QMUITopBar) bindings[1]
            );
        // Clears the marker tag that inflation placed on the root so that mapBindings could find
        // it, leaving the tag free for other use.
        this.mContain.setTag(null);
        // Records this binding on the root view, which lets a later bind or getBinding on that
        // view return this same object.
        setRootTag(root);
        // Runs after the fields are assigned, so the first pass sees a complete object. It also
        // replaces the all-ones starting value of mDirtyFlags with the single flag 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag defined, and any non-zero value means a rebind is still
                // pending.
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
            // No variable is held, so the value is dropped and every id is reported as accepted.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and this callback
        // has no field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on an expression, so clearing the flag is the whole bind. After
            // this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
