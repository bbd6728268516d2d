/*
 * Throwable carrying a server message and a numeric code, defaulting to -1.
 */
package com.zennevex.university.api

class UoocBusinessException(message: String, val code: Int = -1) : Throwable(message)
