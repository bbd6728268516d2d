/*
 * Binds a StudyExamCenterItem.Fill to the fill-select layout and switches it between an answering
 * view and an analysis view according to the item's analysisMode. In analysis mode the
 * scored-points text and the teacher-comment block are shown and both score texts turn red.
 * Otherwise the content layout holding two nested fill-item bindings is shown, and the score texts
 * are black. setItem and invalidateAll set bits and request a rebind, and executeBindings applies
 * the derived texts, colors and visibilities before running both nested bindings. Invalidation,
 * pending checks and the lifecycle owner are all passed on to those two nested bindings.
 */
package com.zennevex.online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennevex.online.BR;
import com.zennevex.online.R;

public class ItemExamCenterFillSelectBindingImpl extends ItemExamCenterFillSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in all. Slots 0 to 5 are views without ids, and slots 6 and 7 are the two
        // fill-item layouts included under the view in slot 3. Slots 8 to 13 come from the id
        // table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, 
            new String[] {"item_exam_center_fill_item", "item_exam_center_fill_item"},
            new int[] {6, 7},
            new int[] {R.layout.item_exam_center_fill_item,
                R.layout.item_exam_center_fill_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flag, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.checkAttachments, 10);
        sViewsWithIds.put(R.id.youAnswer, 11);
        sViewsWithIds.put(R.id.rightAnswer, 12);
        sViewsWithIds.put(R.id.answerAnalytics, 13);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.zennevex.online.databinding.ItemExamCenterFillItemBinding mboundView3;
    @NonNull
    private final com.zennevex.online.databinding.ItemExamCenterFillItemBinding mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemExamCenterFillSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemExamCenterFillSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the container for both included layouts, becomes contentLayout, and slot 1
        // becomes totalScore.
        super(bindingComponent, root, 0
            , (com.zennevex.online.view.ExamCenterRichView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.zennevex.online.view.ExamCenterRichView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.zennevex.online.view.ExamCenterRichView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.zennevex.online.view.ExamCenterRichView) bindings[11]
            );
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The included bindings come from slots 6 and 7 rather than their parent's slot 3.
        // setContainedBinding registers each one as a child of this binding.
        this.mboundView3 = (com.zennevex.online.databinding.ItemExamCenterFillItemBinding) bindings[6];
        setContainedBinding(this.mboundView3);
        this.mboundView31 = (com.zennevex.online.databinding.ItemExamCenterFillItemBinding) bindings[7];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.totalScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the refresh bit and then invalidates both nested bindings, so the whole
                // tree is rebuilt on the next pass.
                mDirtyFlags = 0x2L;
        }
        mboundView3.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either nested binding also counts as pending here, even when this
        // binding's own flags are zero.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zennevex.online.StudyExamCenterItem.Fill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zennevex.online.StudyExamCenterItem.Fill Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It is set under the lock that executeBindings
            // uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings take the same owner as this binding, so all three follow one
        // lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together means a setItem that arrives during this pass starts a
            // fresh bit and a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennevex.online.StudyExamCenterItem.Fill item = mItem;
        java.lang.String itemGetScore = null;
        java.lang.String itemTeacherComment = null;
        java.lang.String itemTotalScore = null;
        boolean itemAnalysisMode = false;
        java.lang.String stringScoreItemGetScore = null;
        java.lang.String stringScoreItemTotalScore = null;
        int itemAnalysisModeViewVISIBLEViewGONE = 0;
        int itemAnalysisModeViewGONEViewVISIBLE = 0;
        int colorStudyExamRed = 0;
        int colorStudyExamRed1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every string null and analysisMode false, so clearing the
                // item falls back to the answering layout.
                if (item != null) {
                    // read item.getScore
                    itemGetScore = item.getGetScore();
                    // read item.teacherComment
                    itemTeacherComment = item.getTeacherComment();
                    // read item.totalScore
                    itemTotalScore = item.getTotalScore();
                    // read item.analysisMode
                    itemAnalysisMode = item.getAnalysisMode();
                }
            // Bits 0x4 to 0x200 record which branch analysisMode took. They live only in the local
            // copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAnalysisMode) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // Each score goes into its own string resource, looked up through the target
                // view's Resources so the current configuration applies.
                stringScoreItemGetScore = java.lang.String.format(mboundView2.getResources().getString(R.string.my_study_exam_center_title_get_score), itemGetScore);
                stringScoreItemTotalScore = java.lang.String.format(this.totalScore.getResources().getString(R.string.my_study_exam_center_title_score), itemTotalScore);
                // The two visibilities are opposites. With analysisMode true, the score line and
                // comment block are VISIBLE and contentLayout is GONE, and with false the reverse
                // holds.
                itemAnalysisModeViewVISIBLEViewGONE = ((itemAnalysisMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if(itemAnalysisMode) {
                // Both score texts follow one color rule, red in analysis mode and black
                // otherwise, and each color is resolved from its own view.
                colorStudyExamRed = getColorFromResource(this.mboundView2, R.color.study_exam_red);
            }
            else {
                colorStudyExamRed = getColorFromResource(this.mboundView2, R.color.study_exam_black);
            }
            if(itemAnalysisMode) {
                colorStudyExamRed1 = getColorFromResource(this.totalScore, R.color.study_exam_red);
            }
            else {
                colorStudyExamRed1 = getColorFromResource(this.totalScore, R.color.study_exam_black);
            }
                itemAnalysisModeViewGONEViewVISIBLE = ((itemAnalysisMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All view updates run together under the 0x3 mask, so a refresh or a new item always
            // rewrites every text, color and visibility.
            this.contentLayout.setVisibility(itemAnalysisModeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringScoreItemGetScore);
            this.mboundView2.setTextColor(colorStudyExamRed);
            this.mboundView2.setVisibility(itemAnalysisModeViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(itemAnalysisModeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTeacherComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalScore, stringScoreItemTotalScore);
            this.totalScore.setTextColor(colorStudyExamRed1);
        }
        // The nested bindings run after this binding's own updates and outside the mask check, so
        // any pending changes inside them are applied in the same pass.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flags 2-9 (0x4L-0x200L): item.analysisMode branches
    flag mapping end*/
}
