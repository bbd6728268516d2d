/*
 * Pairs an access token string with a refresh token string, both read-only.
 */
package com.zennevex.university.model.data

data class MoocLoginToken(val access_token: String, val refresh_token: String)
