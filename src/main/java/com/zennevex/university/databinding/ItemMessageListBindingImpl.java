/*
 * Binds one message list row to an ItemLiveMessageVM and a MessageFragment handler. Setting either
 * variable, or a change in any of the view model's nine observable fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, reads only
 * the fields whose bits are set, updates their views and re-registers listeners on them. Bit 10
 * (new view model) and bit 11 (full invalidate) are in every field's mask, so either one refreshes
 * everything. mCallback11, set on the root row, is built with this binding as its listener, and
 * _internalCallbackOnClick passes the current view model to the current handler.
 */
package com.zennevex.university.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMessageListBindingImpl extends ItemMessageListBinding implements com.zennevex.university.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views, and the nine
     * bound views are all it collects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These are held only here: mboundView3 shows the message count text and mboundView6 shows the
     * tag text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings walks root and returns the nine bound views in an array indexed 0 to 8, which
     * the private constructor then distributes.
     */
    public ItemMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the ConstraintLayout root and indices 3 and 6 stay in this class; the rest go to
     * the superclass. The 9 passed to super is the observable field count, which matches
     * onFieldChange cases 0 to 8.
     */
    private ItemMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[5]
            );
        // Clears the tag that mapBindings read on each bound view.
        this.content.setTag(null);
        this.date.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.redDot.setTag(null);
        this.tag.setTag(null);
        // Records this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback11 = new com.zennevex.university.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x800 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing drops pending bits without losing work, because 0x800 alone is
     * in every mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit, including the handler-only bit 9, has not yet been
     * consumed.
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
     * Variable id 5 sets the event handler and 12 sets the view model, the same ids each setter
     * passes to notifyPropertyChanged. Any other id returns false and changes nothing. A value of
     * the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setEventHandler((com.zennevex.university.view.fragment.MessageFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.zennevex.university.viewmodel.ItemLiveMessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 9, which no mask in executeBindings tests. The handler is read only at click time,
     * so replacing it updates no view.
     */
    public void setEventHandler(@Nullable com.zennevex.university.view.fragment.MessageFragment EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 10 is in every field mask, so a new view model, or null, makes the next pass re-read all
     * nine fields and move the listener registrations to the new observables.
     */
    public void setViewModel(@Nullable com.zennevex.university.viewmodel.ItemLiveMessageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called with the local id given to updateRegistration; ids 0 to 8 map to bits 0x1 to 0x100.
     * Returning true tells the base class a rebind is needed, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveImgField((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelTagColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTagVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMessageCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRedDotVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-field change that ObservableField reports on set, marks the bit;
     * other property ids are ignored. The eight methods below follow the same pattern, each with
     * its own bit.
     */
    private boolean onChangeViewModelLiveImgField(androidx.databinding.ObservableField<java.lang.Object> ViewModelLiveImgField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTagColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag(androidx.databinding.ObservableField<java.lang.String> ViewModelTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageCount(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageCount, int fieldId) {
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
    private boolean onChangeViewModelRedDotVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRedDotVisible, int fieldId) {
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
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are read and cleared under the lock, so a change that arrives while views update
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when a bit is clear or the view model or a field is null: strings
        // stay null and visibilities stay 0.
        int tagVisibleGet = 0;
        com.zennevex.university.view.fragment.MessageFragment eventHandler = mEventHandler;
        java.lang.String viewModelDateGet = null;
        int viewModelRedDotVisibleGet = 0;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelTagGet = null;
        com.zennevex.university.viewmodel.ItemLiveMessageVM viewModel = mViewModel;
        java.lang.Integer viewModelTagVisibleGetBox = null;
        java.lang.Object viewModelLiveImgField = null;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelMessageCountGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelLiveImgField1 = null;
        java.lang.Integer viewModelTagColorGetBox = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTag = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTagVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRedDotVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        java.lang.Integer viewModelRedDotVisibleGetBox = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageCount = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTagColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0xdff covers bits 0 to 8, 10 and 11, every bit except the handler's, so a handler-only
        // change skips all reads.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each block runs when its field bit, bit 10 or bit 11 is set; for the image field,
            // 0xc01 = 0x1 | 0x400 | 0x800. After setViewModel alone, dirtyFlags is 0x400 and every
            // block runs.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveImgField
                        viewModelLiveImgField1 = viewModel.getLiveImgField();
                    }
                    // Registering under id 0 routes this field's changes to onFieldChange case 0.
                    // Passing null when there is no view model drops the previous registration.
                    updateRegistration(0, viewModelLiveImgField1);


                    if (viewModelLiveImgField1 != null) {
                        // read viewModel.liveImgField.get()
                        viewModelLiveImgField = viewModelLiveImgField1.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagColor
                        viewModelTagColor = viewModel.getTagColor();
                    }
                    updateRegistration(1, viewModelTagColor);


                    if (viewModelTagColor != null) {
                        // read viewModel.tagColor.get()
                        viewModelTagColorGetBox = viewModelTagColor.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tag
                        viewModelTag = viewModel.getTag();
                    }
                    updateRegistration(2, viewModelTag);


                    if (viewModelTag != null) {
                        // read viewModel.tag.get()
                        viewModelTagGet = viewModelTag.get();
                    }
            }
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing view
            // model or field shows the tag rather than hiding it.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagVisible
                        viewModelTagVisible = viewModel.getTagVisible();
                    }
                    updateRegistration(3, viewModelTagVisible);


                    if (viewModelTagVisible != null) {
                        // read viewModel.tagVisible.get()
                        viewModelTagVisibleGetBox = viewModelTagVisible.get();
                    }


                    // read safeUnbox(viewModel.tagVisible.get())
                    tagVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTagVisibleGetBox);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageCount
                        viewModelMessageCount = viewModel.getMessageCount();
                    }
                    updateRegistration(4, viewModelMessageCount);


                    if (viewModelMessageCount != null) {
                        // read viewModel.messageCount.get()
                        viewModelMessageCountGet = viewModelMessageCount.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateRegistration(5, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // The red dot gets the same unboxing, so it is also VISIBLE when its value is missing.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.redDotVisible
                        viewModelRedDotVisible = viewModel.getRedDotVisible();
                    }
                    updateRegistration(6, viewModelRedDotVisible);


                    if (viewModelRedDotVisible != null) {
                        // read viewModel.redDotVisible.get()
                        viewModelRedDotVisibleGetBox = viewModelRedDotVisible.get();
                    }


                    // read safeUnbox(viewModel.redDotVisible.get())
                    viewModelRedDotVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRedDotVisibleGetBox);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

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
            // The title block uses 0xd00 = 0x100 | 0x400 | 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(8, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // Views are written under the same masks used for reading, so each view is set only from a
        // value read in this pass.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelContentGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDateGet);
        }
        // loadImage receives the raw Object from liveImgField, or null when the view model or
        // field is missing.
        if ((dirtyFlags & 0xc01L) != 0) {

            com.zennevex.online.DataBindingAdapterUtilKt.loadImage(this.image, viewModelLiveImgField);
        }
        // The click listener is attached only on a full invalidate; since mCallback11 never
        // changes, attaching it once is enough.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageCountGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTagGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.redDot.setVisibility(viewModelRedDotVisibleGet);
        }
        // backgroundBinding is passed the ObservableField itself, not its current value.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.zennevex.online.DataBindingAdapterUtilKt.backgroundBinding(this.tag, viewModelTagColor);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.tag.setVisibility(tagVisibleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // eventHandler
        com.zennevex.university.view.fragment.MessageFragment eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // viewModel
        com.zennevex.university.viewmodel.ItemLiveMessageVM viewModel = mViewModel;



        // Handler and view model are read at click time, so the latest setters apply. With no
        // handler the click does nothing; a null view model is still passed to itemClick.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {
            eventHandler.itemClick(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveImgField
        flag 1 (0x2L): viewModel.tagColor
        flag 2 (0x4L): viewModel.tag
        flag 3 (0x8L): viewModel.tagVisible
        flag 4 (0x10L): viewModel.messageCount
        flag 5 (0x20L): viewModel.content
        flag 6 (0x40L): viewModel.redDotVisible
        flag 7 (0x80L): viewModel.date
        flag 8 (0x100L): viewModel.title
        flag 9 (0x200L): eventHandler
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
