/*
 * Callback for a request outcome: a message to show and a boolean flag.
 */
package com.zennevex.university.utils

interface ResponseResult {
    fun onCall(showMessage: String, flag: Boolean)
}
