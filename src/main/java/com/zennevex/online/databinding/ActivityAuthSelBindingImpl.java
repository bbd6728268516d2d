/*
 * Wires the views of the activity_auth_sel layout into the fields of ActivityAuthSelBinding. Four
 * ids map to array slots 1–4, and the root LinearLayout takes slot 0. mapBindings fills a
 * five-slot array in the public constructor, and the private constructor casts each slot to its
 * field type. With no variables and no observed fields, binding only means clearing one dirty flag
 * after invalidateAll has requested a pass.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.refresh.RefreshCustomerLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zennevex.online.R;

public class ActivityAuthSelBindingImpl extends ActivityAuthSelBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the private constructor, for example mInput at 2
        // becomes an EditText. Changing one side alone gives a ClassCastException or a wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.mInput, 2);
        sViewsWithIds.put(R.id.mIvClear, 3);
        sViewsWithIds.put(R.id.mRefreshLayout, 4);
    }

    public ActivityAuthSelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of five covers the root plus four ids; an index of 5 or more would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAuthSelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange below never has a case to
        // handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (RefreshCustomerLayout) bindings[4]
            , (QMUITopBar) bindings[1]
            );
        // Removes the inflation marker tag from the root so the tag can be used by other code.
        this.mContain.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value with flag 0, so repeated calls leave the same
                // single pending state.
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
            // Accepts every variable id without storing anything, because the class has no
            // variables to set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Done under the same lock as invalidateAll, so a concurrent invalidate is either
            // cleared here or seen afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
