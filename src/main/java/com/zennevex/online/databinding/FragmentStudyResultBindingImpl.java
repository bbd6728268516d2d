/*
 * Fills the result page from a StudyResultItem. mapBindings puts the root in slot 0, the three
 * id'd score views in slots 1 to 3, and eight tagged TextViews in slots 4 to 11, which are kept in
 * mboundRows. setItem stores the item and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings then builds seven table rows from localized labels and the item's TableItem
 * values, showing or hiding each row, and puts the tip in the eighth view. When the item is null
 * the views keep their previous text.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennevex.online.BR;
import com.zennevex.online.R;

/** Binds R.layout.fragment_study_result: 12 slots (the score table's seven rows and its tip in 4-11), variable item. */
public class FragmentStudyResultBindingImpl extends FragmentStudyResultBinding  {

    /**
     * No included layouts, so there are no nested bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 1 to 3 are matched by id; slots 4 to 11 are filled by mapBindings without an
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mScore, 1);
        sViewsWithIds.put(R.id.mScore2, 2);
        sViewsWithIds.put(R.id.mResultApprove, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Entries 0 to 6 are the table rows and entry 7 is the tip view.
     */
    @NonNull
    private final android.widget.TextView[] mboundRows = new android.widget.TextView[8];

    public FragmentStudyResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers the root, three id'd views and eight row views, slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStudyResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent: bindings[3] is mResultApprove, then mScore in 1 and
        // mScore2 in 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.zennevex.online.view.NumberAnimTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Copies bindings[4 + i], so i = 7 reads bindings[11], the tip view; each view's tag is
        // cleared after it is found.
        for (int i = 0; i < 8; i++) {
            this.mboundRows[i] = (android.widget.TextView) bindings[4 + i];
            this.mboundRows[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2, the bit reserved for a full refresh, so the item bit 0x1 stays free
                // for setItem.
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
        // Returns false for any id other than BR.item, so the caller can tell the variable was not
        // set.
        if (BR.item == variableId) {
            setItem((com.zennevex.online.StudyResultItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zennevex.online.StudyResultItem Item) {
        // The field is written outside the lock; only the dirty flags are updated under
        // synchronization.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for BR.item about the new value before the rebind is queued.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed for internal changes, so a change inside it needs another
        // setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a setItem arriving during
            // this pass sets them again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennevex.online.StudyResultItem item = mItem;
        // The mask 0x3 matches either bit: setItem gives 0x1 & 0x3 = 0x1 and invalidateAll gives
        // 0x2 & 0x3 = 0x2, so both rebind when an item is present.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            android.content.res.Resources res = getRoot().getResources();
            // Labels are looked up by row position, so the array must have at least seven entries.
            String[] labels = res.getStringArray(R.array.my_study_result_rows);
            // The row order here fixes which label and which view each part gets, for example
            // getTest() takes labels[3] and mboundRows[3]. Each getter must return non-null,
            // because its fields are read below.
            com.zennevex.online.StudyResultItem.TableItem[] rows = {item.getSignIn(), item.getVideo(), item.getHomework(),
                item.getTest(), item.getDiscuss(), item.getFinalExam(), item.getModify()};
            for (int i = 0; i < rows.length; i++) {
                // The format receives label, percent, count and score, in that order.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundRows[i],
                    res.getString(R.string.my_study_result_row, labels[i], rows[i].getPercent(), rows[i].getCount(), rows[i].getScore()));
                // A row whose getShow() is false is removed from the layout with GONE rather than
                // left as blank space.
                mboundRows[i].setVisibility(rows[i].getShow() ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // Entry 7 is set apart from the loop because the tip is a plain value, not a
            // TableItem.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundRows[7], item.getTip());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
