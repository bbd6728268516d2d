/*
 * Binds BaseRequest's type parameter to LoginData and adds no members of its own.
 */
package com.zennevex.online.api.request

class LoginRequest:BaseRequest<LoginData>(){

}
