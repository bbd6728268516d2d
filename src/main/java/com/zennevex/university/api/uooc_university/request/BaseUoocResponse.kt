/*
 * Generic reply envelope read by Gson, with code and msg each taken from either of two keys;
 * isSuccess is true only for code 0, so a missing code (-1) counts as failure.
 */
package com.zennevex.university.api.uooc_university.request

import com.google.gson.annotations.SerializedName

open class BaseUoocResponse<T> {
    @SerializedName(value = "code", alternate = ["status"])
    val code: Int = -1
    @SerializedName(value = "msg", alternate = ["error"])
    val msg: String = ""
    @SerializedName("data")
    val data: T? = null


    val isSuccess get() = code == 0
}
