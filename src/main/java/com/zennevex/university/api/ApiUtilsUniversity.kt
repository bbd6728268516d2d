/*
 * Builds one Retrofit ApiUniversity whose OkHttp client adds the bearer token to every request and
 * reads JSON replies for a 401 code. API_UNIVERSITY builds the instance lazily and init builds it
 * at once; either way it is cached in api. host is read only at build time, so changing the system
 * property later affects only instances built after the change.
 */
package com.zennevex.university.api

import android.content.Context
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.github.elvivia.utils.ext.Pref
import com.zennevex.university.api.uooc_university.ApiUniversity
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The university API client: the host comes from the one setting that points the app's backends
 * elsewhere (the system property "zennevex.host"), and every call carries the stored token; a reply
 * of code 401 posts the forced logout (event 1123140).
 */
object ApiUtilsUniversity {
    const val HOST = "http://teaching.campus.example"

    val host: String get() = System.getProperty("zennevex.host") ?: HOST

    private val token: String by Pref("MToken", "")

    private var api: ApiUniversity? = null

    /**
     * Built on first use; on the JVM, building the proxy initialises ApiUniversity, whose INST reads
     * this property again, so the inner read builds its own instance.
     */
    val API_UNIVERSITY: ApiUniversity
        get() = api ?: create().also { api = it }

    fun init(context: Context, isDebug: Boolean) {
        api = create()
    }

    private fun create(): ApiUniversity {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()).also {
                    // code 401: the server no longer knows the token, MainActivity ends the session
                    if (it.body?.contentType()?.subtype == "json" && runCatching { JSONObject(it.peekBody(Long.MAX_VALUE).string()).optInt("code") }.getOrNull() == 401) {
                        sendEvent(Event.obtain(1123140))
                    }
                }
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(host)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiUniversity::class.java)
    }
}
