/*
 * The standard envelope; its data payload is untyped, declared as Any.
 */
package com.zennevex.online.api.request

class CourseHotkeySearchResponse : BaseRequest<Any>()
