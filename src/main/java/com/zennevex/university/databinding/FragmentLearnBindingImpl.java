/*
 * Connects the learn screen layout to a LearnViewModel and a LearnFragment event handler. It finds
 * the layout's views once, then keeps their visibility, text, sizes and list contents in step with
 * observable fields of the view model. Each observable is registered under a slot number, and a
 * change in slot n sets bit n of a shared dirty-flag word. Setting the view model, setting the
 * event handler or calling invalidateAll sets higher bits. executeBindings takes and clears that
 * word under the object lock, updates only the views whose mask matches, then runs the included
 * calendar binding. Three click listeners route taps back through one callback method to the event
 * handler.
 */
package com.zennevex.university.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;
import com.zennevex.university.generated.callback.OnClickListener;
import com.zennevex.university.viewmodel.LearnViewModel;

/**
 * Also acts as the target of the three OnClickListener objects, which call back into
 * _internalCallbackOnClick with the source id each was built with.
 */
public class FragmentLearnBindingImpl extends FragmentLearnBinding implements OnClickListener.Listener {

    /**
     * Both tables are filled once in the static block and shared by every instance; the slot
     * numbers in them must agree with the array indexes the private constructor casts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can place them; slots 15 to 29 all come from here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Slot 1 (collapsingToolbarLayout) contains the include, so the inflated merge_calendar
        // binding lands in slot 14 and reaches the super constructor as the MergeCalendarBinding
        // argument.
        sIncludes.setIncludes(1, 
            new String[] {"merge_calendar"},
            new int[] {14},
            new int[] {R.layout.merge_calendar});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.tips goes to slot 15, which the private constructor passes as the
        // last-but-one super argument.
        sViewsWithIds.put(R.id.tips, 15);
        sViewsWithIds.put(R.id.schedule, 16);
        sViewsWithIds.put(R.id.image, 17);
        sViewsWithIds.put(R.id.recent_course, 18);
        sViewsWithIds.put(R.id.mask, 19);
        sViewsWithIds.put(R.id.mask2, 20);
        sViewsWithIds.put(R.id.hint_term_course, 21);
        sViewsWithIds.put(R.id.bt_more_course, 22);
        sViewsWithIds.put(R.id.image2, 23);
        sViewsWithIds.put(R.id.hint_my_mooc, 24);
        sViewsWithIds.put(R.id.image3, 25);
        sViewsWithIds.put(R.id.mini_program, 26);
        sViewsWithIds.put(R.id.mask_mp, 27);
        sViewsWithIds.put(R.id.r_title, 28);
        sViewsWithIds.put(R.id.r_tips, 29);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Views used by bindings but with no id of their own are kept in these private fields; each
     * suffix is its slot, so mboundView12 comes from bindings[12] and takes mukeCourseEmptyVisible
     * as its visibility.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    /**
     * Its height follows safeAreaTop.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView2;
    /**
     * Click target for source id 1, which leads to onClickCalendar.
     */
    @Nullable
    private final android.widget.ImageView mboundView4;
    /**
     * Text comes from tipsTitle.
     */
    @Nullable
    private final android.widget.TextView mboundView5;
    /**
     * Visibility comes from emptyRecentSchedulesVisible.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * Visibility comes from emptyRecentCoursesVisible.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    /**
     * Visibility takes the raw mukeCourseBindVisible value, and taps go out as source id 3.
     */
    @Nullable
    private final android.widget.TextView mboundView30;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Built with source id 1 and attached to mboundView4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Built with source id 3 and attached to mboundView30; mCallback9 uses id 2 for btMiniProgram.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentLearnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 31-slot array from the inflated tree (slot 30 is the bind prompt,
        // tagged binding_30); the array indexes used in the private constructor must match the
        // numbers registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Private so every instance goes through mapBindings; bindings is indexed by the slot numbers
     * from the static tables and the layout tags.
     */
    private FragmentLearnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, 0 to 10, that updateRegistration and onFieldChange
        // use below.
        super(bindingComponent, root, 11
            , (com.flyco.roundview.RoundTextView) bindings[13]
            , (android.widget.Button) bindings[22]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[17]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[23]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[25]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[19]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[20]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[27]
            , (com.zennevex.university.databinding.MergeCalendarBinding) bindings[14]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[18]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[16]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.btMiniProgram.setTag(null);
        this.collapsingToolbarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        // Links the included calendar binding to this one as its container.
        setContainedBinding(this.mergeCalendar);
        this.recentMooc.setTag(null);
        this.rvMyMooc.setTag(null);
        this.rvRecentUoocLesson.setTag(null);
        this.rvTermCourse.setTag(null);
        this.toolbar.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 2);
        // These ids are the ones _internalCallbackOnClick switches on, so changing one here needs
        // the same change there.
        mCallback8 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 3);
        // Marks everything dirty, so the first pass binds every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 13 alone. Every mask in
                // executeBindings includes 0x2000, so this one bit re-runs all sections, and it is
                // the only bit that attaches click listeners.
                mDirtyFlags = 0x2000L;
        }
        // The included calendar binding keeps its own flags, so it is invalidated separately.
        mergeCalendar.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both this word and the included binding are checked because executeBindings clears
            // only this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mergeCalendar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by numeric variable id: 5 goes to setEventHandler and 12 to setViewModel, the
        // same numbers those setters pass to notifyPropertyChanged. Any other id changes nothing
        // and returns false. A wrong object type throws ClassCastException from the cast.
        if (5 == variableId) {
            setEventHandler((com.zennevex.university.view.fragment.LearnFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((LearnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.zennevex.university.view.fragment.LearnFragment EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 11 (0x800) is only in mask 0x3900, so a new handler re-runs just the list
            // binding that receives it; click callbacks read the field at click time and need no
            // rebind.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LearnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 12 (0x1000) is in every view-model mask, so a new view model re-reads all its
            // observables and re-registers each slot, which drops the listeners on the old ones.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner.
        mergeCalendar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered in slot localFieldId reports a change; the slot is
        // the first argument given to updateRegistration in executeBindings. It returns true only
        // when a dirty bit was set, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMukeCourseEmptyVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMergeCalendar((com.zennevex.university.databinding.MergeCalendarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyRecentSchedulesVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelContentRecentCoursesVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTipsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMukeCourseContentVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelEmptyRecentCoursesVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelMukeCourseBindVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelRecentSchedulesLiveData((androidx.databinding.ObservableArrayList<com.zennevex.university.viewmodel.ItemLiveScheduleVM>) object, fieldId);
            case 9 :
                return onChangeViewModelContentRecentSchedulesVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelSafeAreaTop((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the whole-object change, and sets bit 1 <<
     * slot; for example slot 4 (tipsTitle) sets 0x10. Any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeViewModelMukeCourseEmptyVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMukeCourseEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 appears in no mask of executeBindings; the calendar's own views are refreshed by
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeMergeCalendar(com.zennevex.university.databinding.MergeCalendarBinding MergeCalendar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyRecentSchedulesVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmptyRecentSchedulesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentRecentCoursesVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContentRecentCoursesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTipsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMukeCourseContentVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMukeCourseContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyRecentCoursesVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmptyRecentCoursesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMukeCourseBindVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMukeCourseBindVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds a list; its bit 0x100 triggers only the setDataList section, mask 0x3900.
     */
    private boolean onChangeViewModelRecentSchedulesLiveData(androidx.databinding.ObservableArrayList<com.zennevex.university.viewmodel.ItemLiveScheduleVM> ViewModelRecentSchedulesLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentRecentSchedulesVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContentRecentSchedulesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives both the header height and the toolbar margin.
     */
    private boolean onChangeViewModelSafeAreaTop(androidx.databinding.ObservableField<java.lang.Float> ViewModelSafeAreaTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each block tests the flag snapshot against a mask made of the field's own bit plus
        // 0x1000 (view model replaced) and 0x2000 (invalidateAll). For example, a tipsTitle change
        // sets 0x10, so only mask 0x3010 matches and only mboundView5's text is rewritten.
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMukeCourseEmptyVisibleInt = 0;
        // Fields are copied into locals so the whole pass uses one handler and one view model even
        // if a setter runs meanwhile.
        com.zennevex.university.view.fragment.LearnFragment eventHandler = mEventHandler;
        int viewModelEmptyRecentSchedulesVisibleInt = 0;
        int viewModelContentRecentCoursesVisibleInt = 0;
        java.lang.String viewModelTipsTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMukeCourseContentVisible = null;
        int viewModelMukeCourseContentVisibleInt = 0;
        androidx.databinding.ObservableArrayList<com.zennevex.university.viewmodel.ItemLiveScheduleVM> viewModelRecentSchedulesLiveData = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmptyRecentCoursesVisible = null;
        int viewModelEmptyRecentCoursesVisibleInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMukeCourseEmptyVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmptyRecentSchedulesVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContentRecentCoursesVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContentRecentSchedulesVisible = null;
        com.zennevex.university.viewmodel.LearnViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTipsTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMukeCourseBindVisible = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelSafeAreaTop = null;
        boolean viewModelMukeCourseBindVisibleZero = false;
        int viewModelMukeCourseBindVisibleInt = 0;
        int viewModelMukeCourseBindVisibleViewGONEViewVISIBLE = 0;
        float viewModelSafeAreaTopGet = 0f;
        int viewModelLayoutRes = 0;
        int viewModelContentRecentSchedulesVisibleInt = 0;

        // 0x3ffd covers bit 0 and bits 2 through 13, every bit except the calendar's bit 1, so the
        // reading phase is skipped when only the calendar changed.
        if ((dirtyFlags & 0x3ffdL) != 0) {


            // 0x3900 combines invalidateAll, view model, event handler and list bits; the handler
            // bit is here because setDataList below receives it.
            if ((dirtyFlags & 0x3900L) != 0) {

                // read ViewModel.layoutRes and ViewModel.recentSchedulesLiveData
                if (viewModel != null) {
                    viewModelLayoutRes = viewModel.getLayoutRes();
                    viewModelRecentSchedulesLiveData = viewModel.getRecentSchedulesLiveData();
                }
                // Called even with a null list: registering null in slot 8 drops the listener on
                // the previous list, and a new list takes its place.
                updateRegistration(8, viewModelRecentSchedulesLiveData);
            }
            // When the view model or the field is null, safeUnbox yields 0, which equals
            // View.VISIBLE, so the target view is shown; the other visibility blocks below behave
            // the same way.
            if ((dirtyFlags & 0x3001L) != 0) {

                // read ViewModel.mukeCourseEmptyVisible
                viewModelMukeCourseEmptyVisible = (viewModel != null) ? viewModel.getMukeCourseEmptyVisible() : null;
                // Re-points slot 0 at the current observable, or unregisters it when the view
                // model is null.
                updateRegistration(0, viewModelMukeCourseEmptyVisible);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.mukeCourseEmptyVisible.get())
                viewModelMukeCourseEmptyVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox((viewModelMukeCourseEmptyVisible != null) ? viewModelMukeCourseEmptyVisible.get() : null);
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                // read ViewModel.emptyRecentSchedulesVisible
                viewModelEmptyRecentSchedulesVisible = (viewModel != null) ? viewModel.getEmptyRecentSchedulesVisible() : null;
                updateRegistration(2, viewModelEmptyRecentSchedulesVisible);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.emptyRecentSchedulesVisible.get())
                viewModelEmptyRecentSchedulesVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox((viewModelEmptyRecentSchedulesVisible != null) ? viewModelEmptyRecentSchedulesVisible.get() : null);
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                // read ViewModel.contentRecentCoursesVisible
                viewModelContentRecentCoursesVisible = (viewModel != null) ? viewModel.getContentRecentCoursesVisible() : null;
                updateRegistration(3, viewModelContentRecentCoursesVisible);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.contentRecentCoursesVisible.get())
                viewModelContentRecentCoursesVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox((viewModelContentRecentCoursesVisible != null) ? viewModelContentRecentCoursesVisible.get() : null);
            }
            // A null view model or field leaves the text null, and it is passed to setText as is.
            if ((dirtyFlags & 0x3010L) != 0) {

                // read ViewModel.tipsTitle
                viewModelTipsTitle = (viewModel != null) ? viewModel.getTipsTitle() : null;
                updateRegistration(4, viewModelTipsTitle);


                // read ViewModel.tipsTitle.get()
                viewModelTipsTitleGet = ((viewModelTipsTitle != null) ? viewModelTipsTitle.get() : null);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                // read ViewModel.mukeCourseContentVisible
                viewModelMukeCourseContentVisible = (viewModel != null) ? viewModel.getMukeCourseContentVisible() : null;
                updateRegistration(5, viewModelMukeCourseContentVisible);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.mukeCourseContentVisible.get())
                viewModelMukeCourseContentVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox((viewModelMukeCourseContentVisible != null) ? viewModelMukeCourseContentVisible.get() : null);
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                // read ViewModel.emptyRecentCoursesVisible
                viewModelEmptyRecentCoursesVisible = (viewModel != null) ? viewModel.getEmptyRecentCoursesVisible() : null;
                updateRegistration(6, viewModelEmptyRecentCoursesVisible);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.emptyRecentCoursesVisible.get())
                viewModelEmptyRecentCoursesVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox((viewModelEmptyRecentCoursesVisible != null) ? viewModelEmptyRecentCoursesVisible.get() : null);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                // read ViewModel.mukeCourseBindVisible
                viewModelMukeCourseBindVisible = (viewModel != null) ? viewModel.getMukeCourseBindVisible() : null;
                updateRegistration(7, viewModelMukeCourseBindVisible);


                // read (ViewModel.mukeCourseBindVisible.get()) == 0
                viewModelMukeCourseBindVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox((viewModelMukeCourseBindVisible != null) ? viewModelMukeCourseBindVisible.get() : null);
                // Example: a stored value of 8 (View.GONE) makes recentMooc VISIBLE and hides the
                // bind prompt, while 0 or a null value hides recentMooc and shows the prompt.
                viewModelMukeCourseBindVisibleZero = viewModelMukeCourseBindVisibleInt == 0;
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelMukeCourseBindVisibleZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read (ViewModel.mukeCourseBindVisible.get()) == 0 ? (View.GONE) : (View.VISIBLE)
                viewModelMukeCourseBindVisibleViewGONEViewVISIBLE = (viewModelMukeCourseBindVisibleZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                // read ViewModel.contentRecentSchedulesVisible
                viewModelContentRecentSchedulesVisible = (viewModel != null) ? viewModel.getContentRecentSchedulesVisible() : null;
                updateRegistration(9, viewModelContentRecentSchedulesVisible);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.contentRecentSchedulesVisible.get())
                viewModelContentRecentSchedulesVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox((viewModelContentRecentSchedulesVisible != null) ? viewModelContentRecentSchedulesVisible.get() : null);
            }
            // A null view model or field unboxes to 0f, and that 0f is what both App calls
            // receive.
            if ((dirtyFlags & 0x3400L) != 0) {

                // read ViewModel.safeAreaTop
                viewModelSafeAreaTop = (viewModel != null) ? viewModel.getSafeAreaTop() : null;
                updateRegistration(10, viewModelSafeAreaTop);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.safeAreaTop.get())
                viewModelSafeAreaTopGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelSafeAreaTop != null) ? viewModelSafeAreaTop.get() : null);
            }
        }

        // Only invalidateAll sets bit 13, so listeners are attached on the first pass and on each
        // full invalidation; the callback objects are final and never change.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.btMiniProgram.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback8);
            this.mboundView30.setOnClickListener(mCallback10);
        }
        // The update phase reuses the reading phase's masks, so a view is written only in a pass
        // that read its value.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.mboundView12.setVisibility(viewModelMukeCourseEmptyVisibleInt);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // One safeAreaTop value sizes mboundView2 and offsets the toolbar, keeping the two in
            // step.
            com.zennevex.university.App.setLayoutHeight(this.mboundView2, viewModelSafeAreaTopGet);
            com.zennevex.university.App.setLayoutMarginTop(this.toolbar, viewModelSafeAreaTopGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTipsTitleGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.mboundView7.setVisibility(viewModelEmptyRecentSchedulesVisibleInt);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.mboundView9.setVisibility(viewModelEmptyRecentCoursesVisibleInt);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.recentMooc.setVisibility(viewModelMukeCourseBindVisibleViewGONEViewVISIBLE);
            // recentMooc gets the inverse of the raw value, while mboundView30 receives the raw
            // value directly as its visibility code.
            this.mboundView30.setVisibility(viewModelMukeCourseBindVisibleInt);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.rvMyMooc.setVisibility(viewModelMukeCourseContentVisibleInt);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.rvRecentUoocLesson.setVisibility(viewModelContentRecentSchedulesVisibleInt);
        }
        if ((dirtyFlags & 0x3900L) != 0) {

            // Rebinds the recent lesson list when the list, layoutRes, handler or view model
            // changes; with no view model it passes a null list and layout 0.
            com.zennevex.university.App.setDataList(this.rvRecentUoocLesson, viewModelRecentSchedulesLiveData, viewModelLayoutRes, eventHandler);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.rvTermCourse.setVisibility(viewModelContentRecentCoursesVisibleInt);
        }
        // Runs the included calendar binding's pending work on every pass, whatever this binding's
        // flags hold.
        executeBindingsOn(mergeCalendar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handler and view model are read at click time, so the latest values are used without a
        // rebind.
        com.zennevex.university.view.fragment.LearnFragment eventHandler = mEventHandler;
        com.zennevex.university.viewmodel.LearnViewModel viewModel = mViewModel;
        boolean eventHandlerJavaLangObjectNull = false;



        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        // With no event handler set, every click is dropped.
        if (eventHandlerJavaLangObjectNull) {




            // Source ids match the ids given to the OnClickListener objects in the constructor: 2
            // is btMiniProgram, 1 is mboundView4, 3 is the bind prompt mboundView30.
            switch(sourceId) {
                case 3: {
                    // Passes the current view model, which may be null.
                    eventHandler.onClickIdentify(viewModel);
                    break;
                }
                case 2: {
                    eventHandler.jumpToMiniProgram();
                    break;
                }
                case 1: {
                    eventHandler.onClickCalendar();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mukeCourseEmptyVisible
        flag 1 (0x2L): mergeCalendar
        flag 2 (0x4L): viewModel.emptyRecentSchedulesVisible
        flag 3 (0x8L): viewModel.contentRecentCoursesVisible
        flag 4 (0x10L): viewModel.tipsTitle
        flag 5 (0x20L): viewModel.mukeCourseContentVisible
        flag 6 (0x40L): viewModel.emptyRecentCoursesVisible
        flag 7 (0x80L): viewModel.mukeCourseBindVisible
        flag 8 (0x100L): viewModel.recentSchedulesLiveData
        flag 9 (0x200L): viewModel.contentRecentSchedulesVisible
        flag 10 (0x400L): viewModel.safeAreaTop
        flag 11 (0x800L): eventHandler
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L): viewModel.mukeCourseBindVisible.get() != 0
        flag 15 (0x8000L): viewModel.mukeCourseBindVisible.get() == 0
    flag mapping end*/
}
