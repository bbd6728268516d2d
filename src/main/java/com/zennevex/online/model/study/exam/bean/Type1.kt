/*
 * Tree row data that holds only a title; getLayoutId returns the same layout that Type1Binder also
 * returns.
 */
package com.zennevex.online.model.study.exam.bean

import com.github.elvivia.widget.java.treelist.LayoutItemType
import com.zennevex.online.R
import com.zennevex.online.model.study.LevelPosition

class Type1(val title: String) : LevelPosition(), LayoutItemType {

    override fun getLayoutId(): Int {
        return R.layout.item_study_exam_type1
    }

}
