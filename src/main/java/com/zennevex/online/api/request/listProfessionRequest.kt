/*
 * Declares the data type that listProfessionRequest passes to BaseRequest as its type argument:
 * one Data record of five lists, each list holding one nested record type.
 */
package com.zennevex.online.api.request

class listProfessionRequest : BaseRequest<listProfessionRequest.Data>() {

    data class Data(
        val profession_list: List<ProfessionList>,
        val teacher_list: List<TeacherList>,
        val company_list: List<CompanyList>,
        val student_list: List<StudentList>,
        val faq_list: List<FaqList>
    )

    /**
     * intro is typed Any, unlike the String intro in CompanyList, so code reading it must check
     * its runtime type before treating it as text.
     */
    data class TeacherList(
        val uid: String,
        val name: String,
        val rank: String,
        val avatar: String,
        val intro: Any,
        val org_name: String,
        val org_logo: String
    )

    data class StudentList(
        val name: String,
        val job_title: String,
        val avatar: String,
        val company_name: String,
        val introduce: String
    )

    data class FaqList(
        val title: String,
        val content: String
    )

    data class ProfessionList(
        val id: Int,
        val advert_img: String,
        val app_advert_img: String,
        val url: String
    )

    data class CompanyList(
        val name: String,
        val logo: String,
        val intro: String,
        val job_desc: String
    )
}
