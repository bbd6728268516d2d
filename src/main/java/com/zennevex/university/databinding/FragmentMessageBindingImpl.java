/*
 * Binds a message screen's views to a MessageViewModel and a MessageFragment event handler.
 * Setters and observable-field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock. It reads only the view-model
 * values whose bits are set, re-registers observers on them, and pushes the results into view
 * visibility, the recycler's data list and the click listeners. Clicks on button and close go
 * through two OnClickListener instances with source ids 1 and 2, which call back into
 * _internalCallbackOnClick; that method reads the current handler at click time.
 */
package com.zennevex.university.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennevex.university.BR;
import com.zennevex.university.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding implements com.zennevex.university.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions get fixed slots 6 to 10 in the bindings array.
        // Slots 0 to 5 hold the views the constructor takes by position, so mapBindings is told 11
        // slots in total.
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.tips_img, 9);
        sViewsWithIds.put(R.id.tips_txt, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @SuppressLint("RestrictedApi")
    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once, filling an 11-entry array indexed by the slot numbers above,
        // then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding watches, matching local ids 0, 1 and 2
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[2]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[3]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[6]
            );
        // Clears the tag each bound view carried so mapBindings could find it.
        this.button.setTag(null);
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.notification.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zennevex.university.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.zennevex.university.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass attaches listeners and reads
        // whatever view model has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 is 0x20, the flag only a full invalidation sets. It replaces the other bits,
                // yet every group mask in executeBindings (0x31, 0x3a, 0x34) includes 0x20, so all
                // view-model values are still re-read.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or observed field changed since executeBindings last cleared
            // the flags; the all-ones starting value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 and 12 are the ids for eventHandler and viewModel, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (5 == variableId) {
            setEventHandler((com.zennevex.university.view.fragment.MessageFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.zennevex.university.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.zennevex.university.view.fragment.MessageFragment EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Of the executeBindings masks, only 0x3a contains 0x8, so a new handler re-runs
            // setDataList but not the visibility updates. Click callbacks read mEventHandler
            // directly and see the new handler at once.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zennevex.university.viewmodel.MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three group masks, so a new view model re-reads every field and moves
            // the observer registrations onto the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // permission visibility, 1 for the message list and 2 for empty-state visibility.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessagePermissionVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMessagesLiveData((androidx.databinding.ObservableArrayList<com.zennevex.university.viewmodel.ItemLiveMessageVM>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyMessagesVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessagePermissionVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMessagePermissionVisible, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag; a change reported under any other
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessagesLiveData(androidx.databinding.ObservableArrayList<com.zennevex.university.viewmodel.ItemLiveMessageVM> ViewModelMessagesLiveData, int fieldId) {
        // Any list change reported with BR._all sets 0x2, which makes executeBindings hand the
        // list to the recycler again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessagesVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmptyMessagesVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means bits set by another thread during
            // this pass survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelEmptyMessagesVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmptyMessagesVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMessagePermissionVisible = null;
        int viewModelMessagePermissionVisibleGet = 0;
        com.zennevex.university.view.fragment.MessageFragment eventHandler = mEventHandler;
        java.lang.Integer viewModelMessagePermissionVisibleGet1 = null;
        int viewModelEmptyMessagesVisibleGet1 = 0;
        com.zennevex.university.viewmodel.MessageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.zennevex.university.viewmodel.ItemLiveMessageVM> viewModelMessagesLiveData = null;

        // 0x3f covers all six flags. Each inner mask selects what one value depends on; for
        // example, 0x31 is field 0 plus viewModel plus full refresh.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messagePermissionVisible
                        viewModelMessagePermissionVisible = viewModel.getMessagePermissionVisible();
                    }
                    // Runs even when the field is null, so a registration left from an earlier
                    // view model in slot 0 is dropped.
                    updateRegistration(0, viewModelMessagePermissionVisible);


                    // With no view model or no field the Integer stays null. safeUnbox then gives
                    // 0, which setVisibility treats as View.VISIBLE.
                    if (viewModelMessagePermissionVisible != null) {
                        // read viewModel.messagePermissionVisible.get()
                        viewModelMessagePermissionVisibleGet1 = viewModelMessagePermissionVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.messagePermissionVisible.get())
                    viewModelMessagePermissionVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMessagePermissionVisibleGet1);
            }
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messagesLiveData
                        viewModelMessagesLiveData = viewModel.getMessagesLiveData();
                    }
                    updateRegistration(1, viewModelMessagesLiveData);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMessagesVisible
                        viewModelEmptyMessagesVisible = viewModel.getEmptyMessagesVisible();
                    }
                    updateRegistration(2, viewModelEmptyMessagesVisible);


                    // Same null handling as the permission field: with no model the value unboxes
                    // to 0, so mboundView5 is made visible.
                    if (viewModelEmptyMessagesVisible != null) {
                        // read viewModel.emptyMessagesVisible.get()
                        viewModelEmptyMessagesVisibleGet = viewModelEmptyMessagesVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyMessagesVisible.get())
                    viewModelEmptyMessagesVisibleGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessagesVisibleGet);
            }
        }
        // Only invalidateAll sets 0x20, so listeners are attached once per full refresh rather
        // than on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.button.setOnClickListener(mCallback1);
            this.close.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView5.setVisibility(viewModelEmptyMessagesVisibleGet1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.notification.setVisibility(viewModelMessagePermissionVisibleGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

                // Passes the fragment along with the item layout to App.setDataList. With no view
                // model, the list argument is null.
                com.zennevex.university.App.setDataList(this.recycler, viewModelMessagesLiveData, R.layout.item_message_list, eventHandler);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for button and 2
        // for close.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.zennevex.university.view.fragment.MessageFragment eventHandler = mEventHandler;


                // mEventHandler is read once into a local, so a concurrent setEventHandler cannot
                // make it null between the check and the call. With no handler the click does
                // nothing.
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    eventHandler.gotoSettings(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.zennevex.university.view.fragment.MessageFragment eventHandler = mEventHandler;


                // Same click-time null check as case 1; a click on close calls
                // disablePermissionTips.
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    eventHandler.disablePermissionTips(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messagePermissionVisible
        flag 1 (0x2L): viewModel.messagesLiveData
        flag 2 (0x4L): viewModel.emptyMessagesVisible
        flag 3 (0x8L): eventHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
