/*
 * Binds a StudyExamCenterItem.Subject to the subject-answer layout, filling the final views of
 * ItemExamCenterSubjectSelectBinding from a fifteen-slot array built by mapBindings. setItem and
 * invalidateAll only raise a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock, reads the item's fields once, and writes text, colour and
 * visibility to the views. Unlike the single-select binding, it also writes the item's tName into
 * flag and sets contentLayout to the opposite visibility of the score views.
 */
package com.zennevex.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennevex.online.BR;
import com.zennevex.online.R;

public class ItemExamCenterSubjectSelectBindingImpl extends ItemExamCenterSubjectSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 7 to 14. Slots 0 to 6 are views with bound expressions, and
        // here those include contentLayout and flag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.checkAttachments, 8);
        sViewsWithIds.put(R.id.mContentInput, 9);
        sViewsWithIds.put(R.id.mAddImageForSubject, 10);
        sViewsWithIds.put(R.id.mRecycleView, 11);
        sViewsWithIds.put(R.id.youAnswer, 12);
        sViewsWithIds.put(R.id.rightAnswer, 13);
        sViewsWithIds.put(R.id.answerAnalytics, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slots 0, 3, 5 and 6 have no superclass field, so they are kept privately; slot 0 is the
     * ScrollView root.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings is told 15 slots, one more than the highest index used in sViewsWithIds.
     */
    public ItemExamCenterSubjectSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemExamCenterSubjectSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters are in field-name order, so slot numbers appear out of order: flag
        // is slot 1, totalScore slot 2 and contentLayout slot 4.
        super(bindingComponent, root, 0
            , (com.zennevex.online.view.ExamCenterRichView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (com.zennevex.online.view.ExamCenterRichView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (com.flyco.roundview.RoundLinearLayout) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.zennevex.online.view.ExamCenterRichView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.zennevex.online.view.ExamCenterRichView) bindings[12]
            );
        // Only the views with bound expressions get their tags cleared; the views found by id are
        // left as they are.
        this.contentLayout.setTag(null);
        this.flag.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.totalScore.setTag(null);
        setRootTag(root);
        // Makes the first pass write all views, with a null item if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate bit, which executeBindings treats
                // like the item bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from the moment a bit is raised until executeBindings zeroes mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item returns false and changes nothing. A non-Subject value throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.zennevex.online.StudyExamCenterItem.Subject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zennevex.online.StudyExamCenterItem.Subject Item) {
        // Stored before the bit is raised, so the scheduled pass sees this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.item first; the views are updated later, when executeBindings
        // runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No item fields are observed, so a changed item needs setItem or invalidateAll to show
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps a setItem that arrives during the pass
            // from being lost: it raises a new bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.zennevex.online.StudyExamCenterItem.Subject item = mItem;
        // String.format(@string/my_study_exam_center_title_get_score, item.getScore)
        java.lang.String itemGetScoreInMySYStydyExamCenterTItleGetScoreJavaLangStringItemGetScore = null;
        // item.getScore
        java.lang.String itemGetScore = null;
        // item.teacherComment
        java.lang.String itemTeacherComment = null;
        // item.tName
        java.lang.String itemTName = null;
        // item.totalScore
        java.lang.String itemTotalScore = null;
        // item.analysisMode
        boolean itemAnalysisMode = false;
        // String.format(@string/my_study_exam_center_title_score, item.totalScore)
        java.lang.String itemTotalScoreInMySYStydyExamCenterTItleScoreJavaLangStringItemTotalScore = null;
        // analysisMode ? @color/study_exam_red : @color/study_exam_black
        int analysisModeMAndroidColorStudyExamRedMAndroidColorStudyExamBlack = 0;
        // analysisMode ? View.VISIBLE : View.GONE
        int analysisModeMViewVISIBLEMViewGONE = 0;
        // analysisMode ? @color/study_exam_red : @color/study_exam_black
        int itemAnalysisModeMAndroidColorStudyExamRedMAndroidColorStudyExamBlackTotalScoreAndroidColorStudyExamRedTotalScoreAndroidColorStudyExamBlack = 0;
        // analysisMode ? View.GONE : View.VISIBLE
        int analysisModeGONEViewVISIBLE = 0;

        // Either bit in the 0x3 mask recomputes every value; there is no update for a single
        // field.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item, all five values keep their defaults: analysisMode is false, so
            // contentLayout ends up VISIBLE and the score views GONE, while both String.format
            // calls receive null arguments.
            if (item != null) {
                // read item.getScore
                itemGetScore = item.getGetScore();
                // read item.teacherComment
                itemTeacherComment = item.getTeacherComment();
                // read item.tName
                itemTName = item.getTName();
                // read item.totalScore
                itemTotalScore = item.getTotalScore();
                // read item.analysisMode
                itemAnalysisMode = item.getAnalysisMode();
            }


                // read String.format(@string/my_study_exam_center_title_get_score, item.getScore)
                itemGetScoreInMySYStydyExamCenterTItleGetScoreJavaLangStringItemGetScore = java.lang.String.format(mboundView3.getResources().getString(R.string.my_study_exam_center_title_get_score), itemGetScore);
                // read String.format(@string/my_study_exam_center_title_score, item.totalScore)
                itemTotalScoreInMySYStydyExamCenterTItleScoreJavaLangStringItemTotalScore = java.lang.String.format(totalScore.getResources().getString(R.string.my_study_exam_center_title_score), itemTotalScore);
            // read analysisMode ? @color/study_exam_red : @color/study_exam_black
            analysisModeMAndroidColorStudyExamRedMAndroidColorStudyExamBlack = ((itemAnalysisMode) ? (getColorFromResource(mboundView3, R.color.study_exam_red)) : (getColorFromResource(mboundView3, R.color.study_exam_black)));
            // read analysisMode ? View.VISIBLE : View.GONE
            analysisModeMViewVISIBLEMViewGONE = ((itemAnalysisMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read analysisMode ? @color/study_exam_red : @color/study_exam_black
                itemAnalysisModeMAndroidColorStudyExamRedMAndroidColorStudyExamBlackTotalScoreAndroidColorStudyExamRedTotalScoreAndroidColorStudyExamBlack = ((itemAnalysisMode) ? (getColorFromResource(totalScore, R.color.study_exam_red)) : (getColorFromResource(totalScore, R.color.study_exam_black)));

                // read analysisMode ? View.GONE : View.VISIBLE
                analysisModeGONEViewVISIBLE = ((itemAnalysisMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: when analysisMode is true, mboundView3 and mboundView5 become VISIBLE,
        // mboundView3 and totalScore turn red, and contentLayout becomes GONE. When it is false,
        // the three visibilities swap and both colours are black.
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentLayout.setVisibility(analysisModeGONEViewVISIBLE);
            // flag receives tName without formatting; a null tName leaves it with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flag, itemTName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGetScoreInMySYStydyExamCenterTItleGetScoreJavaLangStringItemGetScore);
            this.mboundView3.setTextColor(analysisModeMAndroidColorStudyExamRedMAndroidColorStudyExamBlack);
            this.mboundView3.setVisibility(analysisModeMViewVISIBLEMViewGONE);
            this.mboundView5.setVisibility(analysisModeMViewVISIBLEMViewGONE);
            // mboundView6 shows teacherComment as it is, without a format string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTeacherComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalScore, itemTotalScoreInMySYStydyExamCenterTItleScoreJavaLangStringItemTotalScore);
            this.totalScore.setTextColor(itemAnalysisModeMAndroidColorStudyExamRedMAndroidColorStudyExamBlackTotalScoreAndroidColorStudyExamRedTotalScoreAndroidColorStudyExamBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
