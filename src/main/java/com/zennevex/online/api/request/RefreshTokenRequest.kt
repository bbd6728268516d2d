/*
 * data carries only a token string.
 */
package com.zennevex.online.api.request

class RefreshTokenRequest : BaseRequest<RefreshTokenRequest.Data>() {
    class Data(val token: String)
}
