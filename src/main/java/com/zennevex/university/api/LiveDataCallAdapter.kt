/*
 * Wraps a Retrofit Call in a LiveData that starts the request only when the LiveData first gains
 * an active observer. The response body is posted on a response and null on failure, so observers
 * get null both for failed calls and for responses without a body.
 */
package com.zennevex.university.api

import android.util.Log
import androidx.lifecycle.LiveData
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class LiveDataCallAdapter<R>(
    private val responseType: Type
) : CallAdapter<R, LiveData<R>> {

    override fun adapt(call: Call<R>): LiveData<R> {
        return object : LiveData<R>() {
            private val started = AtomicBoolean(false)
            override fun onActive() {
                super.onActive()
                // compareAndSet flips false to true only once, so later onActive calls never
                // enqueue the same Call again, which Retrofit would reject as already executed.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            Log.d(TAG, "onResponse: ${response.body()}")
                            postValue(response.body())
                        }

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            postValue(null)
                        }
                    })
                }
            }
        }
    }

    val TAG: String = javaClass.simpleName

    //可以拿到网络请求返回的类型
    override fun responseType(): Type = responseType


}
