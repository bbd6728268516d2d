/*
 * Binds the authenticate-tips layout to an AuthenticateTipsViewModel and an
 * AuthenticateTipsActivity event handler. The constructor unpacks the layout's fourteen mapped
 * views into fields, creates four click listeners and marks everything dirty. Setters and
 * observable notifications OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and copies three Integer observables (oldVisible, newVisible, btnVisible) into
 * view visibilities. Clicks return through _internalCallbackOnClick, which reads the current event
 * handler at click time, and every method reads or writes mDirtyFlags only while holding the
 * instance lock.
 */
package com.zennevex.university.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennevex.university.BR;
import com.zennevex.university.R;

public class ActivityAuthenticateTipsBindingImpl extends ActivityAuthenticateTipsBinding implements com.zennevex.university.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets a null include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the top bar is found by view id and lands in slot 13; the bound views in slots 0 to
        // 12 are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views are named by their slot in the bindings array: mboundView1 to mboundView5 follow
     * newVisible, mboundView6 to mboundView9 follow oldVisible, and mboundView10 follows
     * btnVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks the inflated root and fills an array of 14 entries, enough for slots 0 to
     * 13, which the private constructor then unpacks.
     */
    public ActivityAuthenticateTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticateTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observables tracked through updateRegistration (local ids 0
        // to 2), and the top bar from slot 13 is handed to the parent class.
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each view's tag right after the cast removes the marker mapBindings used to
        // locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback16 = new com.zennevex.university.generated.callback.OnClickListener(this, 4);
        // Each listener gets this binding and a source id from 1 to 4 (mCallback16 above takes 4);
        // the id picks the case in _internalCallbackOnClick, so changing an id here changes which
        // activity method a view triggers.
        mCallback14 = new com.zennevex.university.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.zennevex.university.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.zennevex.university.generated.callback.OnClickListener(this, 1);
        // Runs last so that every field, including the final callbacks, exists before the first
        // binding pass is requested.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 alone; nothing is lost because 0x20 is in the 0x31, 0x32 and
     * 0x34 masks, so the next pass re-reads all three observables, reapplies every visibility and
     * also attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or observable change sets a bit until executeBindings clears
     * the flags.
     */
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
     * Variable id 5 sets the event handler and 12 the view model, the same ids the setters pass to
     * notifyPropertyChanged; any other id returns false and changes nothing, and a value of the
     * wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setEventHandler((com.zennevex.university.view.activity.AuthenticateTipsActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.zennevex.university.viewmodel.AuthenticateTipsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is tested only by the outer 0x3f check in executeBindings, so a new handler updates
     * no view; the handler is read from mEventHandler when a click arrives.
     */
    public void setEventHandler(@Nullable com.zennevex.university.view.activity.AuthenticateTipsActivity EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in the 0x31, 0x32 and 0x34 masks, so a new or null view model makes the next
     * pass fetch all three observables again and move the registrations to the new objects.
     */
    public void setViewModel(@Nullable com.zennevex.university.viewmodel.AuthenticateTipsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 is oldVisible, 1 newVisible, 2
     * btnVisible; an unknown id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNewVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBtnVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOldVisible, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField sends when its value
        // is set, marks bit 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNewVisible, int fieldId) {
        // Same rule for newVisible, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtnVisible, int fieldId) {
        // Same rule for btnVisible, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step, so a change that lands during the pass
     * sets fresh bits for another pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOldVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNewVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBtnVisible = null;
        java.lang.Integer viewModelOldVisibleGet = null;
        java.lang.Integer viewModelNewVisibleGet = null;
        java.lang.Integer viewModelBtnVisibleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOldVisibleGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNewVisibleGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBtnVisibleGet = 0;
        // Reading mViewModel once keeps the whole pass on one view model even if setViewModel runs
        // meanwhile.
        com.zennevex.university.viewmodel.AuthenticateTipsViewModel viewModel = mViewModel;

        // Each group mask joins its observable's bit with 0x10 and 0x20; for example a newVisible
        // change sets only 0x2, so 0x2 & 0x32 is nonzero while 0x2 & 0x31 and 0x2 & 0x34 are zero,
        // and only the newVisible views are touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.oldVisible
                        viewModelOldVisible = viewModel.getOldVisible();
                    }
                    // Called even when the field is null, which drops the listener on a previous
                    // oldVisible field so a replaced view model stops causing rebinds.
                    updateRegistration(0, viewModelOldVisible);

                    // If the field is missing the value stays null, and safeUnbox turns null into
                    // 0, which is View.VISIBLE, so these views show by default.
                    if (viewModelOldVisible != null) {
                        // read viewModel.oldVisible.get()
                        viewModelOldVisibleGet = viewModelOldVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oldVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOldVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOldVisibleGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newVisible
                        viewModelNewVisible = viewModel.getNewVisible();
                    }
                    // Registers newVisible under local id 1, matching case 1 of onFieldChange.
                    updateRegistration(1, viewModelNewVisible);

                    if (viewModelNewVisible != null) {
                        // read viewModel.newVisible.get()
                        viewModelNewVisibleGet = viewModelNewVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNewVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewVisibleGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnVisible
                        viewModelBtnVisible = viewModel.getBtnVisible();
                    }
                    // Registers btnVisible under local id 2, matching case 2 of onFieldChange.
                    updateRegistration(2, viewModelBtnVisible);

                    if (viewModelBtnVisible != null) {
                        // read viewModel.btnVisible.get()
                        viewModelBtnVisibleGet = viewModelBtnVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBtnVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnVisibleGet);
            }
        }

        // The unboxed Integers go straight to setVisibility, so the observables are expected to
        // hold View visibility constants.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNewVisibleGet);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNewVisibleGet);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNewVisibleGet);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNewVisibleGet);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNewVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelBtnVisibleGet);
        }
        // Listeners are attached only on a full invalidation; they need no update later because
        // each one dispatches through the current mEventHandler.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView11.setOnClickListener(mCallback15);
            this.mboundView12.setOnClickListener(mCallback16);
            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView7.setOnClickListener(mCallback14);
        }
        // With no view model all four oldVisible views get 0 and stay visible.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelOldVisibleGet);
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelOldVisibleGet);
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelOldVisibleGet);
            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelOldVisibleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mboundView3 and calls onClickBind, 2 from mboundView7 calls
        // onClickAuthenticateActivity, 3 from mboundView11 calls onClickOld, 4 from mboundView12
        // calls onClickNew; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // eventHandler
                com.zennevex.university.view.activity.AuthenticateTipsActivity eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;



                // Testing the local copy rather than the field means a concurrent
                // setEventHandler(null) cannot null the handler between the check and the call;
                // with no handler the click is dropped.
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onClickBind();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // eventHandler
                com.zennevex.university.view.activity.AuthenticateTipsActivity eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onClickAuthenticateActivity();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // eventHandler
                com.zennevex.university.view.activity.AuthenticateTipsActivity eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onClickOld();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // eventHandler
                com.zennevex.university.view.activity.AuthenticateTipsActivity eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onClickNew();
                }
                break;
            }
        }
    }
    // Listeners
    // callback 1
    private final com.zennevex.university.generated.callback.OnClickListener mCallback13;
    // callback 4
    private final com.zennevex.university.generated.callback.OnClickListener mCallback16;
    // callback 2
    private final com.zennevex.university.generated.callback.OnClickListener mCallback14;
    // callback 3
    private final com.zennevex.university.generated.callback.OnClickListener mCallback15;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldVisible
        flag 1 (0x2L): viewModel.newVisible
        flag 2 (0x4L): viewModel.btnVisible
        flag 3 (0x8L): eventHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
