/*
 * Turns each response whose code is not 1 into a UoocBusinessException error, and runs account
 * side effects for some codes first. apply lets a BaseRequest, or a cache Reply holding one,
 * through only when its code is 1, and sends every other code to handleError. handleError builds
 * the exception lazily, so logout and events happen only when that builder runs. For 401, 402 and
 * 420, with the companion hook set, the builder runs only after the hook calls back. The hook and
 * AccountUtil's account are shared state.
 */
package com.zennevex.online.api.exception

import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.zennevex.online.ACCOUNT_CONFILICT
import com.zennevex.online.ACCOUNT_NEED_RESET_PSW
import com.zennevex.online.ACCOUNT_SHOW_EMPTY
import com.zennevex.online.ACCOUNT_Sidebar
import com.zennevex.online.AccountUtil
import com.zennevex.online.api.request.BaseRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.rx_cache2.Reply

typealias RespJumpTransformer = ((Boolean) -> Unit) -> Unit

/**
 * @describe: 异常转换器
 */
class UoocTransformer<T> : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream.flatMap {
            return@flatMap when (it) {
                is BaseRequest<*> -> {
                    // Code 1 means success, so the value passes on unchanged; for example, code 0
                    // goes to handleError.
                    if (it.code == 1) Observable.just(it) else handleError(it)
                }
                is Reply<*> -> {
                    (it.data as BaseRequest<*>).let { req ->
                        if (req.code == 1) Observable.just(it) else handleError(req)
                    }
                }
                else -> Observable.just(it)
            }
        }
    }

    private fun handleError(b: BaseRequest<*>): Observable<T> {
        // Wrapping this in a lambda keeps logout and events from running until the error is
        // actually built.
        val func: () -> UoocBusinessException = {
            when (b.code) {
                // A logged-out user gets no event here, only the exception.
                420 -> {
                    if (AccountUtil.account.isLogin) {
                        AccountUtil.clearAccount()
                        sendEvent(Event.obtain(ACCOUNT_CONFILICT, b.msg))
                    }
                }
                555 -> {
                    if (AccountUtil.account.isLogin) {
                        AccountUtil.clearAccount()
                    }
                    // This event goes out whether or not the user was logged in.
                    sendEvent(Event.obtain(ACCOUNT_NEED_RESET_PSW, b.msg))
                }
                // A logged-in user is logged out and gets the empty event with no message.
                // Otherwise the sidebar event carries the message.
                401 -> {
                    if (AccountUtil.account.isLogin) {
                        AccountUtil.clearAccount()
                        sendEvent(Event.obtain(ACCOUNT_SHOW_EMPTY))
                    } else {
                        sendEvent(Event.obtain(ACCOUNT_Sidebar, b.msg))
                    }
                }
            }
            UoocBusinessException(b.msg, b.code)
        }
        return when (b.code) {
            // 402 has no case in func, so it yields only the exception, but it still waits for the
            // hook.
            401, 402, 420 -> {
                if (transformer != null) {
                    // The error follows once the hook calls back (without blocking the thread the
                    // hook calls back on); the hook's result is ignored, since both branches build
                    // the same exception.
                    Observable.create<UoocBusinessException> { emitter ->
                        transformer!!.invoke { result ->
                            if (result) {
                                emitter.onNext(func())
                            } else {
                                emitter.onNext(func())
                            }
                        }
                    }.take(1).flatMap { Observable.error<T>(it) }
                } else {
                    Observable.error(func())
                }
            }
            else -> {
                // For example, 555 or 500 fails at once without waiting for any hook.
                Observable.error(func())
            }
        }
    }

    companion object {
        // Hook consulted for auth errors (401, 402, 420) before the error is emitted
        var transformer: RespJumpTransformer? = null
    }
}
