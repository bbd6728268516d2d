package com.zennevex.university.model.data

/**
 * The body of the login and password calls; each call fills the fields it sends.
 */
class LoginRequest {
    /**
     * Every field may stay null, since each call sets only what it sends.
     */
    var mobile: String? = null
    var code: String? = null
    var password: String? = null
    var registrationID: String? = null
}
