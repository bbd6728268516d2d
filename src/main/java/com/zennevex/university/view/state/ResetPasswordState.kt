/*
 * Immutable outcome of a password reset: a password error, a success value, or failure text.
 */
package com.zennevex.university.view.state

data class ResetPasswordState(
    val passwordError: Int? = null,
    val resetSuccess: Int? = null,
    val resetFail: String? = null
)
