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

    lateinit var api: Api
        private set

    private lateinit var apiProvider: ApiCacheProvider

    fun init(context: Context, isDebug: Boolean) {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("x-token", userFlag.orEmpty()).build())
            }
            .build()
        api = Retrofit.Builder()
            .baseUrl(ApiPath.getApiPath())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(Api::class.java)
        apiProvider = RxCache().using(ApiCacheProvider::class.java)
    }

    fun getApiProvider(): ApiCacheProvider = apiProvider

    /**
     * Cached replies are dropped and fetched again while the network is reachable; offline the
     * cache answers.
     */
    fun isRxCacheEvict(): Boolean = NetworkUtils.isConnected()
}
