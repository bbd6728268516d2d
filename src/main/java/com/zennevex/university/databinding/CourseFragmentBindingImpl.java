/*
 * Keeps the course list screen in step with a MyCoursesViewModel. setViewModel stores the model
 * and marks it dirty, and executeBindings reads the model's two ObservableField<Integer> values
 * and applies them as visibilities. updateRegistration subscribes this binding to those fields, so
 * later changes come back through onFieldChange. Four dirty bits, listed in the flag mapping at
 * the end, record what changed, and masks over them let a change to one field touch only its own
 * view.
 */
package com.zennevex.university.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;

public class CourseFragmentBindingImpl extends CourseFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id; the root, slot 1 and the empty-page text are found through
        // their layout tags, filling the four slots passed to mapBindings.
        sViewsWithIds.put(R.id.lv_classes_fragment, 3);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView1;
    private long mDirtyFlags = -1L;

    public CourseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observables registered in executeBindings
        // under ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEmptyPage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it falls inside both masks 0xd and 0xe, so the next
                // pass updates both views.
                mDirtyFlags = 0x8L;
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
        // Id 12 is the id setViewModel reports through notifyPropertyChanged; any other id is
        // refused with false.
        if (12 == variableId) {
            setViewModel((com.zennevex.university.viewmodel.MyCoursesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennevex.university.viewmodel.MyCoursesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model rereads both of its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for recycleVisible, 1 for
        // emptyPageVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecycleVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyPageVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecycleVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRecycleVisible, int fieldId) {
        // An ObservableField reports a change of its value with fieldId 0; returning true asks for
        // a rebind, which then runs only the 0xd branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyPageVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmptyPageVisible, int fieldId) {
        // Sets 0x2, which only mask 0xe contains, so only the empty-page text is refreshed.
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
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives while views are
            // updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelRecycleVisibleGet = null;
        com.zennevex.university.viewmodel.MyCoursesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRecycleVisible = null;
        java.lang.Integer viewModelEmptyPageVisibleGet = null;
        int emptyPageVisibility = 0;
        int recycleVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmptyPageVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the recycleVisible field, the model or a full refresh. For
            // example, a change to recycleVisible alone gives flags 0x1; 0x1 & 0xd is nonzero and
            // 0x1 & 0xe is zero, so only this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.recycleVisible
                        viewModelRecycleVisible = viewModel.getRecycleVisible();
                    }
                    // Registering null when the model is absent drops the old subscription, so a
                    // replaced model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelRecycleVisible);


                    if (viewModelRecycleVisible != null) {
                        // read ViewModel.recycleVisible.get()
                        viewModelRecycleVisibleGet = viewModelRecycleVisible.get();
                    }
                // a missing value counts as 0
                recycleVisibility = ViewDataBinding.safeUnbox(viewModelRecycleVisibleGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.emptyPageVisible
                        viewModelEmptyPageVisible = viewModel.getEmptyPageVisible();
                    }
                    updateRegistration(1, viewModelEmptyPageVisible);


                    if (viewModelEmptyPageVisible != null) {
                        // read ViewModel.emptyPageVisible.get()
                        viewModelEmptyPageVisibleGet = viewModelEmptyPageVisible.get();
                    }
                // a missing value counts as 0
                emptyPageVisibility = ViewDataBinding.safeUnbox(viewModelEmptyPageVisibleGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The recycleVisible value drives the container in slot 1, not the RecyclerView field;
            // 0 is View.VISIBLE, so with no model the container stays shown.
            this.mboundView1.setVisibility(recycleVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same rule holds for the empty-page text: a null model or value leaves it
            // visible.
            this.tvEmptyPage.setVisibility(emptyPageVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.recycleVisible
        flag 1 (0x2L): viewModel.emptyPageVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
