/*
 * List view contract that adds like and toast callbacks; both are empty by default.
 */
package com.zennevex.online

interface IStudyNoteActivity:IList{
    fun liekSuccess(like:Boolean,tie:String){

    }

    fun showRequsetToast(d:Boolean,str:String){

    }
}
