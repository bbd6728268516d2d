/*
 * Binds a recent-course row. The course name text comes from the RecentCoursesBean view model, and
 * the name view gets a background through UoocRecentCourseAdapterKt.bindBackground. A click on the
 * root layout goes to the adapter's onClickCourse. Setters set dirty bits and request a rebind,
 * and executeBindings copies and clears them and updates only what those bits cover. No observable
 * fields are watched, so a change inside the bean shows only after setViewModel is called again.
 */
package com.zennevex.university.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecentCourseBindingImpl extends ItemRecentCourseBinding implements com.zennevex.university.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id alone; both bound views are found through their binding
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemRecentCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecentCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change notifications, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.courseName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.zennevex.university.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit that both view blocks in executeBindings test.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setEventHandler((com.zennevex.university.adapter.UoocRecentCourseAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.zennevex.university.model.data.UoocRecentCourses.RecentCoursesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventHandler(@Nullable com.zennevex.university.adapter.UoocRecentCourseAdapter EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x1; the handler is read from mEventHandler
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zennevex.university.model.data.UoocRecentCourses.RecentCoursesBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCourseName = null;
        com.zennevex.university.adapter.UoocRecentCourseAdapter eventHandler = mEventHandler;
        com.zennevex.university.model.data.UoocRecentCourses.RecentCoursesBean viewModel = mViewModel;

        // Mask 0x6 covers viewModel or full refresh. A null view model leaves the name null, so
        // the text view is cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.courseName
                    viewModelCourseName = viewModel.getCourseName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, viewModelCourseName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The background and listener depend on no variable, so they are set only on a full
            // refresh; the constant 1 is passed to bindBackground as is.
            com.zennevex.university.adapter.UoocRecentCourseAdapterKt.bindBackground(this.courseName, 1);
            this.mboundView0.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // eventHandler
        com.zennevex.university.adapter.UoocRecentCourseAdapter eventHandler = mEventHandler;
        // eventHandler != null
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        // viewModel
        com.zennevex.university.model.data.UoocRecentCourses.RecentCoursesBean viewModel = mViewModel;



        // With no handler set, the click is dropped. The bean is passed even when null, together
        // with the clicked root view.
        if (eventHandlerJavaLangObjectNull) {




            eventHandler.onClickCourse(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventHandler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
