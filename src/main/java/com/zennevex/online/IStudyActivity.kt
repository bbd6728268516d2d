/*
 * List view contract that adds callbacks for course status, catalog and exam trees, results,
 * likes, postings and a posting header; each default body does nothing.
 */
package com.zennevex.online

import com.github.elvivia.widget.java.treelist.TreeNode
import com.zennevex.online.api.request.StudyStatusRequest

interface IStudyActivity:IList{
    fun getCourseLearnSuccess(d:StudyStatusRequest.Data){

    }

    fun getCatalogListSuccess(d: List<TreeNode<*>>,tarPosition:Int){

    }

    fun getExamListSuccess(d: List<TreeNode<*>>){

    }

    fun setResult(d:StudyResultItem){

    }

    fun liekSuccess(like:Boolean,tie:String){

    }

    fun postPostingSuccess(){}

    fun setPostingDetailHeadItem(headItem:StudyPostingHeadItem){

    }
}
