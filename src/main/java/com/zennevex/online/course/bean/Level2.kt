/*
 * Second-level course outline node with the same fields as Level1; only its layout differs, so the
 * tree list draws it with the level-two row layout.
 */
package com.zennevex.online.course.bean

import com.github.elvivia.widget.java.treelist.LayoutItemType
import com.zennevex.online.R
import com.zennevex.online.model.study.LevelPosition

/**
 * 课程大纲，第二级
 */
class Level2(
    val id: Long,
    val title: String,//课程名称
    val isLearning: Int,
    val coursePay: Boolean,
    val isTryView: Boolean,
) : LevelPosition(), LayoutItemType {
    override fun getLayoutId(): Int {
        return R.layout.item_study_course_level2
    }

}
