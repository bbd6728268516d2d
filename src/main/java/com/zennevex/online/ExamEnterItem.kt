/*
 * Holds the exam overview flags and per-type question counts as strings for layout binding.
 */
package com.zennevex.online

import android.view.View

data class ExamEnterItem(
    var existSubject: Boolean,
    var existComprehensive: Boolean,
    var totalScore: String,
    var singleCount: String,
    var multipleCount: String,
    var judgmentCount: String,
    var fillCount: String,
    var explainCount: String,
    var askCount: String,
    var discussionCount: String,
    var comprehensiveCount: String
) {
  fun getVisiable(tar:String):Int{
    // Only the exact string "0" hides a row; "00" or an empty string stays visible.
    if("0"==tar){
      return View.GONE
    }else{
      return View.VISIBLE
    }

  }
}
