/*
 * Connects one course_profession row to a click handler. The constructor maps the six views and
 * creates one click listener that calls back into this object, and the first full pass of
 * executeBindings puts that listener on the root view. Position, handler and Majors data are only
 * stored and flagged, and no view is set from them. The click callback reads all three fields at
 * click time and hands position and data to the handler when one is set.
 */
package com.zennevex.university.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;

public class CourseProfessionBindingImpl extends CourseProfessionBinding implements com.zennevex.university.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 and these ids take 1 to 5, filling the six slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag, 1);
        sViewsWithIds.put(R.id.exam_type, 2);
        sViewsWithIds.put(R.id.point1, 3);
        sViewsWithIds.put(R.id.point2, 4);
        sViewsWithIds.put(R.id.discipline, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A listener with source id 1 that forwards clicks to _internalCallbackOnClick on this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    private long mDirtyFlags = -1L;

    public CourseProfessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseProfessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because none of the three variables is observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so any pass that call triggers finds the listener set.
        mCallback5 = new com.zennevex.university.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 9, 5 and 12 are the ones setPosition, setEventHandler and setViewModel report
        // through notifyPropertyChanged; other ids return false and store nothing.
        if (9 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setEventHandler((com.zennevex.university.adapter.MyCourseMajorAdapter.OnClickItem) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.zennevex.university.model.data.MajorsEntity.Majors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Marks 0x1, but executeBindings acts only on 0x8, so the new position reaches no
            // view; it is read when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setEventHandler(@Nullable com.zennevex.university.adapter.MyCourseMajorAdapter.OnClickItem EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zennevex.university.model.data.MajorsEntity.Majors ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        java.lang.Integer position = mPosition;
        com.zennevex.university.adapter.MyCourseMajorAdapter.OnClickItem eventHandler = mEventHandler;
        com.zennevex.university.model.data.MajorsEntity.Majors viewModel = mViewModel;

        // Only a full refresh sets the listener, so it is attached after invalidateAll and not on
        // each variable change. For example, setViewModel leaves flags 0x4, and 0x4 & 0x8 is zero,
        // so nothing is redone.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // eventHandler
        com.zennevex.university.adapter.MyCourseMajorAdapter.OnClickItem eventHandler = mEventHandler;
        // position
        java.lang.Integer position = mPosition;
        // viewModel
        com.zennevex.university.model.data.MajorsEntity.Majors viewModel = mViewModel;

        // The handler is read at click time, so a handler set after binding takes effect on the
        // next click without a rebind; position and viewModel may be null and are passed as they
        // are.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {

            eventHandler.onClickItem(position, viewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): eventHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
