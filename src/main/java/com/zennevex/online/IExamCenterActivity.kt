/*
 * View callbacks that receive exam paper items with an analysis-mode flag, and a single question
 * preview; both do nothing by default.
 */
package com.zennevex.online

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelnerix.mvp_core.base.interfaces.IView

/**
 *@Description: 试卷与题目预览回调
 */
interface IExamCenterActivity : IView {
    fun setExamPapers(analysisMode: Boolean, datas: List<MultiItemEntity>) {}
    fun setQuestionPreview(p: StudyExamCenterItem.Preview) {}
}
