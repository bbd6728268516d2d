/*
 * Binds the settings screen layout to view references and holds no data: the static table maps
 * each view id to a slot in the array that mapBindings fills, and the private constructor hands
 * those slots to the superclass fields. The dirty-flag methods take part in the rebinding cycle
 * without writing to any view. With no variables or observables, executeBindings only clears the
 * pending flag.
 */
package com.zennevex.university.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the Object array from mapBindings, and the root takes slot 0, so the
        // ids start at 1; the highest slot, 13, fits the array size of 14 passed in the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.auto_play_title, 2);
        sViewsWithIds.put(R.id.auto_play, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.reset_password_title, 5);
        sViewsWithIds.put(R.id.reset_password, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.clear_cache_title, 8);
        sViewsWithIds.put(R.id.clear_cache, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.about_us_title, 11);
        sViewsWithIds.put(R.id.about_us, 12);
        sViewsWithIds.put(R.id.tv_logout, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 so every bit reads as pending until invalidateAll narrows it to the single flag
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are registered; each cast must
        // match the view type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (CheckBox) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // No variables are held, so nothing is stored and the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flags is the whole update; afterwards
            // hasPendingBindings reports false until invalidateAll sets 0x1 again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
