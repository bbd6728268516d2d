/*
 * Content-free tree row whose only data is its layout id, which TypeLineBinder also returns, plus
 * the LevelPosition flags.
 */
package com.zennevex.online.model.study.exam.bean

import com.github.elvivia.widget.java.treelist.LayoutItemType
import com.zennevex.online.R
import com.zennevex.online.model.study.LevelPosition

class TypeLine : LevelPosition(), LayoutItemType {

    override fun getLayoutId(): Int {
        return R.layout.item_study_exam_line
    }

}
