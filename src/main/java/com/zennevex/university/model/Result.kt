/*
 * Models an operation outcome as one of four variants, with or without a numeric code; the error
 * variants extend Result<Nothing>, so the covariant T lets them stand for any Result<T>.
 */
package com.zennevex.university.model

sealed class Result<out T> {
    data class Success<out T> constructor(val data: T) : Result<T>()
    data class SuccessCode<out T> constructor(val data: T, val code: Int) : Result<T>()
    data class Error constructor(val msg: String) : Result<Nothing>()
    data class ErrorCode constructor(val msg: String, val code: Int) : Result<Nothing>()

    /**
     * The when needs no else branch because the class is sealed, so adding a variant forces this
     * method to handle it.
     */
    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[msg=$msg]"
            is ErrorCode -> "ErrorCode[msg=$msg,code=$code]"
            is SuccessCode -> "SuccessCode[data=$data,code=$code]"
        }
    }
}
