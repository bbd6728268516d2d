package com.zennevex.online.api.request

/** A reply of the www.haha.mx demo API (not an /apis/ envelope). */
class HahaMobileCommentRequest
