/*
 * data is a plain list of AccountAuthData entries, not a PageData.
 */
package com.zennevex.online.api.request

class UserAuthInfoRequest : BaseRequest<List<AccountAuthData>>()
