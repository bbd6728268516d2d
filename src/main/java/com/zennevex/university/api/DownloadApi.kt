/*
 * Retrofit interface that GETs a full URL given by the caller; @Streaming leaves the body
 * unbuffered so it can be read incrementally.
 */
package com.zennevex.university.api

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {
    @GET
    @Streaming
    suspend fun getUrl(@Url url: String): ResponseBody
}
