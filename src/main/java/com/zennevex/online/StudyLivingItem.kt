/*
 * Holds one live session's display data and turns its string codes into labels: status "10" to
 * "40" map to pending, in progress, cancelled and ended, and any other code gives an empty string.
 */
package com.zennevex.online

data class StudyLivingItem(val title: String,
                           var time: String,
                           val imgUrl:Any,
                           val status:String,
                           val id:String,
                           val type:String,
                           var enter:Boolean = true,
                           var msg:String){
    fun getStatusTxt():String{
        return when(status){
            "10" -> "待开始"
            "20" -> "进行中"
            "30" -> "已取消"
            "40" -> "已结束"
            else -> ""
        }
    }

    fun isLiving():Boolean{
        return status == "20"
    }

    /**
     * True for both pending ("10") and in-progress ("20") sessions, whereas isLiving accepts only
     * "20".
     */
    fun toLiving():Boolean{
        return status == "20" || status == "10"
    }

    fun getTypeTxt():String{
        // Chooses the label from type, not status.
        return when(type){
            "10"->"正式"
            "20" -> "试播"
            else -> ""
        }
    }
}
