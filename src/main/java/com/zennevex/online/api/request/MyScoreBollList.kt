/*
 * Only code and msg are typed here; data stays Any.
 */
package com.zennevex.online.api.request

class MyScoreBollList : BaseRequest<Any>()
