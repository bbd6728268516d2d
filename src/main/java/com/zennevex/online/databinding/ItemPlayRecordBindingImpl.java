/*
 * Writes a PlayRecordItem.File into the play record item: desc goes to the desc view and videoName
 * goes to title. The constructor maps a five-slot array, clears the tags of the views with bound
 * expressions and starts with everything dirty. setItem and invalidateAll raise a bit and request
 * a rebind, and executeBindings takes those bits under the lock before copying the two strings.
 */
package com.zennevex.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennevex.online.BR;
import com.zennevex.online.R;

public class ItemPlayRecordBindingImpl extends ItemPlayRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 are found by id and only kept as references; slots 0 to 2 carry bound
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mItem, 3);
        sViewsWithIds.put(R.id.videopic, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPlayRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, one for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPlayRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // title is slot 1 and desc is slot 2, the reverse of their argument order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.flyco.roundview.RoundLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.desc.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zennevex.online.PlayRecordItem.File) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zennevex.online.PlayRecordItem.File Item) {
        // The data goes into mItem1 because mItem already names the RoundLinearLayout view.
        this.mItem1 = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem made during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.zennevex.online.PlayRecordItem.File item = mItem1;
        // item.desc
        java.lang.String itemDesc = null;
        // item.videoName
        java.lang.String itemVideoName = null;
        // item != null
        boolean itemJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // read item != null
            itemJavaLangObjectNull = (item) != (null);


            // With a null item both strings stay null, so both text views are cleared.
            if (itemJavaLangObjectNull) {
                // read item.desc
                itemDesc = item.getDesc();
                // read item.videoName
                itemVideoName = item.getVideoName();
            }
        }
        // Runs when either the item bit 0x1 or the invalidate bit 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, itemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemVideoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
