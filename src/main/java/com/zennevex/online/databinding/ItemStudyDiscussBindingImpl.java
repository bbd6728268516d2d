/*
 * Concrete binding for a discussion item that copies five text properties of a StudyDiscussItem
 * into TextViews. setItem stores the item, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings runs its work when either bit is set,
 * reading author, time, content, like count and replies from the item and writing them to their
 * views. In these methods, each access to mDirtyFlags happens while holding the binding's own
 * lock.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennevex.online.BR;
import com.zennevex.online.R;

/** Binds R.layout.item_study_discuss: 8 slots, variable item. */
public class ItemStudyDiscussBindingImpl extends ItemStudyDiscussBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the listed views get slots here; the root takes slot 0 and becomes rllItem, so
        // there is no separate root field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_man, 1);
        sViewsWithIds.put(R.id.author, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.tv_contain, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.iv_good, 6);
        sViewsWithIds.put(R.id.tv_dissscuss, 7);
    }

    public ItemStudyDiscussBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStudyDiscussBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.flyco.roundview.RoundLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.zennevex.online.view.csstextview.CSSTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the library's marker tag on the root view, which here is also rllItem.
        this.rllItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It still satisfies the 0x3 mask in executeBindings,
                // so all five texts are rewritten even when no item was ever set.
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
        // Only BR.item is accepted, and any other id returns false. A value of another type throws
        // ClassCastException at this cast.
        if (BR.item == variableId) {
            setItem((com.zennevex.online.StudyDiscussItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zennevex.online.StudyDiscussItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Worked case: after the constructor's invalidateAll the flags are 0x2, and this OR
            // makes them 0x3 until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        // Notifies the callbacks registered on this binding that the item property changed, before
        // the rebind is requested.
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
            // Takes a snapshot and clears the flags under the lock, so a setItem that arrives
            // during the view updates sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennevex.online.StudyDiscussItem item = mItem;
        java.lang.String itemAuthor = null;
        java.lang.String itemTime = null;
        java.lang.String itemContent = null;
        java.lang.String itemLikeCount = null;
        java.lang.String itemReplies = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the five locals stay null, and each TextView is given null
                // text, which shows as empty.
                if (item != null) {
                    // read item.author
                    itemAuthor = item.getAuthor();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.likeCount
                    itemLikeCount = item.getLikeCount();
                    // read item.replies
                    itemReplies = item.getReplies();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvContain and llMan are not written here; only these five TextViews follow the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, itemAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivGood, itemLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDissscuss, itemReplies);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
