/*
 * Binds one value of a UserInfoViewModel to the password-change layout. The ObservableField
 * btnVisible drives the visibility of the ConstraintLayout in bindings slot 1, while every other
 * view is only mapped by id and exposed through the superclass fields. setViewModel and the field
 * callback set bits in mDirtyFlags, and executeBindings takes and clears them under a lock before
 * re-reading the field.
 */
package com.zennevex.university.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;

public class ActivityModifyPasswordBindingImpl extends ActivityModifyPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 2 to 11; slot 0 is the root and slot 1 the tagged layout view,
        // which gives the 12 slots requested from mapBindings.
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.text_phone, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.send_vercode, 6);
        sViewsWithIds.put(R.id.modify_password, 7);
        sViewsWithIds.put(R.id.modify_password_repeat, 8);
        sViewsWithIds.put(R.id.iv_prompt, 9);
        sViewsWithIds.put(R.id.prompt_msg, 10);
        sViewsWithIds.put(R.id.mody_submit, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityModifyPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single ObservableField registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[2]
            );
        this.layout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; the 0x7 mask in executeBindings contains it,
                // so the visibility is read again.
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
        // Only id 12 is accepted; any other id returns false and leaves the binding unchanged.
        if (12 == variableId) {
            setViewModel((com.zennevex.university.viewmodel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennevex.university.viewmodel.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed and also lies inside mask 0x7, so
            // btnVisible is fetched again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtnVisible, int fieldId) {
        // Only field id 0, the id ObservableField uses for its own value change, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennevex.university.viewmodel.UserInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBtnVisible = null;
        int viewModelBtnVisibleGet = 0;

        // All three flag bits share mask 0x7, so any field change, model swap or full invalidation
        // re-reads btnVisible; with a null model or field the value stays 0, which shows the
        // layout.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.btnVisible
                    viewModelBtnVisible = viewModel.getBtnVisible();
                }
                // Passing null when there is no field removes the old listener from slot 0.
                updateRegistration(0, viewModelBtnVisible);


                if (viewModelBtnVisible != null) {
                    // read viewModel.btnVisible.get()
                    viewModelBtnVisibleGet = ViewDataBinding.safeUnbox(viewModelBtnVisible.get());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Integer is applied as a raw visibility constant, so the view model has to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.layout.setVisibility(viewModelBtnVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
