/*
 * Concrete binding for the auth-center layout. It resolves the layout's views into a ten-slot
 * array, hands them to the parent's fields, and keeps a dirty-flag word. setItem and invalidateAll
 * set bits under a lock and request a rebind. executeBindings later takes and clears those bits in
 * one locked step, reads item.getOrganization() and pushes the result into mOrganizationTv. Only
 * the item variable is recognised.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennevex.online.BR;
import com.zennevex.online.R;

/** Binds R.layout.activity_auth_center: 10 slots, variable item. */
public class ActivityAuthCenterBindingImpl extends ActivityAuthCenterBinding  {

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is why the numbers start at 1 and the size passed below is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.mNameInput, 2);
        sViewsWithIds.put(R.id.mNameClear, 3);
        sViewsWithIds.put(R.id.mOrganizationLayout, 4);
        sViewsWithIds.put(R.id.mOrganizationTv, 5);
        sViewsWithIds.put(R.id.studentTv, 6);
        sViewsWithIds.put(R.id.mStuIdInput, 7);
        sViewsWithIds.put(R.id.mStuIdClear, 8);
        sViewsWithIds.put(R.id.mStart, 9);
    }

    public ActivityAuthCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-slot array: index 0 holds the
        // root and the rest follow the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAuthCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.flyco.roundview.RoundLinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            );
        // Clears the layout's tag on the root; setRootTag then records this binding on the root
        // view.
        this.mContain.setTag(null);
        setRootTag(root);
        // Requests the first full bind, so mOrganizationTv is set (empty while no item exists).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It passes the 0x3 test in executeBindings, so the
                // organization is reread even when the item itself did not change.
                mDirtyFlags = 0x2L;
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
        // Matches only the BR.item id; any other id returns false and leaves the binding
        // unchanged.
        if (BR.item == variableId) {
            setItem((com.zennevex.online.AuthenticationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zennevex.online.AuthenticationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks the item as changed. It is set under the same lock that executeBindings
            // uses to take and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so bits set by another thread during
            // this pass remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennevex.online.AuthenticationItem item = mItem;
        java.lang.String itemOrganization = null;

        // Mask 0x3 covers both bits. After setItem the flags are 0x1, and 0x1 & 0x3 = 0x1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2. Either result is nonzero, so the item
        // is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the organization stays null and the text view is cleared.
                if (item != null) {
                    // read item.organization
                    itemOrganization = item.getOrganization();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mOrganizationTv, itemOrganization);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
