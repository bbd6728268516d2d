/*
 * Keeps the notice screen's refresh container, empty-state panel and message list in step with the
 * view model. Setters and observable callbacks only OR bits into mDirtyFlags under the object lock
 * and then ask for a rebind. executeBindings later snapshots and clears those bits, re-reads only
 * the view-model fields that each bit group touches, re-registers their observers, and pushes the
 * values into views through static helpers on App. The constructor sets the invalidate bit, so the
 * first pass applies every value; the flag map at the bottom names each bit.
 */
package com.zennevex.university.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding {

    /**
     * activity_notice has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but take no bound values. Each is mapped to its slot in the
        // bindings array: ids take slots 4 to 6, after the expression-bound views at 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.tips_img, 5);
        sViewsWithIds.put(R.id.tips_txt, 6);
    }
    /**
     * Root view, slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1. It receives the refresh state and both listeners.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    /**
     * Slot 3. Its visibility follows viewModel.emptyMessagesVisible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public ActivityNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 7 slots, one for each index (0 to 6)
        // used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching local field ids 0 to 7 in onFieldChange.
        // Slots 2, 5, 6 and 4 are handed to the base class as recycler, tipsImg, tipsTxt and
        // topBar.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from each expression-bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        // Stores this binding on the root so that bind(view) can find it again.
        setRootTag(root);
        // Must run last. It marks everything dirty and schedules the first executeBindings, which
        // needs every view field above to be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 10 is set, but every mask in executeBindings contains 0x400, so this
                // one bit makes all four groups run.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some value has changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 and 12 are the same ids these setters pass to notifyPropertyChanged. Any other id is
        // refused with false, so callers can tell this layout has no such variable.
        if (5 == variableId) {
            setEventHandler((com.zennevex.university.view.activity.NoticeActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.zennevex.university.viewmodel.NoticeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventHandler(@Nullable com.zennevex.university.view.activity.NoticeActivity EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 8 appears only in the 0x70a mask, so a new handler re-runs just the setDataList
            // step.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zennevex.university.viewmodel.NoticeActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 is in every mask, so a new view model re-reads and re-registers all eight
            // observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot
        // maps to the dirty bit of the same number. For example, slot 4 (refreshing) sets 0x10.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadMoreListener((androidx.databinding.ObservableField<com.scwang.smart.refresh.layout.listener.OnLoadMoreListener>) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMoreLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMessagesLiveData((androidx.databinding.ObservableArrayList<com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType>) object, fieldId);
            case 4 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEmptyMessagesVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelHasMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelRefreshListener((androidx.databinding.ObservableField<com.scwang.smart.refresh.layout.listener.OnRefreshListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreListener(androidx.databinding.ObservableField<com.scwang.smart.refresh.layout.listener.OnLoadMoreListener> ViewModelLoadMoreListener, int fieldId) {
        // Only fieldId 0, the whole-object change, sets the bit. Any other id leaves the flags
        // alone and reports false; the handlers below repeat this with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLayoutRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMoreLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessagesLiveData(androidx.databinding.ObservableArrayList<com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType> ViewModelMessagesLiveData, int fieldId) {
        // Any list change arriving with fieldId 0 sets bit 3, which feeds setDataList.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessagesVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmptyMessagesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshListener(androidx.databinding.ObservableField<com.scwang.smart.refresh.layout.listener.OnRefreshListener> ViewModelRefreshListener, int fieldId) {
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
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied once, so the whole pass uses one consistent pair even if a
        // setter runs meanwhile.
        com.zennevex.university.view.activity.NoticeActivity eventHandler = mEventHandler;
        com.zennevex.university.viewmodel.NoticeActivityViewModel viewModel = mViewModel;
        // These defaults remain whenever a group's mask is clear. Only the view step with the same
        // mask uses them.
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener viewModelLoadMoreListenerGet = null;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener viewModelRefreshListenerGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutResGet = 0;
        androidx.databinding.ObservableArrayList<com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType> viewModelMessagesLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshing = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMore = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessagesVisible = 0;

        // 0x7ff covers bits 0 to 10. If none is set, nothing in the view model is re-read.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // 0x681 is bits 0, 7, 9 and 10: either listener field, a new view model, or a full
                // invalidate.
                if ((dirtyFlags & 0x681L) != 0) {
                        androidx.databinding.ObservableField<com.scwang.smart.refresh.layout.listener.OnLoadMoreListener> viewModelLoadMoreListener = null;
                        androidx.databinding.ObservableField<com.scwang.smart.refresh.layout.listener.OnRefreshListener> viewModelRefreshListener = null;
                        if (viewModel != null) {
                            viewModelLoadMoreListener = viewModel.getLoadMoreListener();
                            viewModelRefreshListener = viewModel.getRefreshListener();
                        }
                        // Re-registering moves this slot's observer to the current object. With a
                        // null view model it passes null, which clears the slot.
                        updateRegistration(0, viewModelLoadMoreListener);
                        updateRegistration(7, viewModelRefreshListener);

                        viewModelLoadMoreListenerGet = viewModelLoadMoreListener != null ? viewModelLoadMoreListener.get() : null;
                        viewModelRefreshListenerGet = viewModelRefreshListener != null ? viewModelRefreshListener.get() : null;
                }
                // 0x70a is bits 1, 3, 8, 9 and 10. The handler bit is in this group because
                // setDataList takes eventHandler.
                if ((dirtyFlags & 0x70aL) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelLayoutRes = null;
                        if (viewModel != null) {
                            viewModelLayoutRes = viewModel.getLayoutRes();
                            viewModelMessagesLiveData = viewModel.getMessagesLiveData();
                        }
                        updateRegistration(1, viewModelLayoutRes);
                        updateRegistration(3, viewModelMessagesLiveData);

                        // safeUnbox turns a null Integer into 0, so a missing layout id reaches
                        // setDataList as 0.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutResGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLayoutRes != null ? viewModelLayoutRes.get() : null);
                }
                // 0x654 is bits 2, 4, 6, 9 and 10. All three flags are read together because
                // bindSmartRefreshLayout needs every one of them even when only one changed.
                if ((dirtyFlags & 0x654L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMoreLoading = null;
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRefreshing = null;
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasMore = null;
                        if (viewModel != null) {
                            viewModelMoreLoading = viewModel.getMoreLoading();
                            viewModelRefreshing = viewModel.getRefreshing();
                            viewModelHasMore = viewModel.getHasMore();
                        }
                        updateRegistration(2, viewModelMoreLoading);
                        updateRegistration(4, viewModelRefreshing);
                        updateRegistration(6, viewModelHasMore);

                        // A null Boolean becomes false. For example, a null view model gives
                        // refreshing, moreLoading and hasMore all false.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreLoading != null ? viewModelMoreLoading.get() : null);
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.get() : null);
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasMore = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMore != null ? viewModelHasMore.get() : null);
                }
                // 0x620 is bits 5, 9 and 10.
                if ((dirtyFlags & 0x620L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmptyMessagesVisible = null;
                        if (viewModel != null) {
                            viewModelEmptyMessagesVisible = viewModel.getEmptyMessagesVisible();
                        }
                        updateRegistration(5, viewModelEmptyMessagesVisible);

                        // A null value unboxes to 0, which equals View.VISIBLE, so without a view
                        // model the empty panel is shown.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessagesVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessagesVisible != null ? viewModelEmptyMessagesVisible.get() : null);
                }
        }

        // Uses the same mask as its read block, so the values passed here were just computed and
        // are not the defaults.
        if ((dirtyFlags & 0x654L) != 0) {
                com.zennevex.university.App.bindSmartRefreshLayout(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshing, androidxDatabindingViewDataBindingSafeUnboxViewModelMoreLoading, androidxDatabindingViewDataBindingSafeUnboxViewModelHasMore);
        }
        if ((dirtyFlags & 0x681L) != 0) {
                // Both listeners go in one call, so a change to either one re-sends both.
                com.zennevex.university.App.bindListener(this.mboundView1, viewModelRefreshListenerGet, viewModelLoadMoreListenerGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
                // The Integer goes straight to setVisibility, so the view model has to hold
                // View.VISIBLE, INVISIBLE or GONE.
                this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessagesVisible);
        }
        if ((dirtyFlags & 0x70aL) != 0) {
                // Example: if only the message list changed (bit 3), this call still gets a
                // freshly read layout id, because the list and the layout id share the 0x70a
                // group.
                com.zennevex.university.App.setDataList(this.recycler, viewModelMessagesLiveData, androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutResGet, eventHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadMoreListener
        flag 1 (0x2L): viewModel.layoutRes
        flag 2 (0x4L): viewModel.moreLoading
        flag 3 (0x8L): viewModel.messagesLiveData
        flag 4 (0x10L): viewModel.refreshing
        flag 5 (0x20L): viewModel.emptyMessagesVisible
        flag 6 (0x40L): viewModel.hasMore
        flag 7 (0x80L): viewModel.refreshListener
        flag 8 (0x100L): eventHandler
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
