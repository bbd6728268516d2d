/*
 * Binds the course detail screen: it maps the activity_course_detail views and three included
 * layouts, watches the view model's observable fields and LiveData, and pushes their values into
 * the included bindings, view visibilities and the lesson list. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads the view model again for each changed group, re-registers the observables it read, and
 * applies only the affected views. invalidateAll marks everything, and the included bindings are
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.zennevex.university.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Include table for mapBindings: view 1 holds the course_profession include at slot 7,
        // view 2 the item_screen_lessons include at slot 8, and view 3 the
        // item_live_lessons_header include at slot 9; every slot lies within the 15 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"course_profession"},
            new int[] {7},
            new int[] {com.zennevex.university.R.layout.course_profession});
        sIncludes.setIncludes(2, 
            new String[] {"item_screen_lessons"},
            new int[] {8},
            new int[] {com.zennevex.university.R.layout.item_screen_lessons});
        sIncludes.setIncludes(3, 
            new String[] {"item_live_lessons_header"},
            new int[] {9},
            new int[] {com.zennevex.university.R.layout.item_live_lessons_header});
        // Views found by id rather than by binding tag, each with its slot in the bindings array:
        // topBar at 6, the rest at 10 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zennevex.university.R.id.topBar, 6);
        sViewsWithIds.put(com.zennevex.university.R.id.top, 10);
        sViewsWithIds.put(com.zennevex.university.R.id.point1, 11);
        sViewsWithIds.put(com.zennevex.university.R.id.bottom, 12);
        sViewsWithIds.put(com.zennevex.university.R.id.image3, 13);
        sViewsWithIds.put(com.zennevex.university.R.id.text, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Binding of the item_screen_lessons include inside view 2; it receives the handler,
     * screenLessonsVM and the contentMoocVisible visibility.
     */
    @NonNull
    private final com.zennevex.university.databinding.ItemScreenLessonsBinding mboundView21;
    @NonNull
    private final com.zennevex.university.databinding.ItemLiveLessonsHeaderBinding mboundView3;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView5;

    public ActivityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 15-entry array, one entry per slot
        // numbered in the static tables, so every index read by the private constructor is between
        // 0 and 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching local field ids 0 to 8 handled in
        // onFieldChange; each cast relies on the slot numbers in the static tables.
        super(bindingComponent, root, 9
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zennevex.university.databinding.CourseProfessionBinding) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[6]
            );
        // Views 0 to 5 carried tags only so mapping could locate them, so those tags are cleared
        // once the views are held in fields.
        this.center.setTag(null);
        // Marks the included binding as belonging to this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.courseProfession);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.zennevex.university.databinding.ItemScreenLessonsBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (com.zennevex.university.databinding.ItemLiveLessonsHeaderBinding) bindings[9];
        setContainedBinding(this.mboundView3);
        this.mboundView5 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.pp.setTag(null);
        this.rvRecentUoocLesson.setTag(null);
        // Links the root view to this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Starts with every group marked dirty, so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, and every mask tested in executeBindings includes it, so this
                // one bit forces every group to be read and applied; assigning instead of OR-ing
                // is enough because any other bit would be redundant.
                mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own dirty flags, so a full refresh must reach each of them
        // separately.
        courseProfession.invalidateAll();
        mboundView21.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work pending in any included binding counts too, because executeBindings runs the
            // included bindings as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (courseProfession.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 12 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false so the caller knows this layout has no such variable, and an object of the wrong
        // type makes the cast throw ClassCastException.
        if (5 == variableId) {
            setEventHandler((com.zennevex.university.view.activity.CourseDetailActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.zennevex.university.viewmodel.CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventHandler(@Nullable com.zennevex.university.view.activity.CourseDetailActivity EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // 0x200 is flag 9; it is part of mask 0xa00, which resends the handler to the three
            // included bindings, and of 0xe80, so the lesson list is also rebound with the new
            // handler.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zennevex.university.viewmodel.CourseDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is flag 10, present in the mask of every view model group (0xe80, 0xc02, 0xd04
            // and 0xc08 to 0xc40), so a new view model rereads every field; a null view model
            // makes each read fall back to null or 0.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included bindings as well; the headerViewModel LiveData
        // registered in executeBindings is observed through this owner.
        super.setLifecycleOwner(lifecycleOwner);
        courseProfession.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case is the slot id used with updateRegistration or updateLiveDataRegistration in
        // executeBindings, plus 0 for courseProfession; returning true makes the caller request a
        // rebind, while false leaves the change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseProfession((com.zennevex.university.databinding.CourseProfessionBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLiveLessonsVM((androidx.databinding.ObservableField<com.zennevex.university.viewmodel.ItemLiveLessonsHeaderVM>) object, fieldId);
            case 2 :
                return onChangeViewModelHeaderViewModel((androidx.lifecycle.MutableLiveData<androidx.databinding.ObservableField<com.zennevex.university.model.data.MajorsEntity.Majors>>) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyLessonVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelContentMoocVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelContentLessonVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelScreenLessonsVM((androidx.databinding.ObservableField<com.zennevex.university.viewmodel.ItemScreenLessonsVM>) object, fieldId);
            case 7 :
                return onChangeViewModelLessonsList((androidx.databinding.ObservableArrayList<com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType>) object, fieldId);
            case 8 :
                return onChangeViewModelHeaderViewModelGetValue((androidx.databinding.ObservableField<com.zennevex.university.model.data.MajorsEntity.Majors>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseProfession(com.zennevex.university.databinding.CourseProfessionBinding CourseProfession, int fieldId) {
        // ObservableField.set and LiveData updates report property id 0, so only that id marks the
        // bit and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 lies outside mask 0xffe, so this change alone skips every read in
                    // executeBindings and only runs the included bindings at its end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveLessonsVM(androidx.databinding.ObservableField<com.zennevex.university.viewmodel.ItemLiveLessonsHeaderVM> ViewModelLiveLessonsVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderViewModel(androidx.lifecycle.MutableLiveData<androidx.databinding.ObservableField<com.zennevex.university.model.data.MajorsEntity.Majors>> ViewModelHeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyLessonVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmptyLessonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentMoocVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContentMoocVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentLessonVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContentLessonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenLessonsVM(androidx.databinding.ObservableField<com.zennevex.university.viewmodel.ItemScreenLessonsVM> ViewModelScreenLessonsVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLessonsList(androidx.databinding.ObservableArrayList<com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType> ViewModelLessonsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderViewModelGetValue(androidx.databinding.ObservableField<com.zennevex.university.model.data.MajorsEntity.Majors> ViewModelHeaderViewModelGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x100 is part of mask 0xd04, so setting a new Majors into this field reruns
                    // the header group and updates courseProfession's view model.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change that arrives while views are
            // being set marks new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so the whole pass uses one handler and one view model even if a
        // setter runs meanwhile.
        com.zennevex.university.view.activity.CourseDetailActivity eventHandler = mEventHandler;
        com.zennevex.university.viewmodel.CourseDetailViewModel viewModel = mViewModel;
        // Locals start at null or 0 and keep those values when their group is not dirty or when
        // the view model or one of its fields is null.
        java.lang.Integer viewModelContentMoocVisibleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyLessonVisibleGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContentLessonVisibleGet = 0;
        java.lang.Integer viewModelContentLessonVisibleGet = null;
        androidx.databinding.ObservableArrayList<com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType> viewModelLessonsList = null;
        androidx.databinding.ObservableField<com.zennevex.university.viewmodel.ItemLiveLessonsHeaderVM> viewModelLiveLessonsVM = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContentMoocVisibleGet = 0;
        androidx.databinding.ObservableField<com.zennevex.university.viewmodel.ItemScreenLessonsVM> viewModelScreenLessonsVM = null;
        java.lang.Integer viewModelEmptyLessonVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmptyLessonVisible = null;
        int viewModelLayoutRes = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContentLessonVisible = null;
        androidx.lifecycle.MutableLiveData<androidx.databinding.ObservableField<com.zennevex.university.model.data.MajorsEntity.Majors>> viewModelHeaderViewModel = null;
        com.zennevex.university.model.data.MajorsEntity.Majors viewModelHeaderViewModelGetValueGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContentMoocVisible = null;
        androidx.databinding.ObservableField<com.zennevex.university.model.data.MajorsEntity.Majors> viewModelHeaderViewModelGetValue = null;
        com.zennevex.university.viewmodel.ItemScreenLessonsVM viewModelScreenLessonsVMGet = null;
        com.zennevex.university.viewmodel.ItemLiveLessonsHeaderVM viewModelLiveLessonsVMGet = null;

        // 0xffe is every bit except bit 0, so a change limited to courseProfession skips all of
        // these reads.
        if ((dirtyFlags & 0xffeL) != 0) {

            // Reads the list when the view model, the handler (0x200) or the list itself changed,
            // since all three feed App.setDataList below.
            if ((dirtyFlags & 0xe80L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.layoutRes
                        viewModelLayoutRes = viewModel.getLayoutRes();
                        // read ViewModel.lessonsList
                        viewModelLessonsList = viewModel.getLessonsList();
                    }
                    // Moves slot 7's listener to the current list; with a null list the slot holds
                    // no observable, so a replaced list stops triggering rebinds.
                    updateRegistration(7, viewModelLessonsList);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.liveLessonsVM
                        viewModelLiveLessonsVM = viewModel.getLiveLessonsVM();
                    }
                    updateRegistration(1, viewModelLiveLessonsVM);


                    if (viewModelLiveLessonsVM != null) {
                        // read ViewModel.liveLessonsVM.get()
                        viewModelLiveLessonsVMGet = viewModelLiveLessonsVM.get();
                    }
            }
            // Covers both the LiveData (bit 2) and the field inside it (bit 8), because a new
            // LiveData value is a different ObservableField that must be registered in slot 8.
            if ((dirtyFlags & 0xd04L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.headerViewModel
                        viewModelHeaderViewModel = viewModel.getHeaderViewModel();
                    }
                    // LiveData needs its own kind of registration, which observes it through the
                    // lifecycle owner rather than a property callback.
                    updateLiveDataRegistration(2, viewModelHeaderViewModel);


                    if (viewModelHeaderViewModel != null) {
                        // read ViewModel.headerViewModel.getValue()
                        viewModelHeaderViewModelGetValue = viewModelHeaderViewModel.getValue();
                    }
                    // Example: if the LiveData's value is swapped for another ObservableField, the
                    // LiveData change sets 0x4, this block reruns, and slot 8 switches to the new
                    // field, so later set calls on it raise 0x100.
                    updateRegistration(8, viewModelHeaderViewModelGetValue);


                    if (viewModelHeaderViewModelGetValue != null) {
                        // read ViewModel.headerViewModel.getValue().get()
                        viewModelHeaderViewModelGetValueGet = viewModelHeaderViewModelGetValue.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.emptyLessonVisible
                        viewModelEmptyLessonVisible = viewModel.getEmptyLessonVisible();
                    }
                    updateRegistration(3, viewModelEmptyLessonVisible);


                    if (viewModelEmptyLessonVisible != null) {
                        // read ViewModel.emptyLessonVisible.get()
                        viewModelEmptyLessonVisibleGet = viewModelEmptyLessonVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.emptyLessonVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyLessonVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyLessonVisibleGet);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.contentMoocVisible
                        viewModelContentMoocVisible = viewModel.getContentMoocVisible();
                    }
                    updateRegistration(4, viewModelContentMoocVisible);


                    if (viewModelContentMoocVisible != null) {
                        // read ViewModel.contentMoocVisible.get()
                        viewModelContentMoocVisibleGet = viewModelContentMoocVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.contentMoocVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContentMoocVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentMoocVisibleGet);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.contentLessonVisible
                        viewModelContentLessonVisible = viewModel.getContentLessonVisible();
                    }
                    updateRegistration(5, viewModelContentLessonVisible);


                    if (viewModelContentLessonVisible != null) {
                        // read ViewModel.contentLessonVisible.get()
                        viewModelContentLessonVisibleGet = viewModelContentLessonVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.contentLessonVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContentLessonVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLessonVisibleGet);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.screenLessonsVM
                        viewModelScreenLessonsVM = viewModel.getScreenLessonsVM();
                    }
                    updateRegistration(6, viewModelScreenLessonsVM);


                    if (viewModelScreenLessonsVM != null) {
                        // read ViewModel.screenLessonsVM.get()
                        viewModelScreenLessonsVMGet = viewModelScreenLessonsVM.get();
                    }
            }
        }
        // 0xa00 is the handler bit plus the full-refresh bit, so the handler is resent only when
        // it changes or everything is invalidated.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.courseProfession.setEventHandler(eventHandler);
            this.mboundView21.setEventHandler(eventHandler);
            this.mboundView3.setEventHandler(eventHandler);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Position 0 is sent only on a full refresh, since no observable feeds it.
            this.courseProfession.setPosition(0);
        }
        if ((dirtyFlags & 0xd04L) != 0) {

            // Receives the Majors held by the header LiveData's field, or null when the view
            // model, the LiveData value or the field is null.
            this.courseProfession.setViewModel(viewModelHeaderViewModelGetValueGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The included layout's root visibility follows contentMoocVisible, while its own
            // binding receives screenLessonsVM below.
            this.mboundView21.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentMoocVisibleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.mboundView21.setViewModel(viewModelScreenLessonsVMGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView3.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentLessonVisibleGet);
            // contentLessonVisible drives both the live lessons header and the lesson list, so the
            // two are always shown and hidden together.
            this.rvRecentUoocLesson.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentLessonVisibleGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.mboundView3.setViewModel(viewModelLiveLessonsVMGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // mboundView5's visibility follows emptyLessonVisible alone.
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyLessonVisibleGet);
        }
        if ((dirtyFlags & 0xe80L) != 0) {

            // Receives the RecyclerView, the list, layoutRes and the handler together whenever any
            // of them may have changed; with no view model the list is null and layoutRes is 0.
            com.zennevex.university.App.setDataList(this.rvRecentUoocLesson, viewModelLessonsList, viewModelLayoutRes, eventHandler);
        }
        // Included bindings run last so they apply the variables set above in this same pass
        // instead of waiting for a later one.
        executeBindingsOn(courseProfession);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseProfession
        flag 1 (0x2L): viewModel.liveLessonsVM
        flag 2 (0x4L): viewModel.headerViewModel
        flag 3 (0x8L): viewModel.emptyLessonVisible
        flag 4 (0x10L): viewModel.contentMoocVisible
        flag 5 (0x20L): viewModel.contentLessonVisible
        flag 6 (0x40L): viewModel.screenLessonsVM
        flag 7 (0x80L): viewModel.lessonsList
        flag 8 (0x100L): viewModel.headerViewModel.getValue()
        flag 9 (0x200L): eventHandler
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
