/*
 * Builds the course plan binding from an inflated root. mapBindings fills a three-slot array with
 * the root LinearLayout, a SmartTable and the top bar, which the private constructor casts and
 * passes up. The binding takes one variable, a CoursePlanViewModel under id 12: setViewModel
 * stores it, flags the change, notifies listeners and requests a rebind. executeBindings reads
 * nothing from the view model and only clears the flags.
 */
package com.zennevex.university.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;

/**
 * Finds the views of activity_course_plan by id; its variables are only kept for the screens that read them.
 */
public class ActivityCoursePlanBindingImpl extends ActivityCoursePlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the casts to SmartTable and QMUITopBar in the private
        // constructor.
        sViewsWithIds.put(R.id.table, 1);
        sViewsWithIds.put(R.id.topBar, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCoursePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the table and the top bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCoursePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bin.david.form.core.SmartTable) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for invalidate-all and 0x1 for the view model, so after
                // construction only 0x2 is set and a later setViewModel adds 0x1.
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
        // 12 is BR.viewModel. Every other id, BR.viewmodel (13) among them, is refused with false,
        // and a value of another type fails the cast with ClassCastException.
        if (12 == variableId) {
            setViewModel((com.zennevex.university.viewmodel.CoursePlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennevex.university.viewmodel.CoursePlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells callbacks registered on this binding that the view model
        // changed, before the rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
