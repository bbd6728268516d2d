/*
 * Binds the item_mine_section row by using the Integer item as a string resource id and writing
 * the resolved string into the section RoundTextView. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, then updates the
 * text when bit 0 (item) or bit 1 (full invalidate) is set. No observable fields are registered,
 * so onFieldChange always returns false.
 */
package com.zennevex.university.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;

public class ItemMineSectionBindingImpl extends ItemMineSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings collects the single bound view; index 0 is the RoundTextView root.
     */
    public ItemMineSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the observable field count, not the view count of 1 given to
     * mapBindings.
     */
    private ItemMineSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundTextView) bindings[0]
            );
        this.section.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x2 replaces pending bits, and the 0x3 mask in executeBindings still covers it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 7 is accepted, the id setItem passes to notifyPropertyChanged; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.Integer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are taken and cleared under the lock, so a setItem during binding leaves its bit
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer item = mItem;
        int itemR2 = 0;
        java.lang.String mboundView0AndroidStringItem = null;
        android.content.Context mboundView0Context = null;

        // 0x3 matches either bit, so the inner repeat of the same test always passes.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // read safeUnbox(item)
                    itemR2 = androidx.databinding.ViewDataBinding.safeUnbox(item);
                    // read the item's string resource from the root's context
                    mboundView0Context = getRoot().getContext();
                    // A null item unboxes to 0, and getString looks up 0 as a resource id. The
                    // string comes from the root view's context, so it follows that context's
                    // configuration.
                    mboundView0AndroidStringItem = mboundView0Context.getString(itemR2);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.section, mboundView0AndroidStringItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
