/*
 * Carries a response code and message around login data holding tokens.
 */
package com.zennevex.university.model.data

data class MoocLogin(val code: Int, val msg: String, val data: MoocLoginData)
