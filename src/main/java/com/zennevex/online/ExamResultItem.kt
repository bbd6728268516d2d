/*
 * Mutable holder for an exam result's score texts, submit time and two flags.
 */
package com.zennevex.online

data class ExamResultItem(
        var existSubject : Boolean ,
        var scoreDescriptor : String ,
        var getScore : String ,
        var submitTime : String ,
        var viewEnable : Boolean
){

}
