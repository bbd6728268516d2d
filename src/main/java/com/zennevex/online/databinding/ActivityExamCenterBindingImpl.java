/*
 * Builds the binding for activity_exam_center, including a nested binding for the
 * item_exam_center_preview layout placed inside the FrameLayout at slot 1. mapBindings fills ten
 * slots: the root LinearLayout at 0, the FrameLayout at 1, the nested binding at 2 and seven
 * id-mapped views at 3–9. The nested binding is tracked as observed local field 0, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to it,
 * keeping the pair in step. setItem stores the exam item for getItem, and none of the dirty flags
 * are tied to it.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zennevex.online.BR;
import com.zennevex.online.ExamEnterItem;
import com.zennevex.online.R;

public class ActivityExamCenterBindingImpl extends ActivityExamCenterBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten is the total slot count and must match the value passed to mapBindings.
        sIncludes = new IncludedLayouts(10);
        // The include sits in the view at slot 1, and its binding goes to slot 2. Each of the
        // three parallel arrays has one entry per include, in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"item_exam_center_preview"},
            new int[] {2},
            new int[] {R.layout.item_exam_center_preview});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 3 because slots 0–2 hold the root, the FrameLayout and the included
        // binding.
        sViewsWithIds.put(R.id.topbar, 3);
        sViewsWithIds.put(R.id.mRecycleView, 4);
        sViewsWithIds.put(R.id.questionLayout, 5);
        sViewsWithIds.put(R.id.countTv, 6);
        sViewsWithIds.put(R.id.nextTv, 7);
        sViewsWithIds.put(R.id.previousTv, 8);
        sViewsWithIds.put(R.id.saveTv, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public ActivityExamCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityExamCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves local field 0 for observing mPreviewLayout. bindings[2] is the
        // nested binding object, not a View.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (ItemExamCenterPreviewBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[9]
            , (QMUITopBar) bindings[3]
            );
        // Registers the nested binding as this binding's child, so a change in it is reported
        // through onFieldChange with local field 0.
        setContainedBinding(this.mPreviewLayout);
        // Both unnamed containers lose their inflation marker tags so those tags are free, as the
        // root's tag is in the other bindings.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 2 and also invalidates the nested binding, so both views are bound on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-rebind flag. It replaces the starting value instead of
                // adding to it.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the nested binding, so a full refresh of the parent refreshes the
        // preview too.
        mPreviewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work in the nested binding alone
        // still returns true.
        if (mPreviewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is recognized. Any other id returns false so the caller can see the
        // variable was not accepted.
        if (BR.item == variableId) {
            setItem((ExamEnterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ExamEnterItem Item) {
        // Only stores the reference: no dirty flag is raised and no rebind is requested.
        this.mItem = Item;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on to the nested binding keeps its LiveData observation on the
        // same lifecycle.
        mPreviewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 given to the super
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeMPreviewLayout((ItemExamCenterPreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMPreviewLayout(ItemExamCenterPreviewBinding MPreviewLayout, int fieldId) {
        // Only BR._all, meaning the whole nested binding changed, sets flag 0x1. Any other field
        // id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the nested pass, so an invalidate arriving during that
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending pass now, in the same pass, instead of waiting for its
        // own scheduled rebind.
        executeBindingsOn(mPreviewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPreviewLayout
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
