/*
 * Binds one notice-message list row to an ItemLiveNoticeMessageVM and a NoticeActivity handler.
 * Setting either variable, or a change in one of the view model's four observable fields, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits and
 * pushes only the affected values into the views. The content view's line limit and the toggle
 * label follow maxLines, the toggle's visibility follows canExpandable, and the date text follows
 * date. Clicks on the row container and on the toggle text go through two OnClickListener wrappers
 * back into _internalCallbackOnClick.
 */
package com.zennevex.university.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennevex.university.R;

@SuppressWarnings("unchecked")
public class ItemNoticeMessageListBindingImpl extends ItemNoticeMessageListBinding implements com.zennevex.university.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id time is captured at binding slot 5 even though no expression binds it;
        // the constructor hands it to the superclass.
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
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemNoticeMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and returns six views indexed by their binding
        // slots; the private constructor then casts each slot to its known type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNoticeMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can listen to, matching local
        // field ids 0 to 3 in onFieldChange; slot 3 is the content view and slot 5 the time view.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[5]
            );
        // The layout tags used to locate bound views are cleared once each view is held in a
        // field.
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view back to this binding, so a later lookup on the same view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.zennevex.university.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zennevex.university.generated.callback.OnClickListener(this, 1);
        // The first rebind is forced here so every view gets its initial value and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every block in executeBindings tests a mask that
                // includes it, so all views are rewritten on the next pass. It replaces, rather
                // than ORs, any bits already set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 5 and 12 are the variable ids for eventHandler and viewModel, the same ones passed to
     * notifyPropertyChanged below. Any other id returns false without touching state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setEventHandler((com.zennevex.university.view.activity.NoticeActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.zennevex.university.viewmodel.ItemLiveNoticeMessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventHandler(@Nullable com.zennevex.university.view.activity.NoticeActivity EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x10, because the handler is read fresh from
            // mEventHandler on each click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zennevex.university.viewmodel.ItemLiveNoticeMessageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every value mask in executeBindings, so a new view model
            // re-reads and re-registers all four of its observable fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 maxLines, 1
        // content, 2 date, 3 canExpandable. Returning true tells the base class a rebind is
        // needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaxLines((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCanExpandable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaxLines(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxLines, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set, so only that
        // change sets the maxLines bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Same rule as for maxLines: only a whole-value change sets the content bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanExpandable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCanExpandable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a field change that arrives while
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennevex.university.view.activity.NoticeActivity eventHandler = mEventHandler;
        java.lang.Integer viewModelMaxLinesGet = null;
        java.lang.Integer viewModelCanExpandableGet = null;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelDateGet = null;
        int viewModelMaxLinesLinesCount = 0;
        int safeUnboxViewModelCanExpandableGet = 0;
        boolean viewModelMaxLinesMINEQUALTO30LinesCountInt3MREXPANDRBUTTONEXPANDCOLLAPSE = false;
        int viewModelMaxLinesButtonText = 0;
        com.zennevex.university.viewmodel.ItemLiveNoticeMessageVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCanExpandable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxLines = null;

        // Mask 0x61 covers maxLines, viewModel or full refresh. safeUnbox turns a null Integer
        // into 0, so an unset maxLines gives 0 lines and the collapse label, while a value of 3
        // gives 3 lines and the expand label. With a null view model, the registration for slot 0
        // is dropped.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.maxLines
                    viewModelMaxLines = viewModel.getMaxLines();
                }
                updateRegistration(0, viewModelMaxLines);
                if (viewModelMaxLines != null) {
                    // read viewModel.maxLines.get()
                    viewModelMaxLinesGet = viewModelMaxLines.get();
                }


                // read safeUnbox(viewModel.maxLines.get())
                viewModelMaxLinesLinesCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxLinesGet);
                // read safeUnbox(viewModel.maxLines.get()) == 3
                viewModelMaxLinesMINEQUALTO30LinesCountInt3MREXPANDRBUTTONEXPANDCOLLAPSE = (viewModelMaxLinesLinesCount == 3);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelMaxLinesMINEQUALTO30LinesCountInt3MREXPANDRBUTTONEXPANDCOLLAPSE) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read safeUnbox(viewModel.maxLines.get()) == 3 ? @string/button_expand : @string/button_collapse
                viewModelMaxLinesButtonText = ((viewModelMaxLinesLinesCount == 3) ? R.string.button_expand : R.string.button_collapse);
        }
        // Mask 0x62 covers content, viewModel or full refresh; the text stays null when the view
        // model or its content field is null.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                updateRegistration(1, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }
        // Mask 0x64 covers date, viewModel or full refresh, with the same null handling as
        // content.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                updateRegistration(2, viewModelDate);


                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }
        }
        // Mask 0x68 covers canExpandable, viewModel or full refresh; a null value unboxes to 0.
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.canExpandable
                    viewModelCanExpandable = viewModel.getCanExpandable();
                }
                updateRegistration(3, viewModelCanExpandable);


                if (viewModelCanExpandable != null) {
                    // read viewModel.canExpandable.get()
                    viewModelCanExpandableGet = viewModelCanExpandable.get();
                }


                // read safeUnbox(viewModel.canExpandable.get())
                safeUnboxViewModelCanExpandableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanExpandableGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Views are written only after all reads, each under the same mask as its read block,
            // so a view is touched only when one of its inputs changed. Example: setting maxLines
            // to 3 sets bit 0x1, which gives setMaxLines(3) and the expand label.
            this.content.setMaxLines(viewModelMaxLinesLinesCount);
            this.mboundView4.setText(viewModelMaxLinesButtonText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelContentGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDateGet);
        }
        // Listeners are attached only on a full refresh, because the two callbacks stay fixed for
        // the binding's lifetime and read the current handler and view model when fired.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The unboxed canExpandable value is used directly as a visibility constant; 0 is
            // View.VISIBLE, so a missing value shows the toggle.
            this.mboundView4.setVisibility(safeUnboxViewModelCanExpandableGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler
        com.zennevex.university.view.activity.NoticeActivity eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // viewModel
        com.zennevex.university.viewmodel.ItemLiveNoticeMessageVM viewModel = mViewModel;
        // eventHandler != null
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);



        // sourceId picks the clicked view: 2 is the toggle text, which calls check on the view
        // model, and 1 is the row container, which passes the view model to the activity's
        // itemClick.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelCheckJavaLangObjectNull = false;
                viewModelCheckJavaLangObjectNull = (viewModel) != (null);
                // A toggle click before a view model is set does nothing.
                if (viewModelCheckJavaLangObjectNull) {



                    viewModel.check();
                }
                break;
            }
            case 1: {
                com.zennevex.university.viewmodel.ItemLiveNoticeMessageVM viewModelJavaLangObjectNull = null;
                viewModelJavaLangObjectNull = viewModel;
                // Only the handler is null-checked here; itemClick may receive a null view model.
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.itemClick(viewModelJavaLangObjectNull);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.maxLines
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel.canExpandable
        flag 4 (0x10L): eventHandler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(viewModel.maxLines.get()) == 3 ? @string/button_expand : @string/button_collapse
        flag 8 (0x100L): safeUnbox(viewModel.maxLines.get()) == 3 ? @string/button_expand : @string/button_collapse
    flag mapping end*/
}
