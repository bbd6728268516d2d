package com.zennevex.online.api.request

/**
 * The paged payload of list responses: the items sit under a second "data" key.
 */
class PageData<T>(val data: MutableList<T>)
