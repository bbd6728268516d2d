/*
 * Builds the binding for item_live_lessons_header: it finds the root ConstraintLayout and the
 * courseName view, and accepts a view model and an event handler. No observable is registered and
 * executeBindings pushes no data. A rebind only clears mDirtyFlags, so the courseName text is left
 * as the layout or other code sets it.
 */
package com.zennevex.university.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennevex.university.R;

public class ItemLiveLessonsHeaderBindingImpl extends ItemLiveLessonsHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.course_name, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveLessonsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is courseName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLiveLessonsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding listens to no observable fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit used. Any non-zero value makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x4L;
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
        if (5 == variableId) {
            setEventHandler((com.zennevex.university.view.activity.CourseDetailActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.zennevex.university.viewmodel.ItemLiveLessonsHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventHandler(@Nullable com.zennevex.university.view.activity.CourseDetailActivity EventHandler) {
        this.mEventHandler = EventHandler;
    }
    /**
     * This stores the view model without setting a dirty bit or requesting a rebind, since
     * executeBindings never reads it.
     */
    public void setViewModel(@Nullable com.zennevex.university.viewmodel.ItemLiveLessonsHeaderVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll replaces this initial value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
