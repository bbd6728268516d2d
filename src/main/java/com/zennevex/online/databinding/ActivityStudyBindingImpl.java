/*
 * Concrete binding for activity_study: it walks the inflated tree once, sorts the views into a
 * ten-slot array and passes them to the base constructor, keeping the bindings of the two included
 * layouts as private children. A single dirty flag drives rebinding: invalidateAll sets it and
 * schedules a pass, and executeBindings clears it. Invalidation, pending checks, lifecycle owner
 * and execution are all forwarded to both children, so the head and fab sections follow this
 * binding. No variables or observable fields are tracked here.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennevex.online.R;

public class ActivityStudyBindingImpl extends ActivityStudyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, indices 0 to 9: slots 0 and 1 are tagged container views, 2 and 3 hold the
        // included bindings, and 4 to 9 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The layout_study_fab include sits directly under the view in slot 0 (mContain), and its
        // binding goes into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_study_fab"},
            new int[] {3},
            new int[] {R.layout.layout_study_fab});
        // The activity_study_head include sits inside the view in slot 1 (collapsingToolbarLayout)
        // and fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"activity_study_head"},
            new int[] {2},
            new int[] {R.layout.activity_study_head});
        // Maps view ids to slots; when mapBindings meets one of these ids it stores that view at
        // the mapped index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRefreshLayout, 4);
        sViewsWithIds.put(R.id.mAppbarLayout, 5);
        sViewsWithIds.put(R.id.mToolbar, 6);
        sViewsWithIds.put(R.id.topbar, 7);
        sViewsWithIds.put(R.id.mTab, 8);
        sViewsWithIds.put(R.id.mPager, 9);
    }
    // included layouts
    @NonNull
    private final com.zennevex.online.databinding.LayoutStudyFabBinding mboundView01;
    @NonNull
    private final com.zennevex.online.databinding.ActivityStudyHeadBinding mboundView1;

    public ActivityStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has to exist before any final field can be set, so the public constructor
        // builds it and forwards to the private one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot order above; for example, slot 5 holds the view with id
        // mAppbarLayout, so it is cast to AppBarLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.qmuiteam.qmui.widget.tab.QMUITabSegment) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[7]
            );
        // Slots 0 and 1 were found by their binding tags; once mapping is done, those tags are
        // cleared.
        this.collapsingToolbarLayout.setTag(null);
        this.mContain.setTag(null);
        this.mboundView01 = (com.zennevex.online.databinding.LayoutStudyFabBinding) bindings[3];
        // Makes this binding the child's container, so rebind requests from the child go through
        // this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.zennevex.online.databinding.ActivityStudyHeadBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        // Stores this binding as the root view's tag, which is how the library finds the existing
        // binding for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method that touches mDirtyFlags does so under this same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated as well, so one call refreshes the included sections too.
        mboundView1.invalidateAll();
        mboundView01.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flag first, then each child; a single pending child makes the whole
            // binding report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing, and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both children the same owner, so all three bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so an invalidation that arrives while
            // they execute sets it again instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings right now, the head first and then
        // the fab.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
