package com.zennevex.online.api.request

/**
 * data is a plain list of schools, not wrapped in PageData.
 */
class GetSchoolsRequest : BaseRequest<List<GetSchoolsRequest.Data>>() {
    /** identify_method 1: the school identifies students by student number. */
    class Data(val id: Int, val name: String, val identify_method: Int)
}
