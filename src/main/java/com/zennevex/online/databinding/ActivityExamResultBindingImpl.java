/*
 * Binds an ExamResultItem to the exam-result screen: its score descriptor, score and submit time
 * go into three text views. setItem stores the item, sets bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock. If either
 * bit was set, it reads the three getters and writes the texts. topbar and mCheckPaper are only
 * handed to the superclass and receive no values here.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennevex.online.BR;
import com.zennevex.online.R;

/** Binds R.layout.activity_exam_result: 6 slots, variable item. */
public class ActivityExamResultBindingImpl extends ActivityExamResultBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five id views sit in slots 1 to 5 and the root in slot 0. No view lacks an id, so the
        // array holds 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.scoreDescriptor, 2);
        sViewsWithIds.put(R.id.getScore, 3);
        sViewsWithIds.put(R.id.submitTime, 4);
        sViewsWithIds.put(R.id.mCheckPaper, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExamResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExamResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass parameter order, not slot order: getScore from 3, mCheckPaper
        // from 5, scoreDescriptor from 2, submitTime from 4 and topbar from 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last, after every view is assigned, so the first pass finds all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone suffices, since the 0x3 mask in executeBindings treats it like an item
                // change.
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
        // Any id other than BR.item is refused with false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.zennevex.online.ExamResultItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zennevex.online.ExamResultItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR so a pending invalidateAll bit survives.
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
            // Taking and zeroing the flags in one locked step means an update during the pass
            // raises a bit again and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennevex.online.ExamResultItem item = mItem;
        java.lang.String itemScoreDescriptor = null;
        java.lang.String itemGetScore = null;
        java.lang.String itemSubmitTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the three strings stay null, and null is passed to setText for
                // all three views.
                if (item != null) {
                    // read item.scoreDescriptor
                    itemScoreDescriptor = item.getScoreDescriptor();
                    // read item.getScore
                    itemGetScore = item.getGetScore();
                    // read item.submitTime
                    itemSubmitTime = item.getSubmitTime();
                }
        }
        // Same mask as the read block, so reading and writing always happen together in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreDescriptor, itemScoreDescriptor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getScore, itemGetScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitTime, itemSubmitTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
