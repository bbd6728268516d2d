package com.zennevex.online.api.request

/** A reply item of the www.haha.mx demo API (not an /apis/ envelope). */
class HahaMobileHotRequest
