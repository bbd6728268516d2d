/*
 * Connects a message-detail layout to a MessageDetailActivityViewModel. The constructor maps the
 * layout's views. setViewModel and the observable-field callbacks set bits in mDirtyFlags.
 * executeBindings later reads those bits, re-reads only the affected ObservableFields, and pushes
 * their values into the title, author, time, cover image, rich-text body and the container at slot
 * 6. Each of the seven observed fields owns one local slot (0 to 6), which ties together its
 * updateRegistration call, its onFieldChange case and one dirty bit, so a change to one field
 * refreshes only the views that depend on it. Every read or write of mDirtyFlags happens inside a
 * block synchronized on this instance.
 */
package com.zennevex.university.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag; the values 7, 8 and 9
        // are their slots in the bindings array, after the tagged views at 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 7);
        sViewsWithIds.put(R.id.tips_img, 8);
        sViewsWithIds.put(R.id.tips_txt, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public ActivityMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, slots 0 to 6 from the layout's binding tags and 7 to
        // 9 from sViewsWithIds, and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching the seven ObservableFields registered
        // in executeBindings; the order of the casts must match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[7]
            );
        // The binding tags were only needed to locate these views, so each one is cleared once the
        // view is held in a field.
        this.author.setTag(null);
        this.cover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // Tags the root so the binding can be looked up again from the root view.
        setRootTag(root);
        // A full invalidation here makes the first executeBindings pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 lies inside every mask tested in executeBindings, so it alone forces
                // all seven fields to be re-read and all views to be set; it replaces the flags
                // rather than ORing, because any other bit would be redundant.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change was recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 5 routes to setEventHandler and id 12 to setViewModel; any other id returns false so
        // the caller knows the variable was not applied.
        boolean variableSet = true;
        if (5 == variableId) {
            setEventHandler((com.zennevex.university.view.activity.MessageDetailActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.zennevex.university.viewmodel.MessageDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.zennevex.university.view.activity.MessageDetailActivity EventHandler) {
        // Only stores the handler: executeBindings reads nothing from it, so no bit is set and no
        // rebind is requested.
        this.mEventHandler = EventHandler;
    }
    @Override
    public void setViewModel(@Nullable com.zennevex.university.viewmodel.MessageDetailActivityViewModel ViewModel) {
        // Bit 0x100 is included in every field mask, so swapping the view model makes all seven
        // fields be fetched again from the new object, and updateRegistration moves each listener
        // onto the new fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration in executeBindings; an
        // unmatched slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyMessagesVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHtmlContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        // ObservableField reports its own value changes with field id 0; only that case marks bit
        // 0x1 and returns true so a rebind follows, and the other six handlers apply the same rule
        // to their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessagesVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmptyMessagesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHtmlContent(androidx.databinding.ObservableField<java.lang.String> ViewModelHtmlContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennevex.university.viewmodel.MessageDetailActivityViewModel viewModel = mViewModel;
        // These locals keep null or 0 when the view model or a field is null, so the views then
        // get null text and visibility 0, which is View.VISIBLE.
        java.lang.String viewModelImageGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmptyMessagesVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImage = null;
        int viewModelEmptyMessagesVisibleGet = 0;
        java.lang.String viewModelHtmlContentGet = null;
        java.lang.String viewModelAuthorGet = null;
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthor = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHtmlContent = null;
        int viewModelShowImageGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;

        // 0x37f is the union of every field mask below; for example, if only the title changed,
        // dirtyFlags is 0x20, which passes this test and only the 0x320 block, so just the title
        // is re-read and set.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    // This runs even when viewModelImage is null, so the listener in slot 0 is
                    // moved or removed whenever the view model changes.
                    updateRegistration(0, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.get()
                        viewModelImageGet = viewModelImage.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMessagesVisible
                        viewModelEmptyMessagesVisible = viewModel.getEmptyMessagesVisible();
                    }
                    updateRegistration(1, viewModelEmptyMessagesVisible);


                    if (viewModelEmptyMessagesVisible != null) {
                        // read viewModel.emptyMessagesVisible.get()
                        viewModelEmptyMessagesVisibleGet = ViewDataBinding.safeUnbox(viewModelEmptyMessagesVisible.get());
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.htmlContent
                        viewModelHtmlContent = viewModel.getHtmlContent();
                    }
                    updateRegistration(2, viewModelHtmlContent);


                    if (viewModelHtmlContent != null) {
                        // read viewModel.htmlContent.get()
                        viewModelHtmlContentGet = viewModelHtmlContent.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(3, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.author
                        viewModelAuthor = viewModel.getAuthor();
                    }
                    updateRegistration(4, viewModelAuthor);


                    if (viewModelAuthor != null) {
                        // read viewModel.author.get()
                        viewModelAuthorGet = viewModelAuthor.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(5, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImage
                        viewModelShowImage = viewModel.getShowImage();
                    }
                    updateRegistration(6, viewModelShowImage);


                    if (viewModelShowImage != null) {
                        // read viewModel.showImage.get()
                        viewModelShowImageGet = ViewDataBinding.safeUnbox(viewModelShowImage.get());
                    }
            }
        }
        // Each view update uses the same mask as the read above it, so a view is set only when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, viewModelAuthorGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The cover's visibility follows showImage (bit 0x40) and its picture follows image
            // (bit 0x1), so either can change without redoing the other.
            this.cover.setVisibility(viewModelShowImageGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.zennevex.online.DataBindingAdapterUtilKt.loadImage(this.cover, viewModelImageGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The HTML string goes through App.setRichText instead of a plain text setter.
            com.zennevex.university.App.setRichText(this.mboundView5, viewModelHtmlContentGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The integer is applied directly as a visibility constant to the container in slot 6.
            this.mboundView6.setVisibility(viewModelEmptyMessagesVisibleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelDateGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.image
        flag 1 (0x2L): viewModel.emptyMessagesVisible
        flag 2 (0x4L): viewModel.htmlContent
        flag 3 (0x8L): viewModel.date
        flag 4 (0x10L): viewModel.author
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.showImage
        flag 7 (0x80L): eventHandler
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
