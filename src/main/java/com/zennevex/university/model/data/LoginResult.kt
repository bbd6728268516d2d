/*
 * Carries a login's token, a password flag and optional MoocLogin data.
 */
package com.zennevex.university.model.data

data class LoginResult(
  val hasPassword: Boolean,
  val token: String,
  val moocLogin:MoocLogin?=null
)
