/*
 * Binds item_live_lessons. Twelve views found by id are mapped into slots 1 to 12 of a
 * thirteen-slot array, with the root LinearLayout in slot 0, and passed to the parent constructor
 * in slot order. The binding also accepts two variables, an ItemLiveLessonsVM view model and a
 * CourseDetailActivity event handler. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies property listeners and requests a rebind. executeBindings reads neither
 * variable and only clears the flags, so setting them changes no view here.
 */
package com.zennevex.university.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;

/**
 * Finds the views of item_live_lessons by id; its variables are only kept for the screens that read them.
 */
public class ItemLiveLessonsBindingImpl extends ItemLiveLessonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attendanceState, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.ivNodeTag, 3);
        sViewsWithIds.put(R.id.lessonState, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.sep, 6);
        sViewsWithIds.put(R.id.tvLiveTime, 7);
        sViewsWithIds.put(R.id.tvState, 8);
        sViewsWithIds.put(R.id.tvTeacher, 9);
        sViewsWithIds.put(R.id.vSpace, 10);
        sViewsWithIds.put(R.id.vStreamLine, 11);
        sViewsWithIds.put(R.id.vStreamLine2, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLiveLessonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the root at slot 0 plus the highest index, 12, from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemLiveLessonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Slot 0 holds the root, which no id in sViewsWithIds maps to.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is kept apart from the variable bits 0x1 and 0x2, so a full invalidation
                // can be told apart from a single variable change. Any set bit makes
                // hasPendingBindings true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id of 12 selects the view model and 5 the event handler, matching the ids each setter
        // passes to notifyPropertyChanged; an unknown id leaves variableSet false. The cast throws
        // ClassCastException if the value has the wrong type.
        if (12 == variableId) {
            setViewModel((com.zennevex.university.viewmodel.ItemLiveLessonsVM) variable);
        }
        else if (5 == variableId) {
            setEventHandler((com.zennevex.university.view.activity.CourseDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennevex.university.viewmodel.ItemLiveLessonsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already set by the other setter or by invalidateAll, so both pending
            // changes survive until executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Schedules executeBindings rather than running it now, so several setter calls before the
        // next frame lead to one pass.
        super.requestRebind();
    }

    @Override
    public void setEventHandler(@Nullable com.zennevex.university.view.activity.CourseDetailActivity EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
