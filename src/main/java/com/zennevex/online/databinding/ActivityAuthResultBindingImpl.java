/*
 * Concrete binding for the auth-result layout. It resolves eleven slots, one per view, and keeps a
 * dirty-flag word that decides when the college and profession texts are rewritten. setItem and
 * invalidateAll set bits under a lock and request a rebind. executeBindings takes and clears the
 * bits in one locked step. If the item is not null, it reads both strings and pushes them into
 * mCollegeText and mMajorTextVal. Only the item variable is recognised.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennevex.online.BR;
import com.zennevex.online.R;

/** Binds R.layout.activity_auth_result: 11 slots, variable item. */
public class ActivityAuthResultBindingImpl extends ActivityAuthResultBinding  {

    /**
     * No included layouts, so every slot resolves from this layout.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 are filled by view id, leaving slot 0 for the root RelativeLayout. Ten ids
        // plus the root give the 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.mStepView, 2);
        sViewsWithIds.put(R.id.mAuthMessage, 3);
        sViewsWithIds.put(R.id.studentNumTv, 4);
        sViewsWithIds.put(R.id.mCollegeLayout, 5);
        sViewsWithIds.put(R.id.mCollegeText, 6);
        sViewsWithIds.put(R.id.mMajorLayout, 7);
        sViewsWithIds.put(R.id.mMajorTextVal, 8);
        sViewsWithIds.put(R.id.mStart, 9);
        sViewsWithIds.put(R.id.mFeedback, 10);
    }

    public ActivityAuthResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAuthResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: the first argument is
        // slot 3 (auth message), the fourth is slot 0 (root) and the last is slot 1 (title bar).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.flyco.roundview.RoundLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.github.elvivia.widget.java.step.HorizontalStepView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            );
        // Clears the layout's tag on the root and lets setRootTag record this binding on the root.
        this.mContain.setTag(null);
        setRootTag(root);
        // Requests the first bind, which leaves both texts empty until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It passes the 0x3 test, so college and profession
                // are reread even when the item itself did not change.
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
        // Any variable id other than BR.item returns false and changes nothing.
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
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells property-change listeners on this binding that item changed;
        // the rebind is requested separately on the next line.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; bits set during this pass are kept
            // for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennevex.online.AuthenticationItem item = mItem;
        java.lang.String itemCollege = null;
        java.lang.String itemProfession = null;

        // Mask 0x3 covers both bits. After setItem the flags are 0x1, and after invalidateAll they
        // are 0x2; either gives a nonzero result, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, so both text views are cleared.
                if (item != null) {
                    // read item.college
                    itemCollege = item.getCollege();
                    // read item.profession
                    itemProfession = item.getProfession();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCollegeText, itemCollege);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMajorTextVal, itemProfession);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
