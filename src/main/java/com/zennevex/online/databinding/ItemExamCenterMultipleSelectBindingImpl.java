/*
 * Binds a multiple-select exam question layout to a StudyExamCenterItem.Multiple. mapBindings puts
 * the root ScrollView in slot 0 and eight views with ids in slots 1 to 8, and the constructor
 * passes them to the parent in its parameter order. setItem stores the item and sets dirty bit
 * 0x1, and invalidateAll sets 0x2. executeBindings reads the item's total score and analysis mode
 * and uses them to set the totalScore view's formatted text and its color. No other view is
 * written here.
 */
package com.zennevex.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennevex.online.BR;
import com.zennevex.online.R;

/** Binds R.layout.item_exam_center_multiple_select: 9 slots, variable item. */
public class ItemExamCenterMultipleSelectBindingImpl extends ItemExamCenterMultipleSelectBinding  {

    /**
     * No included layouts, so there are no nested bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers decide bindings indexes; for example, totalScore is slot 2 and
        // answerAnalytics is slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flag, 1);
        sViewsWithIds.put(R.id.totalScore, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.checkAttachments, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.youAnswer, 6);
        sViewsWithIds.put(R.id.rightAnswer, 7);
        sViewsWithIds.put(R.id.answerAnalytics, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ItemExamCenterMultipleSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the root plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemExamCenterMultipleSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[8], the
        // answerAnalytics view, comes first, and bindings[1], the flag view, is fifth.
        super(bindingComponent, root, 0
            , (com.zennevex.online.view.ExamCenterRichView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.zennevex.online.view.ExamCenterRichView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (com.zennevex.online.view.ExamCenterRichView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.zennevex.online.view.ExamCenterRichView) bindings[6]
            );
        // The root is a ScrollView, so the question body scrolls as one unit.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 for a full refresh, which keeps 0x1 free for item changes.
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
        // Any id other than BR.item returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.zennevex.online.StudyExamCenterItem.Multiple) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zennevex.online.StudyExamCenterItem.Multiple Item) {
        // The item is written outside the lock; only the flags are guarded.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.item listeners, then queues the rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so changes inside it need another setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a concurrent setItem schedules a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennevex.online.StudyExamCenterItem.Multiple item = mItem;
        // Defaults for the case where item is null: no score text and analysis mode off.
        java.lang.String itemTotalScore = null;
        boolean itemAnalysisMode = false;
        java.lang.String itemTotalScoreInMySYStydyExamCenterTItleScoreJavaLangStringItemTotalScore = null;
        int itemAnalysisModeTotalScoreAndroidColorStudyExamRedTotalScoreAndroidColorStudyExamBlack = 0;

        // Either bit passes: setItem gives 0x1 & 0x3 = 0x1 and invalidateAll gives 0x2 & 0x3 =
        // 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the score stays null and analysisMode stays false. The title is
                // still formatted, and the color falls back to study_exam_black.
                if (item != null) {
                    // read item.totalScore
                    itemTotalScore = item.getTotalScore();
                    // read item.analysisMode
                    itemAnalysisMode = item.getAnalysisMode();
                }
                // read String.format(@string/my_study_exam_center_title_score, item.totalScore)
                itemTotalScoreInMySYStydyExamCenterTItleScoreJavaLangStringItemTotalScore = java.lang.String.format(totalScore.getResources().getString(R.string.my_study_exam_center_title_score), itemTotalScore);
                // read analysisMode ? @color/study_exam_red : @color/study_exam_black
                itemAnalysisModeTotalScoreAndroidColorStudyExamRedTotalScoreAndroidColorStudyExamBlack = ((itemAnalysisMode) ? (getColorFromResource(totalScore, R.color.study_exam_red)) : (getColorFromResource(totalScore, R.color.study_exam_black)));
        }
        // The views are written only after both values have been computed, under the same mask as
        // above.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText is used rather than a direct setText, so the text
            // goes through the data binding adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalScore, itemTotalScoreInMySYStydyExamCenterTItleScoreJavaLangStringItemTotalScore);
            // The color takes effect whenever the mask matches, including when item is null.
            this.totalScore.setTextColor(itemAnalysisModeTotalScoreAndroidColorStudyExamRedTotalScoreAndroidColorStudyExamBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
