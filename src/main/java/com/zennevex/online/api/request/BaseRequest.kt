package com.zennevex.online.api.request

/**
 * The envelope of every /apis/ response: code 1 is success (UoocTransformer turns any other code
 * into an error). Gson fills the fields; data is a final val so that callers can smart-cast it.
 */
open class BaseRequest<T> {
    /**
     * A reply without code keeps 0 here, which is not success.
     */
    val code: Int = 0
    val msg: String = ""
    val data: T? = null
}
