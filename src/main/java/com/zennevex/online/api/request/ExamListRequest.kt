/*
 * data is a plain list here and is not wrapped in PageData.
 */
package com.zennevex.online.api.request

class ExamListRequest : BaseRequest<List<ExamListRequest.Data>>() {
    class Data(val expire: Int, val end_time: String, val name: String, val status: String)
}
