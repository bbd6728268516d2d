/*
 * Wraps one token string, with a default so it builds without arguments.
 */
package com.zennevex.university.model.data

data class UoocToken(
    val uoToken: String = ""
)
