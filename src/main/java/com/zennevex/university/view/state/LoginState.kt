/*
 * Immutable login screen state: field validation errors, overall validity, login failure text and
 * verification-code send count.
 */
package com.zennevex.university.view.state

data class LoginState(
    val usernameError: Int? = null,
    val passwordError: Int? = null,
    val isDataValid: Boolean = false,
    val loginResultError: String? = null,
    val sendVerCodeCount: Int = 0
)
