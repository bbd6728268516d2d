/*
 * Builds the authentication binding from an inflated root. mapBindings fills a seven-slot array:
 * slot 0 is the root LinearLayout and slots 1 to 6 hold the views listed in sViewsWithIds, in the
 * order the private constructor casts and passes them to the superclass. The layout has no
 * variables or observable fields. So setVariable refuses every id with false, onFieldChange never
 * reports a change, and executeBindings only resets the dirty flags.
 */
package com.zennevex.university.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;

/**
 * Finds the views of activity_authenticate by id; its variables are only kept for the screens that read them.
 */
public class ActivityAuthenticateBindingImpl extends ActivityAuthenticateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes cast in the private constructor; a mismatch
        // would cast the wrong view.
        sViewsWithIds.put(R.id.college, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.profession, 3);
        sViewsWithIds.put(R.id.school, 4);
        sViewsWithIds.put(R.id.studentNumber, 5);
        sViewsWithIds.put(R.id.topBar, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthenticateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so that later bind calls on it can reuse
        // the binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark a pending pass; hasPendingBindings stays true until
                // executeBindings clears it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
