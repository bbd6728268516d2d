/*
 * Binds a StudyExamCenterItem.Single to the views of the single-select exam item layout, on top of
 * ItemExamCenterSingleSelectBinding, which holds the public view references. The constructor maps
 * the inflated tree into a twelve-slot array, gives the named views to the superclass, keeps four
 * more privately, then marks everything dirty. setItem and invalidateAll only record a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes the item's score texts, teacher comment, colours and visibilities into
 * the views, with the item's analysisMode deciding every colour and visibility.
 */
package com.zennevex.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennevex.online.BR;
import com.zennevex.online.R;

public class ItemExamCenterSingleSelectBindingImpl extends ItemExamCenterSingleSelectBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by a binding expression; each value is that view's slot in the
     * bindings array, here slots 5 to 11 of the 12 that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flag, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.checkAttachments, 7);
        sViewsWithIds.put(R.id.contentLayout, 8);
        sViewsWithIds.put(R.id.youAnswer, 9);
        sViewsWithIds.put(R.id.rightAnswer, 10);
        sViewsWithIds.put(R.id.answerAnalytics, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slots 0 to 4 hold views that carry bound expressions: slot 0 is the ScrollView root, slot 1
     * is totalScore, and slots 0, 2, 3 and 4 have no superclass field, so they are kept here.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks root once and returns the 12-slot array that the private constructor then
     * hands out; 12 is one more than the highest slot used in sViewsWithIds.
     */
    public ItemExamCenterSingleSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemExamCenterSingleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The local field count
        // of 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.zennevex.online.view.ExamCenterRichView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.zennevex.online.view.ExamCenterRichView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.zennevex.online.view.ExamCenterRichView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.zennevex.online.view.ExamCenterRichView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each bound view's tag is reset to null once the view has been located, as totalScore's
        // is below, so none of them keeps a tag from the layout.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.totalScore.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Starting with the invalidate bit set makes the first executeBindings write every view,
        // with a null item if setItem has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. The 0x2 bit is handled exactly like the item bit 0x1, because
        // executeBindings tests both through the 0x3 mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setItem or invalidateAll and the next executeBindings, which zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted; any other id leaves the binding untouched and returns false. A
     * value of the wrong type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zennevex.online.StudyExamCenterItem.Single) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zennevex.online.StudyExamCenterItem.Single Item) {
        // The field is written before the dirty bit is raised, so the rebind that follows reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about BR.item at once, but the views change only when executeBindings
        // runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed, so a change to its fields shows only after another
        // setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setItem that arrives while the views are being
        // written sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.zennevex.online.StudyExamCenterItem.Single item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getScore
        java.lang.String itemGetScore = null;
        // item.teacherComment
        java.lang.String itemTeacherComment = null;
        // item.totalScore
        java.lang.String itemTotalScore = null;
        // item.analysisMode
        boolean itemAnalysisMode = false;
        // String.format(@string/my_study_exam_center_title_get_score, item.getScore)
        java.lang.String itemGetScoreInMySYStydyExamCenterTItleGetScoreJavaLangStringItemGetScore = null;
        // String.format(@string/my_study_exam_center_title_score, item.totalScore)
        java.lang.String itemTotalScoreInMySYStydyExamCenterTItleScoreJavaLangStringItemTotalScore = null;
        // analysisMode ? View.VISIBLE : View.GONE
        int analysisModeMViewVISIBLEMViewGONE = 0;
        // analysisMode ? @color/study_exam_red : @color/study_exam_black
        int analysisModeMAndroidColorStudyExamRedMAndroidColorStudyExamBlack = 0;
        // analysisMode ? @color/study_exam_red : @color/study_exam_black
        int itemAnalysisModeMAndroidColorStudyExamRedMAndroidColorStudyExamBlackTotalScoreAndroidColorStudyExamRedTotalScoreAndroidColorStudyExamBlack = 0;

        // Either the item bit or the invalidate bit recomputes every value; there is no per-field
        // update.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item != null
            itemJavaLangObjectNull = (item) != (null);


            // With a null item the getters are skipped. Both String.format calls then receive null
            // arguments, the comment stays null and analysisMode stays false, so the GONE and
            // black branches are taken.
            if (itemJavaLangObjectNull) {
                // read item.getScore
                itemGetScore = item.getGetScore();
                // read item.teacherComment
                itemTeacherComment = item.getTeacherComment();
                // read item.totalScore
                itemTotalScore = item.getTotalScore();
                // read item.analysisMode
                itemAnalysisMode = item.getAnalysisMode();
            }

                // read String.format(@string/my_study_exam_center_title_get_score, item.getScore)
                itemGetScoreInMySYStydyExamCenterTItleGetScoreJavaLangStringItemGetScore = java.lang.String.format(mboundView2.getResources().getString(R.string.my_study_exam_center_title_get_score), itemGetScore);
                // read String.format(@string/my_study_exam_center_title_score, item.totalScore)
                itemTotalScoreInMySYStydyExamCenterTItleScoreJavaLangStringItemTotalScore = java.lang.String.format(totalScore.getResources().getString(R.string.my_study_exam_center_title_score), itemTotalScore);
            // read analysisMode ? View.VISIBLE : View.GONE
            analysisModeMViewVISIBLEMViewGONE = ((itemAnalysisMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read analysisMode ? @color/study_exam_red : @color/study_exam_black
            analysisModeMAndroidColorStudyExamRedMAndroidColorStudyExamBlack = ((itemAnalysisMode) ? (getColorFromResource(mboundView2, R.color.study_exam_red)) : (getColorFromResource(mboundView2, R.color.study_exam_black)));

            if((dirtyFlags & 0x3L) != 0) {
                if(itemAnalysisMode) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read analysisMode ? @color/study_exam_red : @color/study_exam_black
                itemAnalysisModeMAndroidColorStudyExamRedMAndroidColorStudyExamBlackTotalScoreAndroidColorStudyExamRedTotalScoreAndroidColorStudyExamBlack = ((itemAnalysisMode) ? (getColorFromResource(totalScore, R.color.study_exam_red)) : (getColorFromResource(totalScore, R.color.study_exam_black)));
        }
        // Example: when analysisMode is true, mboundView2 and the LinearLayout mboundView3 become
        // VISIBLE, and mboundView2 and totalScore turn red. When it is false, both views are GONE
        // and both colours are black.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetScoreInMySYStydyExamCenterTItleGetScoreJavaLangStringItemGetScore);
            this.mboundView2.setTextColor(analysisModeMAndroidColorStudyExamRedMAndroidColorStudyExamBlack);
            this.mboundView2.setVisibility(analysisModeMViewVISIBLEMViewGONE);
            this.mboundView3.setVisibility(analysisModeMViewVISIBLEMViewGONE);
            // teacherComment is shown as it is, without a format string; a null comment leaves
            // mboundView4 with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTeacherComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalScore, itemTotalScoreInMySYStydyExamCenterTItleScoreJavaLangStringItemTotalScore);
            this.totalScore.setTextColor(itemAnalysisModeMAndroidColorStudyExamRedMAndroidColorStudyExamBlackTotalScoreAndroidColorStudyExamRedTotalScoreAndroidColorStudyExamBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
