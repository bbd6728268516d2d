/*
 * Binds activity_study_launch, whose view in slot 1 holds an included activity_study_request_head
 * layout. That include gets its own nested binding, mHeadView. mapBindings fills seven slots: the
 * root at 0, the collapsing toolbar at 1, the nested binding at 2, and the views found by id at 3
 * to 6. Two dirty bits are kept: bit 0 (0x1) records a change reported by the header, and bit 1
 * (0x2) records a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to mHeadView, so the two bindings refresh together.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennevex.online.BR;
import com.zennevex.online.R;

/** Binds R.layout.activity_study_launch: 7 slots, no variables. */
public class ActivityStudyLaunchBindingImpl extends ActivityStudyLaunchBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. Only slot 1 gets an include entry.
        sIncludes = new IncludedLayouts(7);
        // The arguments are the container slot, the include's layout name, the slot for the nested
        // binding (2) and its layout id. mapBindings puts a binding object in slot 2, not a view.
        sIncludes.setIncludes(1, 
            new String[] {"activity_study_request_head"},
            new int[] {2},
            new int[] {R.layout.activity_study_request_head});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for views found by id. Slots 0 to 2 are taken by the root, the include
        // container and the nested binding.
        sViewsWithIds.put(R.id.topbar, 3);
        sViewsWithIds.put(R.id.mAppbarLayout, 4);
        sViewsWithIds.put(R.id.mToolbar, 5);
        sViewsWithIds.put(R.id.mQuestionRefreshLayout, 6);
    }

    public ActivityStudyLaunchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStudyLaunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for one observed field. onFieldChange treats field
        // 0 as the header binding. Slot 2 is cast to the header binding type rather than to a
        // View.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (ActivityStudyRequestHeadBinding) bindings[2]
            , (com.github.refresh.RefreshCustomerLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[3]
            );
        // Makes this binding the container of mHeadView, so rebind requests raised by the header
        // are routed through this one.
        setContainedBinding(this.mHeadView);
        this.mContain.setTag(null);
        // Slot 1 was found by tag like the root, so its tag is cleared too.
        this.collapsingToolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-rebind flag. Bit 0 is left for change reports from the
                // header.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a full refresh here also refreshes the included
        // layout.
        mHeadView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock, because the header keeps its own flags. A pending
        // header keeps this binding pending even when both of its own bits are 0.
        if (mHeadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared in the layout, so nothing is stored and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes data with the same lifecycle owner as the outer layout.
        mHeadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding. Any other id falls through and reports no
                // change.
                return onChangeMHeadView((com.zennevex.online.databinding.ActivityStudyRequestHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadView(com.zennevex.online.databinding.ActivityStudyRequestHeadBinding MHeadView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true. A change to a single
        // property of the header returns false and leaves the flags alone.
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
            // This binding's own flags are cleared first. The header is then handed control
            // whichever bits were set, and it applies what it has pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mHeadView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mHeadView
        flag 1 (0x2L): null
    flag mapping end*/
}
