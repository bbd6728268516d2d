/*
 * Holds a post header's data; headLayoutVisiable gives 0, which is View.VISIBLE, only when imgs is
 * non-empty, and View.GONE otherwise.
 */
package com.zennevex.online

import android.view.View

data class StudyPostingHeadItem(val title:String, val subTitle:String, val content:String, val imgs:List<String>, val author:String, val time:String,var replyCount:String){
    val headLayoutVisiable:Int
        get() = if(imgs.isNotEmpty())0 else View.GONE
}
