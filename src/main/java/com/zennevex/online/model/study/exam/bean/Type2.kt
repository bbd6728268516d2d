/*
 * Second-level tree row with a title, subtitle and status text; itemType picks the subtitle color,
 * and getLayoutId matches the layout of Type2Binder.
 */
package com.zennevex.online.model.study.exam.bean

import android.graphics.Color
import com.github.elvivia.widget.java.treelist.LayoutItemType
import com.zennevex.online.R
import com.zennevex.online.model.study.LevelPosition

class Type2(val title: String, val subTitle: String, val itemType: Int, val status: String) : LevelPosition(), LayoutItemType {
    companion object {
        val wait = 0;  //未到截至时间未批改
        val coming = 1;
        val already = 2;
    }

    /**
     * wait or already gives the first color; coming, or any other itemType value, gives the
     * second.
     */
    val titleHightColor: Int
        get() = Color.parseColor(if (itemType == wait || itemType == already) "#99999E" else "#fe4141")


    override fun getLayoutId(): Int {
        return R.layout.item_study_exam_type2
    }

}
