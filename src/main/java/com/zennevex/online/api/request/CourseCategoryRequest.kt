/*
 * The reply envelope with its data left untyped, declared as Any.
 */
package com.zennevex.online.api.request

class CourseCategoryRequest : BaseRequest<Any>()
