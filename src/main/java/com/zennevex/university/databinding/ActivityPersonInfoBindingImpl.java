/*
 * Concrete person-info binding for a layout whose views receive no bound values. It only locates
 * the six views and stores the view model. Nothing is observed, so onFieldChange always returns
 * false and executeBindings only clears the dirty flags. A view model set here is kept for
 * getViewModel but does not schedule a rebind.
 */
package com.zennevex.university.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All five id views are listed here because none takes a bound value. Slot 0 is left for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.username, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.sex, 4);
        sViewsWithIds.put(R.id.birthday, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the id views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching the empty onFieldChange. The bindings indexes follow the
        // sViewsWithIds map; for example, birthday is slot 5.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView) bindings[5]
            , (com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView) bindings[3]
            , (com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            , (com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1, so hasPendingBindings stays true until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 12 is the same viewModel id the notice binding uses. Any other id returns false.
        if (12 == variableId) {
            setViewModel((com.zennevex.university.viewmodel.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennevex.university.viewmodel.MainActivityViewModel ViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested, since no view
        // reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to push into views, the pass only resets the flags, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
