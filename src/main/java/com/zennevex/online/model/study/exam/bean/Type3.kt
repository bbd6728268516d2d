/*
 * Leaf tree row for one work or exam item: itemType picks the subtitle color, operateType picks
 * the action button that Type3Binder draws, and each decides whether the peer-review badge shows.
 */
package com.zennevex.online.model.study.exam.bean

import android.graphics.Color
import com.github.elvivia.widget.java.treelist.LayoutItemType
import com.zennevex.online.R
import com.zennevex.online.model.study.LevelPosition

class Type3(
        val tid: Long, //编号
        val title: String,
        val subTitle: String,
        val score: String,
        /**@param itemType 父级类型**/
        val itemType: Int,
        /**小节的作业考试查看状态**/
        val operateType: Int,
        val each: Boolean,
        val status: String,
        val showSubTitle: Boolean = true//默认展示时间
) : LevelPosition(), LayoutItemType {

    companion object {
        val wait = 0;  //未到截至时间未批改
        val coming = 1;
        val already = 2;
        val noStart = 3;
        val work = 4;//作业
        val exam = 5;//考试
        /**
         * This constant shares its name with the Boolean property each; Type3Binder reads
         * Type3.each for this constant and a bare each for the property.
         */
        val each = 6;//互评
        val view = 7;//查看
        val none = 8; //不展示
        val workNoStart = 9; //作业未开始
    }

    /**
     * wait, already or noStart give the first color; any other itemType gives the second.
     */
    val titleHightColor: Int
        get() = Color.parseColor(if (itemType == wait || itemType == already || itemType == noStart) "#99999E" else "#fe4141")


    override fun getLayoutId(): Int {
        return R.layout.item_study_exam_type3
    }

}
