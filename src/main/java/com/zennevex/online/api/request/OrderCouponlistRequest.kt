/*
 * data is declared Any, so Gson leaves it as maps or lists.
 */
package com.zennevex.online.api.request

class OrderCouponlistRequest : BaseRequest<Any>()
