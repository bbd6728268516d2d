@file:JvmName("ParseKt")

package com.github.elvivia.utils.ext

import github.library.utils.Error
import java.io.IOException
import retrofit2.HttpException

/**
 * Tells a failed request's kind and the message to show: no answer or an HTTP error status is a
 * network error, anything else carries the server's or the exception's own message.
 */
fun Throwable.parse(block: (Error, String) -> Unit) {
    // IOException covers no connection and timeouts; HttpException is a response with a non-2xx
    // status.
    when (this) {
        is IOException, is HttpException -> block(Error.NetWork, "网络连接失败，请检查网络后重试")
        else -> block(Error.Server, message ?: toString())
    }
}
