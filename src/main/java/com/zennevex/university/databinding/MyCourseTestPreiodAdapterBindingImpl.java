/*
 * Binds my_course_test_preiod_adapter. imageBg, lin and name are mapped into slots 1 to 3 and the
 * root FrameLayout into slot 0, and the three views are passed to the parent as ImageView,
 * ConstraintLayout and TextView. Nothing can be bound to it: setVariable refuses every id and
 * onFieldChange never reports a change. invalidateAll only marks the binding dirty, and
 * executeBindings only clears the mark.
 */
package com.zennevex.university.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;

/**
 * Finds the views of my_course_test_preiod_adapter by id; its variables are only kept for the screens that read them.
 */
public class MyCourseTestPreiodAdapterBindingImpl extends MyCourseTestPreiodAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots follow the order of the parent constructor's parameters: imageBg first, name
        // last.
        sViewsWithIds.put(R.id.imageBg, 1);
        sViewsWithIds.put(R.id.lin, 2);
        sViewsWithIds.put(R.id.name, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MyCourseTestPreiodAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and three ids; another id would need index 4 and a size of 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyCourseTestPreiodAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root here is a FrameLayout, so this cast throws if the layout's root element changes
        // type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags change here; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
