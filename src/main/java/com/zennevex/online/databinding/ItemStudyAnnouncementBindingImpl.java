/*
 * Fills the announcement item's title, time and content text views from a StudyAnnounceItem. Dirty
 * bit 0x1 means the item changed and bit 0x2 means everything must be rebound. setItem or
 * invalidateAll sets a bit and schedules a pass, and executeBindings then copies and clears the
 * bits under the lock. If either bit was set, the pass reads all three strings from the item and
 * writes them. Several calls made before the pass runs are handled together in that one pass.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennevex.online.BR;
import com.zennevex.online.R;

/** Binds R.layout.item_study_announcement: 4 slots, variable item. */
public class ItemStudyAnnouncementBindingImpl extends ItemStudyAnnouncementBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; title, time and content take slots 1, 2 and 3, so 4 slots are
        // mapped.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStudyAnnouncementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStudyAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order is content, time, title, so the casts read slots 3, 2 and 1
        // in that order; a new id in the table would change which slot each cast must use.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After construction the flags are 0x2, so the first pass runs with item still null and
        // writes null to all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the rebind-all bit, replacing any item bit already set; both bits fall
                // inside the 0x3 mask, so the next pass rewrites all three views either way.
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
        if (BR.item == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under the
            // item id; any other id returns false and leaves the binding unchanged.
            setItem((com.zennevex.online.StudyAnnounceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zennevex.online.StudyAnnounceItem Item) {
        // The field is stored before the bit is set, so a pass that sees bit 0x1 always reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that item changed before the view refresh is requested.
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
            // The bits are copied and cleared together under the lock, so a setItem that arrives
            // during the pass sets them again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennevex.online.StudyAnnounceItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemTime = null;
        java.lang.String itemContent = null;

        // Example: after setItem(a) the flags are 0x1, and 0x1 & 0x3 is not 0, so all three
        // getters are read from a.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the three strings stay null, and the views are still updated
                // with null below.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the text has not changed, so rebinding the same
            // item leaves the views as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
