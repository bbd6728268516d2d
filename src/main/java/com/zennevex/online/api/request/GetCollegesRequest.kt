/*
 * Colleges come as id and name pairs inside a nullable list.
 */
package com.zennevex.online.api.request

class GetCollegesRequest : BaseRequest<GetCollegesRequest.Data>() {
    class Data(val colleges: List<College>?)

    class College(val id: Int, val name: String)
}
