/*
 * Keeps the courseName and courseType text views in step with an ItemLessonsHeaderVM.
 * setViewModel, or a change in either of the view model's two observable string fields, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads those bits, re-reads only the
 * affected fields and pushes them into the views. Every read or write of the flag word is under
 * the instance lock. Construction marks everything dirty, so the first pass fills both texts.
 */
package com.zennevex.university.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLessonsHeaderBindingImpl extends ItemLessonsHeaderBinding {

    /**
     * Both are null: the layout has no included layouts and no views mapped by id alone, so
     * mapBindings finds every slot from the layout's binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLessonsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is courseType and 2 is courseName, as the
        // casts in the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLessonsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can listen to, matching
        // registration ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.courseName.setTag(null);
        this.courseType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets bit 0x10, which every mask in executeBindings includes, so the first pass
        // reads both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any partial bits, since 0x10 already covers
                // every update.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false, so the caller can tell that the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setEventHandler((com.zennevex.university.view.activity.CourseDetailActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.zennevex.university.viewmodel.ItemLessonsHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, because executeBindings never reads the handler.
     */
    public void setEventHandler(@Nullable com.zennevex.university.view.activity.CourseDetailActivity EventHandler) {
        this.mEventHandler = EventHandler;
    }
    public void setViewModel(@Nullable com.zennevex.university.viewmodel.ItemLessonsHeaderVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read both fields from the new view model. A null view
            // model clears both texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings passed to updateRegistration for
        // that observable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCourseType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCourseType(androidx.databinding.ObservableField<java.lang.String> ViewModelCourseType, int fieldId) {
        // fieldId 0 is what ObservableField reports when its value is set. Other ids return false,
        // which asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseName(androidx.databinding.ObservableField<java.lang.String> ViewModelCourseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing the flags under the lock means a change that arrives
        // mid-pass sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennevex.university.viewmodel.ItemLessonsHeaderVM viewModel = mViewModel;
        java.lang.String viewModelCourseTypeGet = null;
        java.lang.String viewModelCourseNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCourseType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCourseName = null;

        // 0x1b is the union of the two masks below: 0x10 invalidate, 0x8 view model, 0x2 name and
        // 0x1 type.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: a courseType change sets 0x1, and 0x1 & 0x19 is non-zero while 0x1 & 0x1a
            // is zero, so only courseType is re-read and set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseType
                        viewModelCourseType = viewModel.getCourseType();
                    }
                    // This moves the change listener onto the current observable, or removes it
                    // when viewModelCourseType is null.
                    updateRegistration(0, viewModelCourseType);


                    if (viewModelCourseType != null) {
                        // read viewModel.courseType.get()
                        viewModelCourseTypeGet = viewModelCourseType.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseName
                        viewModelCourseName = viewModel.getCourseName();
                    }
                    updateRegistration(1, viewModelCourseName);


                    if (viewModelCourseName != null) {
                        // read viewModel.courseName.get()
                        viewModelCourseNameGet = viewModelCourseName.get();
                    }
            }
        }
        // Example: after setViewModel the flags are 0x8, which matches both 0x1a and 0x19, so both
        // texts are set.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, viewModelCourseNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseType, viewModelCourseTypeGet);
        }
    }
    /**
     * The field initialiser runs before the constructor body, so the constructor's invalidateAll
     * call replaces this value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
