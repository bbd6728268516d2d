package com.zennevex.online.api

import android.content.Context
import com.blankj.utilcode.util.NetworkUtils
import com.github.elvivia.utils.ext.Pref
import io.rx_cache2.internal.RxCache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The online-school API client: the host comes from the one setting that points the app's
 * backends elsewhere (the system property "zennevex.host"), and every call carries the stored
 * online token as "x-token".
 */
object ApiUtils {

    /**
     * The online token (x-token), stored so that it outlives the process.
     */
    var userFlag: String? by Pref<String?>("userFlag", "")

    /**
     * baseUrl is fixed when the client is built, so a host set later only reaches a client built
     * afterwards.
     */
    private var built: Api? = null

    /**
     * Built on first use; on the JVM, building the proxy initialises Api, whose IMPL reads this
     * property again, so the inner read builds its own instance (the same for the cache provider).
     */
    val api: Api
        get() = built ?: create().also { built = it }

    private var apiProvider: ApiCacheProvider? = null

    /**
     * Rebuilds the client, so calling it again picks up the current host.
     */
    fun init(context: Context, isDebug: Boolean) {
        built = create()
        apiProvider = RxCache().using(ApiCacheProvider::class.java)
    }

    private fun create(): Api {
        // The token is read per request, so a new userFlag applies without rebuilding; null goes
        // out as an empty header.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("x-token", userFlag.orEmpty()).build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(ApiPath.getApiPath())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(Api::class.java)
    }

    /**
     * Built here on first use when init has not run.
     */
    fun getApiProvider(): ApiCacheProvider =
        apiProvider ?: RxCache().using(ApiCacheProvider::class.java).also { apiProvider = it }

    /**
     * Cached replies are dropped and fetched again while the network is reachable; offline the
     * cache answers.
     */
    fun isRxCacheEvict(): Boolean = NetworkUtils.isConnected()
}
