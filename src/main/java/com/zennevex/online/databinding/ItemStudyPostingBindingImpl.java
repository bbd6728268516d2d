/*
 * Connects the item_study_posting layout to one StudyPostingItem. The constructor maps the view
 * tree into seven slots (the root plus six views with ids), gives six of them to the superclass
 * and marks everything dirty. setItem stores the item, raises flag bit 0 and asks for a rebind.
 * The rebind pass (executeBindings) takes and clears the flags under the lock, then writes the
 * item's name, content, time and like count into four text views. mDirtyFlags is the only state
 * shared between the setters and that pass.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennevex.online.BR;
import com.zennevex.online.R;

/** Binds R.layout.item_study_posting: 7 slots, variable item. */
public class ItemStudyPostingBindingImpl extends ItemStudyPostingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is always the root, so the ids are numbered 1 to 6; the constructor casts
        // bindings[n] by these same numbers, so changing one side without the other puts the wrong
        // view in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.mLikeLayout, 2);
        sViewsWithIds.put(R.id.mLikeBtn, 3);
        sViewsWithIds.put(R.id.mLikeCount, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.time, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStudyPostingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStudyPostingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; for example content
        // is slot 5 but goes first, and mLikeBtn is slot 3 but goes second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.github.elvivia.widget.java.like.RxShineButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root by inflation, before setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2, so the first pass writes the texts even if no item is ever set;
        // with no item they become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 is overwritten; the 0x3 mask in
                // executeBindings still treats 0x2 as a reason to rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setItem and executeBindings use, so a flag raised on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is recognised; any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.zennevex.online.StudyPostingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zennevex.online.StudyPostingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any other pending bit; after the constructor the flags are 0x2, and a
            // setItem before the first pass makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so changes inside the item never
        // trigger a rebind; only setItem or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting together means a setItem that lands during the pass sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennevex.online.StudyPostingItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemContent = null;
        java.lang.String itemTime = null;
        java.lang.String itemLikeCount = null;

        // 0x3 covers both the item bit and the invalidate bit, so either cause rereads all four
        // getters.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the four strings stay null and the text views are cleared.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.likeCount
                    itemLikeCount = item.getLikeCount();
                }
        }
        // Uses the same mask as the reads, so the views are only written when the values were just
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLikeCount, itemLikeCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
