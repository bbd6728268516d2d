/*
 * Shows the view model's date and content text in an announcement list item and loads and shows or
 * hides its image. A click on the item container is passed to the event handler. The constructor
 * maps six views, keeps the unnamed ones in private fields and creates one click listener. Each of
 * the four observable view-model fields has its own dirty bit, so executeBindings rereads and
 * rewrites only the views whose field bit, the view-model bit 0x20 or the full-invalidate bit 0x40
 * is set. The click path reads eventHandler and viewModel at click time rather than through dirty
 * bits.
 */
package com.zennevex.university.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennevex.university.R;

public class ItemAnnouncementMessageListBindingImpl extends ItemAnnouncementMessageListBinding implements com.zennevex.university.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and only the time view, in slot 5, is located by resource
        // id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemAnnouncementMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six-slot array holds a ConstraintLayout at 0, text views at 1 and 4, the clickable
        // container at 2, the image at 3 and the time layout at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAnnouncementMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, with ids 0 to 3: content, date, showImage and image. These
        // match onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[3]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[5]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.zennevex.university.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x40 and schedules the first pass. That pass attaches mCallback6 to the
        // container; the listener is attached again only after another invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every mask in executeBindings includes it. All
                // four fields are reread, every view is rewritten and the click listener is set.
                mDirtyFlags = 0x40L;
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
        // Id 5 selects the event handler and id 12 the view model. Any other id changes nothing
        // and returns false.
        if (5 == variableId) {
            setEventHandler((com.zennevex.university.view.activity.NoticeActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.zennevex.university.viewmodel.ItemLiveAnnounceMessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.zennevex.university.view.activity.NoticeActivity EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // 0x10 is in none of the masks in executeBindings, so a new handler triggers a pass
            // that touches no view. The handler only matters when _internalCallbackOnClick reads
            // it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zennevex.university.viewmodel.ItemLiveAnnounceMessageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all four field masks, so replacing the view model rereads and
            // re-registers content, date, showImage and image.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the id that updateRegistration gave that field. The helper records the
        // field's bit only for BR._all notifications and returns whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelContent, int fieldId) {
        if (fieldId == com.zennevex.university.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == com.zennevex.university.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowImage, int fieldId) {
        if (fieldId == com.zennevex.university.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        if (fieldId == com.zennevex.university.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a field that changes during the pass
        // sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennevex.university.view.activity.NoticeActivity eventHandler = mEventHandler;
        com.zennevex.university.viewmodel.ItemLiveAnnounceMessageVM viewModel = mViewModel;
        java.lang.CharSequence viewModelContentViewModelContentGet = null;
        java.lang.String viewModelDateViewModelDateGet = null;
        int viewModelShowImageViewModelShowImageGetVal = 0;
        java.lang.String viewModelImageViewModelImageGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowImage = null;
        java.lang.Integer viewModelShowImageViewModelShowImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImage = null;

        // 0x6f covers the four field bits plus 0x20 and 0x40; only eventHandler's 0x10 is left
        // out.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Worked case: content's ObservableField notifies and onChangeViewModelContent sets
            // 0x1. Here 0x1 & 0x61 is nonzero, while 0x1 & 0x62, 0x64 and 0x68 are zero, so only
            // content is reread and only mboundView4 is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Registers whatever field the current view model returns, or null without a
                    // view model, so observation leaves a replaced view model's field.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentViewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(1, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateViewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImage
                        viewModelShowImage = viewModel.getShowImage();
                    }
                    updateRegistration(2, viewModelShowImage);


                    if (viewModelShowImage != null) {
                        // read viewModel.showImage.get()
                        viewModelShowImageViewModelShowImageGet = viewModelShowImage.get();
                    }


                    // read viewModel.showImage.getSafe()
                    viewModelShowImageViewModelShowImageGetVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowImageViewModelShowImageGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    updateRegistration(3, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.get()
                        viewModelImageViewModelImageGet = viewModelImage.get();
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes the image string, which may be null, to loadImage. This happens only when the
            // image field or the view model changed, or after invalidateAll.
            com.zennevex.online.DataBindingAdapterUtilKt.loadImage(this.image, viewModelImageViewModelImageGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The showImage value is used directly as the image view's visibility.
            this.image.setVisibility(viewModelShowImageViewModelShowImageGetVal);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDateViewModelDateGet);
        }
        // Only a full invalidate sets the listener. The callback reads mEventHandler on each
        // click, so a later setEventHandler needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelContentViewModelContentGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // eventHandler
        com.zennevex.university.view.activity.NoticeActivity eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // viewModel
        com.zennevex.university.viewmodel.ItemLiveAnnounceMessageVM viewModel = mViewModel;



        // sourceId is not checked because mCallback6, with id 1, is the only callback. A click
        // with no event handler does nothing, and a null viewModel is passed on unchanged.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {



            eventHandler.itemClick(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.showImage
        flag 3 (0x8L): viewModel.image
        flag 4 (0x10L): eventHandler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
