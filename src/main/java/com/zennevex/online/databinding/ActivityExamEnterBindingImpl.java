package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennevex.online.BR;
import com.zennevex.online.R;

/** Binds R.layout.activity_exam_enter: 12 slots (the counts of the question kinds in 5-11 and fillCount), variable item. */
public class ActivityExamEnterBindingImpl extends ActivityExamEnterBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.totalScore, 2);
        sViewsWithIds.put(R.id.fillCount, 3);
        sViewsWithIds.put(R.id.mStart, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView[] mboundKinds = new android.widget.TextView[8];

    public ActivityExamEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityExamEnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // In the order of R.array.onl_exam_kinds; the fill count is the id'd view of slot 3.
        int[] kinds = {5, 6, 7, 3, 8, 9, 10, 11};
        for (int i = 0; i < kinds.length; i++) {
            this.mboundKinds[i] = (android.widget.TextView) bindings[kinds[i]];
            this.mboundKinds[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((com.zennevex.online.ExamEnterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zennevex.online.ExamEnterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        com.zennevex.online.ExamEnterItem item = mItem;
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            android.content.res.Resources res = getRoot().getResources();
            String[] labels = res.getStringArray(R.array.onl_exam_kinds);
            String[] counts = {item.getSingleCount(), item.getMultipleCount(), item.getJudgmentCount(), item.getFillCount(),
                item.getExplainCount(), item.getAskCount(), item.getDiscussionCount(), item.getComprehensiveCount()};
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalScore, res.getString(R.string.onl_exam_total_score, item.getTotalScore()));
            for (int i = 0; i < counts.length; i++) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundKinds[i], res.getString(R.string.onl_exam_kind_count, labels[i], counts[i]));
                mboundKinds[i].setVisibility(item.getVisiable(counts[i]));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
