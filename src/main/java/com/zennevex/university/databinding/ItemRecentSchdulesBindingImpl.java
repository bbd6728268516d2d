/*
 * Binds one list row to an ItemLiveScheduleVM. Eight ObservableField properties of the view model
 * drive an image, a state label's background and text, three text views and a separator's
 * visibility. A click on the card hands the view model to the event handler's loadLive. Setters
 * and field-change callbacks only set bits in the shared mDirtyFlags mask under the instance lock
 * and request a rebind. executeBindings later takes and clears that mask, reads only the fields
 * whose bits are set, and updates only the matching views.
 */
package com.zennevex.university.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;

/**
 * Implementing the listener interface lets the single click callback route clicks back into
 * _internalCallbackOnClick on this instance.
 */
public class ItemRecentSchdulesBindingImpl extends ItemRecentSchdulesBinding implements com.zennevex.university.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id gray into slot 8 of the mapped array, so it can be passed to the
        // base constructor even though no expression binds it.
        sViewsWithIds.put(R.id.gray, 8);
    }
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ItemRecentSchdulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array, indices 0 to 8. The order of the
        // casts in the private constructor depends on those slot positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRecentSchdulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable fields this binding can watch. It matches localFieldId
        // 0 to 7 in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 8
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[0]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on each bound view once it is held in a field. setRootTag then ties the
        // root view to this binding.
        this.cardView.setTag(null);
        this.image.setTag(null);
        this.lessonState.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.sep.setTag(null);
        this.startDate.setTag(null);
        this.tvTeacher.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.zennevex.university.generated.callback.OnClickListener(this, 1);
        // Sets bit 10 so that the first executeBindings installs the click listener and reads
        // every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x400, so
                // this one bit forces a full pass; for example 0x400 & 0x601 is nonzero, so brief
                // is read.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings swaps the mask to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 12 select the event handler and the view model. Any other id returns false,
        // and a value of the wrong type makes the cast throw ClassCastException.
        if (5 == variableId) {
            setEventHandler((com.zennevex.university.viewmodel.LearnViewModel.Companion.BaseClickListenerImpl) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.zennevex.university.viewmodel.ItemLiveScheduleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventHandler(@Nullable com.zennevex.university.viewmodel.LearnViewModel.Companion.BaseClickListenerImpl EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // No view update in executeBindings tests bit 8. The click callback reads
            // mEventHandler when the click happens, so a new handler takes effect on the next
            // click.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zennevex.university.viewmodel.ItemLiveScheduleVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) is part of every field mask, so a new view model makes executeBindings
            // re-read all eight fields and move their listener registrations.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Each case marks only the dirty bit
        // of that one field, and unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrief((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveImgField((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelTag((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTeacherName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStateDrawable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsLastVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBrief(androidx.databinding.ObservableField<java.lang.String> ViewModelBrief, int fieldId) {
        // Only fieldId 0 counts, which is the id an ObservableField uses when its whole value
        // changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveImgField(androidx.databinding.ObservableField<java.lang.Object> ViewModelLiveImgField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeacherName(androidx.databinding.ObservableField<java.lang.String> ViewModelTeacherName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateDrawable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStateDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsLastVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A change that arrives while views are being
        // updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentBriefGet = null;
        java.lang.Object viewModelLiveImgFieldGet = null;
        int viewModelTagGet = 0;
        java.lang.String viewModelTeacherNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStateDrawable = null;
        java.lang.Integer viewModelStateDrawableGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsLastVisible = null;
        int viewModelIsLastVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrief = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelLiveImgField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTag = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTeacherName = null;
        java.lang.String viewModelContentTextViewValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelDateGet = null;
        com.zennevex.university.viewmodel.LearnViewModel.Companion.BaseClickListenerImpl eventHandler = mEventHandler;
        com.zennevex.university.viewmodel.ItemLiveScheduleVM viewModel = mViewModel;

        // 0x6ff covers the eight field bits, the view model bit and the full-refresh bit, but not
        // the event handler bit.
        if ((dirtyFlags & 0x6ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brief
                        viewModelBrief = viewModel.getBrief();
                    }
                    // Runs even when the field is null, so the listener on a previous view model's
                    // field is dropped or moved to the new one.
                    updateRegistration(0, viewModelBrief);


                    // With no view model or no field the value stays null, so the text view is set
                    // to null text.
                    if (viewModelBrief != null) {
                        // read viewModel.brief.get()
                        currentBriefGet = viewModelBrief.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveImgField
                        viewModelLiveImgField = viewModel.getLiveImgField();
                    }
                    updateRegistration(1, viewModelLiveImgField);


                    if (viewModelLiveImgField != null) {
                        // read viewModel.liveImgField.get()
                        viewModelLiveImgFieldGet = viewModelLiveImgField.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tag
                        viewModelTag = viewModel.getTag();
                    }
                    updateRegistration(2, viewModelTag);


                    // read viewModel.tag.get()
                    viewModelTagGet = ViewDataBinding.safeUnbox(viewModelTag != null ? viewModelTag.get() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teacherName
                        viewModelTeacherName = viewModel.getTeacherName();
                    }
                    updateRegistration(3, viewModelTeacherName);


                    if (viewModelTeacherName != null) {
                        // read viewModel.teacherName.get()
                        viewModelTeacherNameGet = viewModelTeacherName.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateDrawable
                        viewModelStateDrawable = viewModel.getStateDrawable();
                    }
                    // Registration id 4 must match case 4 in onFieldChange, otherwise changes to
                    // this field would set the wrong dirty bit.
                    updateRegistration(4, viewModelStateDrawable);


                    if (viewModelStateDrawable != null) {
                        // read viewModel.stateDrawable.get()
                        viewModelStateDrawableGet = viewModelStateDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateRegistration(5, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentTextViewValue = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLastVisible
                        viewModelIsLastVisible = viewModel.isLastVisible();
                    }
                    updateRegistration(6, viewModelIsLastVisible);


                    // read viewModel.isLastVisible.get()
                    viewModelIsLastVisibleGet = ViewDataBinding.safeUnbox(viewModelIsLastVisible != null ? viewModelIsLastVisible.get() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(7, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Only a full refresh installs the listener; later passes keep the same mCallback17.
            this.cardView.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The image value goes to loadImage as a raw Object, so its type is decided inside
            // that helper.
            com.zennevex.online.DataBindingAdapterUtilKt.loadImage(this.image, viewModelLiveImgFieldGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Passes the ObservableField object itself, not its current value.
            com.zennevex.online.DataBindingAdapterUtilKt.backgroundResBinding(this.lessonState, viewModelStateDrawable);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // TextView.setText(int) treats the number as a string resource id, so tag must hold a
            // resource id and not a number to display.
            this.lessonState.setText(viewModelTagGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, currentBriefGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelContentTextViewValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The unboxed int is used directly as a View visibility constant.
            this.sep.setVisibility(viewModelIsLastVisibleGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDate, viewModelDateGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacher, viewModelTeacherNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zennevex.university.viewmodel.LearnViewModel.Companion.BaseClickListenerImpl eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // viewModel
        com.zennevex.university.viewmodel.ItemLiveScheduleVM viewModel = mViewModel;



        // A click with no handler set does nothing. The view model is passed even when it is null.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {




            eventHandler.loadLive(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.brief
        flag 1 (0x2L): viewModel.liveImgField
        flag 2 (0x4L): viewModel.tag
        flag 3 (0x8L): viewModel.teacherName
        flag 4 (0x10L): viewModel.stateDrawable
        flag 5 (0x20L): viewModel.content
        flag 6 (0x40L): viewModel.isLastVisible
        flag 7 (0x80L): viewModel.date
        flag 8 (0x100L): eventHandler
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
