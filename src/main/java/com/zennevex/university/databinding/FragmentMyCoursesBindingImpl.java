/*
 * Binds the my-courses fragment layout to a MyCoursesViewModel and drives an included
 * course_profession binding alongside it. The only value it binds itself is the visibility of
 * tvEmptyPage. The constructor locates every view once into a 26-slot array and hands the slots to
 * the parent class's fields. Setters and observable-field callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, rereads the view model
 * when a relevant bit is set, and then runs the included binding's pending work.
 */
package com.zennevex.university.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennevex.university.R;

public class FragmentMyCoursesBindingImpl extends FragmentMyCoursesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The view at binding index 1 contains an included course_profession layout, and that
        // layout's binding object goes into slot 4 of the array that mapBindings fills.
        sIncludes.setIncludes(1, 
            new String[] {"course_profession"},
            new int[] {4},
            new int[] {R.layout.course_profession});
        // Maps views found by resource id to their array slots. Indices 0, 1, 2 and 4 have no
        // entry here, and 4 is the include declared above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.change_discipline, 6);
        sViewsWithIds.put(R.id.arrow_image_rotation, 7);
        sViewsWithIds.put(R.id.guide, 8);
        sViewsWithIds.put(R.id.guide2, 9);
        sViewsWithIds.put(R.id.id1, 10);
        sViewsWithIds.put(R.id.left_center, 11);
        sViewsWithIds.put(R.id.id2, 12);
        sViewsWithIds.put(R.id.right_center, 13);
        sViewsWithIds.put(R.id.vertical_center, 14);
        sViewsWithIds.put(R.id.vertical_bottom, 15);
        sViewsWithIds.put(R.id.vertical_bottom_, 16);
        sViewsWithIds.put(R.id.white, 17);
        sViewsWithIds.put(R.id.learn_plan, 18);
        sViewsWithIds.put(R.id.arrow_image, 19);
        sViewsWithIds.put(R.id.left, 20);
        sViewsWithIds.put(R.id.right, 21);
        sViewsWithIds.put(R.id.content, 22);
        sViewsWithIds.put(R.id.rl_tab_layout, 23);
        sViewsWithIds.put(R.id.tab_layout, 24);
        sViewsWithIds.put(R.id.viewpager, 25);
    }

    public FragmentMyCoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the 26-element array first; the private constructor then casts each
        // slot to the view type its field expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMyCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is the included binding and id 1 is
        // viewModel.emptyPageVisible, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[22]
            , (com.zennevex.university.databinding.CourseProfessionBinding) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[20]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[21]
            , (android.view.View) bindings[13]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[17]
            );
        // Makes course_profession a child of this binding, so its bindings are run from this
        // binding's pass through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.courseProfession);
        // Clears the tags on the three views that are not mapped by id. setRootTag then associates
        // the root view with this binding.
        this.proRecycleView.setTag(null);
        this.root.setTag(null);
        this.tvEmptyPage.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first pass, so tvEmptyPage's visibility is
        // applied even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 on its own is enough, because it lies inside
                // the 0xe mask that makes executeBindings reread the whole view model.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        courseProfession.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here too, even when this
        // binding's own flags are zero.
        if (courseProfession.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, and it sets the view model. Any other id changes
        // nothing and returns false.
        if (12 == variableId) {
            setViewModel((com.zennevex.university.viewmodel.MyCoursesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennevex.university.viewmodel.MyCoursesViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so the pass that requestRebind
        // schedules sees the new model. notifyPropertyChanged(12) tells listeners of this binding
        // that the property changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        this.courseProfession.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id of the observed object: 0 for the included binding and 1 for the
        // registration below. Returning true reports that a rebind is needed; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseProfession((com.zennevex.university.databinding.CourseProfessionBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyPageVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseProfession(com.zennevex.university.databinding.CourseProfessionBinding CourseProfession, int fieldId) {
        // Only a notification whose fieldId equals BR._all sets the bit; any other fieldId is
        // ignored and returns false.
        if (fieldId == com.zennevex.university.BR._all) {
            synchronized (this) {
                    // 0x1 lies outside the 0xe mask, so this change leads only to
                    // executeBindingsOn for the included binding, not to a reread of the view
                    // model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyPageVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmptyPageVisible, int fieldId) {
        if (fieldId == com.zennevex.university.BR._all) {
            synchronized (this) {
                    // 0x2 lies inside the 0xe mask, so a change to emptyPageVisible rereads it and
                    // updates tvEmptyPage.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // sets fresh bits for a later pass instead of being cleared when this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelEmptyPageVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmptyPageVisible1 = null;
        com.zennevex.university.viewmodel.MyCoursesViewModel viewModel = mViewModel;
        int viewModelEmptyPageVisibleGetVal = 0;

        // 0xe is 0x2 | 0x4 | 0x8: the field changed, the view model was replaced, or everything
        // was invalidated. For example, after setViewModel alone the flags are 0x4, and 0x4 & 0xe
        // = 0x4, so this block runs.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyPageVisible
                    viewModelEmptyPageVisible1 = viewModel.getEmptyPageVisible();
                }
                // Points local field 1 at the field returned by the current view model, or at null
                // when there is none, so observation moves off a replaced view model's field.
                updateRegistration(1, viewModelEmptyPageVisible1);


                if (viewModelEmptyPageVisible1 != null) {
                    // read viewModel.emptyPageVisible.get()
                    viewModelEmptyPageVisible = viewModelEmptyPageVisible1.get();
                }


                // read viewModel.emptyPageVisible.getSafe()
                viewModelEmptyPageVisibleGetVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyPageVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The Integer is used directly as the view's visibility, so the view model has to hold
            // a View visibility constant.
            this.tvEmptyPage.setVisibility(viewModelEmptyPageVisibleGetVal);
        }
        // Runs on every pass, whatever bits were set, so the included binding's pending work is
        // always flushed.
        executeBindingsOn(courseProfession);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseProfession
        flag 1 (0x2L): viewModel.emptyPageVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
