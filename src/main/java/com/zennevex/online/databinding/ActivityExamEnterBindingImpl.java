/*
 * Connects an ExamEnterItem to the exam-entry screen. The total score and eight question-kind rows
 * each get a formatted text, and each row also gets a visibility value read from the item. setItem
 * sets bit 0x1 of mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits under the object lock. If either bit was set,
 * it reads every getter once and writes all nine views. The constructor assigns every view before
 * calling invalidateAll, because the first pass writes to those fields.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennevex.online.BR;
import com.zennevex.online.R;

/** Binds R.layout.activity_exam_enter: 12 slots, variable item (the total score, and each kind of question with its count, hidden at "0"). */
public class ActivityExamEnterBindingImpl extends ActivityExamEnterBinding  {

    /**
     * No layout is included, so mapBindings gets null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot indexes in the bindings array. Views without an id, in slots 0 and
        // 5 to 11, are located by mapBindings through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.totalScore, 2);
        sViewsWithIds.put(R.id.fillCount, 3);
        sViewsWithIds.put(R.id.mStart, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView5 to mboundView11 are the id-less rows for single, multiple, judgment, explain,
     * ask, discussion and comprehensive counts, in that order. The fill row is the superclass
     * field fillCount.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    public ActivityExamEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, four id views at 1 to 4, and seven id-less text views at 5
        // to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityExamEnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, then the id views in the order the superclass constructor
        // declares them: fillCount from slot 3, mStart from 4, topbar from 1 and totalScore from
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the marker mapBindings used to locate the view; the root is then
        // marked by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // Runs last, so the first requested pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; executeBindings treats 0x2 like an item change through
                // its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setItem
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known; any other id leaves all state unchanged and returns
        // false.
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
        // Stored before the flag is raised, so the pass it triggers reads the new item. A null
        // item leaves every text argument null and every visibility at 0.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own item property are told first, then a rebind is
        // requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step: a setItem arriving mid-pass sets its bit
            // again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one item even if mItem is replaced
        // meanwhile.
        com.zennevex.online.ExamEnterItem item = mItem;
        java.lang.String itemTotalScore = null;
        java.lang.String itemSingleCount = null;
        // These defaults survive when item is null. Strings stay null and each visibility stays 0,
        // which equals View.VISIBLE, so rows are shown.
        int itemGetVisiableItemSingleCount = 0;
        java.lang.String itemMultipleCount = null;
        int itemGetVisiableItemMultipleCount = 0;
        java.lang.String itemJudgmentCount = null;
        int itemGetVisiableItemJudgmentCount = 0;
        java.lang.String itemFillCount = null;
        int itemGetVisiableItemFillCount = 0;
        java.lang.String itemExplainCount = null;
        int itemGetVisiableItemExplainCount = 0;
        java.lang.String itemAskCount = null;
        int itemGetVisiableItemAskCount = 0;
        java.lang.String itemDiscussionCount = null;
        int itemGetVisiableItemDiscussionCount = 0;
        java.lang.String itemComprehensiveCount = null;
        int itemGetVisiableItemComprehensiveCount = 0;

        // Example: after setItem alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so values are
        // read. After invalidateAll it is 0x2, and 0x2 & 0x3 = 0x2. A zero snapshot skips both
        // blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each count string is read and then passed to getVisiable; that result later goes
                // to setVisibility on the matching row.
                if (item != null) {
                    // read item.totalScore
                    itemTotalScore = item.getTotalScore();
                    // read item.singleCount
                    itemSingleCount = item.getSingleCount();
                    // read item.getVisiable(item.singleCount)
                    itemGetVisiableItemSingleCount = item.getVisiable(itemSingleCount);
                    // read item.multipleCount
                    itemMultipleCount = item.getMultipleCount();
                    // read item.getVisiable(item.multipleCount)
                    itemGetVisiableItemMultipleCount = item.getVisiable(itemMultipleCount);
                    // read item.judgmentCount
                    itemJudgmentCount = item.getJudgmentCount();
                    // read item.getVisiable(item.judgmentCount)
                    itemGetVisiableItemJudgmentCount = item.getVisiable(itemJudgmentCount);
                    // read item.fillCount
                    itemFillCount = item.getFillCount();
                    // read item.getVisiable(item.fillCount)
                    itemGetVisiableItemFillCount = item.getVisiable(itemFillCount);
                    // read item.explainCount
                    itemExplainCount = item.getExplainCount();
                    // read item.getVisiable(item.explainCount)
                    itemGetVisiableItemExplainCount = item.getVisiable(itemExplainCount);
                    // read item.askCount
                    itemAskCount = item.getAskCount();
                    // read item.getVisiable(item.askCount)
                    itemGetVisiableItemAskCount = item.getVisiable(itemAskCount);
                    // read item.discussionCount
                    itemDiscussionCount = item.getDiscussionCount();
                    // read item.getVisiable(item.discussionCount)
                    itemGetVisiableItemDiscussionCount = item.getVisiable(itemDiscussionCount);
                    // read item.comprehensiveCount
                    itemComprehensiveCount = item.getComprehensiveCount();
                    // read item.getVisiable(item.comprehensiveCount)
                    itemGetVisiableItemComprehensiveCount = item.getVisiable(itemComprehensiveCount);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalScore, this.totalScore.getResources().getString(R.string.onl_exam_total_score, itemTotalScore));
            // Two lookups per row: the kind label string is fetched first, then passed with the
            // count as the arguments of the shared onl_exam_kind_count format.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, this.mboundView5.getResources().getString(R.string.onl_exam_kind_count, this.mboundView5.getResources().getString(R.string.my_study_exam_question_single), itemSingleCount));
            // Text first, then visibility, each row using the value computed from its own count.
            this.mboundView5.setVisibility(itemGetVisiableItemSingleCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, this.mboundView6.getResources().getString(R.string.onl_exam_kind_count, this.mboundView6.getResources().getString(R.string.onl_exam_multiple), itemMultipleCount));
            this.mboundView6.setVisibility(itemGetVisiableItemMultipleCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, this.mboundView7.getResources().getString(R.string.onl_exam_kind_count, this.mboundView7.getResources().getString(R.string.my_study_exam_question_judgment), itemJudgmentCount));
            this.mboundView7.setVisibility(itemGetVisiableItemJudgmentCount);
            // The fill row uses the superclass field fillCount because its view carries an id; the
            // other rows use the id-less fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fillCount, this.fillCount.getResources().getString(R.string.onl_exam_kind_count, this.fillCount.getResources().getString(R.string.onl_exam_fill), itemFillCount));
            this.fillCount.setVisibility(itemGetVisiableItemFillCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, this.mboundView8.getResources().getString(R.string.onl_exam_kind_count, this.mboundView8.getResources().getString(R.string.my_study_exam_question_subject_explain), itemExplainCount));
            this.mboundView8.setVisibility(itemGetVisiableItemExplainCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, this.mboundView9.getResources().getString(R.string.onl_exam_kind_count, this.mboundView9.getResources().getString(R.string.my_study_exam_question_subject_ask), itemAskCount));
            this.mboundView9.setVisibility(itemGetVisiableItemAskCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, this.mboundView10.getResources().getString(R.string.onl_exam_kind_count, this.mboundView10.getResources().getString(R.string.my_study_exam_question_subject_say), itemDiscussionCount));
            this.mboundView10.setVisibility(itemGetVisiableItemDiscussionCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, this.mboundView11.getResources().getString(R.string.onl_exam_kind_count, this.mboundView11.getResources().getString(R.string.onl_exam_comprehensive), itemComprehensiveCount));
            // The comprehensive row is last; nothing in this pass touches topbar or mStart.
            this.mboundView11.setVisibility(itemGetVisiableItemComprehensiveCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
