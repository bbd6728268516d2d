/*
 * Binds the course schedule layout to a LearnViewModel and a CourseScheduleActivity handler. Two
 * Integer observables set the visibility of an empty-state container and of the course
 * RecyclerView. An observable list of ItemLiveScheduleVM items is passed to App.setDataList for
 * the RecyclerView, together with the view model's layout resource and the handler. Setters and
 * observable notifications OR bits into mDirtyFlags under the instance lock and request a rebind,
 * and executeBindings takes and clears those bits, re-reads only the groups their masks hit, and
 * applies the results.
 */
package com.zennevex.university.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennevex.university.BR;
import com.zennevex.university.R;
import com.zennevex.university.viewmodel.ItemLiveScheduleVM;

public class ActivityClasssCheduleBindingImpl extends ActivityClasssCheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids sit in slots 3 to 12; slots 0 to 2 (the root, rvCourse and mboundView2)
        // are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.ll_change_month, 4);
        sViewsWithIds.put(R.id.ib_calendar_left, 5);
        sViewsWithIds.put(R.id.tv_calendar, 6);
        sViewsWithIds.put(R.id.ib_calendar_right, 7);
        sViewsWithIds.put(R.id.cv_course, 8);
        sViewsWithIds.put(R.id.rl_content_container, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.iv_red_point, 11);
        sViewsWithIds.put(R.id.tv_schedule, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Empty-state container whose visibility follows emptyRecentSchedulesVisible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings fills 13 slots, indices 0 to 12.
     */
    public ActivityClasssCheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityClasssCheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked: 0 the empty visibility, 1 the list, 2 the content
        // visibility. The views go to the parent by slot, with rvCourse coming from slot 1.
        super(bindingComponent, root, 3
            , (com.haibin.calendarview.CalendarView) bindings[8]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[10]
            , (ImageButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // rvCourse is stored by the parent class but is also a bound view, so its mapping tag is
        // cleared here as well.
        this.rvCourse.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first pass applies every value.
        invalidateAll();
    }

    /**
     * 0x20 is in the 0x31, 0x34 and 0x3a masks, so the next pass re-reads every value and calls
     * App.setDataList again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Id 5 sets the handler and 12 the view model; any other id returns false, and a value of the
     * wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setEventHandler((com.zennevex.university.view.activity.CourseScheduleActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.zennevex.university.viewmodel.LearnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of mask 0x3a, so a new handler leads to another App.setDataList call with
     * the current list and layout resource.
     */
    public void setEventHandler(@Nullable com.zennevex.university.view.activity.CourseScheduleActivity EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x10 lies in every group mask, so a new or null view model refreshes both visibilities
     * and the list.
     */
    public void setViewModel(@Nullable com.zennevex.university.viewmodel.LearnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId follows the updateRegistration ids: 0 the empty visibility, 1 the list, 2 the
     * content visibility; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyRecentSchedulesVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRecentSchedulesLiveData((androidx.databinding.ObservableArrayList<com.zennevex.university.viewmodel.ItemLiveScheduleVM>) object, fieldId);
            case 2 :
                return onChangeViewModelContentRecentSchedulesVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyRecentSchedulesVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmptyRecentSchedulesVisible, int fieldId) {
        // Only a BR._all notification marks bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list notification sets 0x2; since 0x2 & 0x31 and 0x2 & 0x34 are zero, only the list and
     * layout resource are re-read and passed on, and both visibilities stay as they are.
     */
    private boolean onChangeViewModelRecentSchedulesLiveData(androidx.databinding.ObservableArrayList<ItemLiveScheduleVM> ViewModelRecentSchedulesLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentRecentSchedulesVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContentRecentSchedulesVisible, int fieldId) {
        // Only a BR._all notification marks bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step, so changes arriving during the pass
     * schedule another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmptyRecentSchedulesVisible = null;
        com.zennevex.university.view.activity.CourseScheduleActivity eventHandler = mEventHandler;
        java.lang.Integer viewModelEmptyRecentSchedulesVisibleGet = null;
        java.lang.Integer viewModelContentRecentSchedulesVisibleGet = null;
        int viewModelRecentSchedulesLiveDataGetLayoutRes = 0;
        com.zennevex.university.viewmodel.LearnViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.zennevex.university.viewmodel.ItemLiveScheduleVM> viewModelRecentSchedulesLiveData = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContentRecentSchedulesVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContentRecentSchedulesVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyRecentSchedulesVisibleGet = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The layout resource and the list are read together; with no view model they stay 0
            // and null, and those defaults are still passed to App.setDataList.
            if ((dirtyFlags & 0x3aL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.getLayoutRes()
                        viewModelRecentSchedulesLiveDataGetLayoutRes = viewModel.getLayoutRes();
                        // read viewModel.recentSchedulesLiveData
                        viewModelRecentSchedulesLiveData = viewModel.getRecentSchedulesLiveData();
                    }
                    // Re-registering on each list pass moves the listener to the current list, or
                    // drops it when the list is null.
                    updateRegistration(1, viewModelRecentSchedulesLiveData);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyRecentSchedulesVisible
                        viewModelEmptyRecentSchedulesVisible = viewModel.getEmptyRecentSchedulesVisible();
                    }
                    updateRegistration(0, viewModelEmptyRecentSchedulesVisible);
                    if ((dirtyFlags & 0x31L) != 0) {
                            // A missing field leaves the value null, which safeUnbox turns into 0
                            // (View.VISIBLE).
                            if(viewModelEmptyRecentSchedulesVisible != null) {
                                // read viewModel.emptyRecentSchedulesVisible.get()
                                viewModelEmptyRecentSchedulesVisibleGet = viewModelEmptyRecentSchedulesVisible.get();
                            }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyRecentSchedulesVisible.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyRecentSchedulesVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyRecentSchedulesVisibleGet);
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contentRecentSchedulesVisible
                        viewModelContentRecentSchedulesVisible = viewModel.getContentRecentSchedulesVisible();
                    }
                    updateRegistration(2, viewModelContentRecentSchedulesVisible);
                    if ((dirtyFlags & 0x34L) != 0) {
                            // Same default here: a missing content field gives 0, so the
                            // RecyclerView shows.
                            if(viewModelContentRecentSchedulesVisible != null) {
                                // read viewModel.contentRecentSchedulesVisible.get()
                                viewModelContentRecentSchedulesVisibleGet = viewModelContentRecentSchedulesVisible.get();
                            }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentRecentSchedulesVisible.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelContentRecentSchedulesVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentRecentSchedulesVisibleGet);
                }
            }
        }

        // The empty state and the list take their visibility from separate observables, so the
        // view model alone decides whether both, one or neither is shown.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyRecentSchedulesVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.rvCourse.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentRecentSchedulesVisibleGet);
        }
        // Mask 0x3a is 0x20 + 0x10 + 0x8 + 0x2, so this call runs on a full invalidation, a new
        // view model, a new handler or a list change.
        if ((dirtyFlags & 0x3aL) != 0) {

            com.zennevex.university.App.setDataList(this.rvCourse, viewModelRecentSchedulesLiveData, viewModelRecentSchedulesLiveDataGetLayoutRes, eventHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyRecentSchedulesVisible
        flag 1 (0x2L): viewModel.recentSchedulesLiveData
        flag 2 (0x4L): viewModel.contentRecentSchedulesVisible
        flag 3 (0x8L): eventHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
