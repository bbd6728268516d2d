/*
 * The plain envelope: code, msg and an untyped data of Any.
 */
package com.zennevex.online.api.request

class CourseOrgListRequest : BaseRequest<Any>()
