@file:JvmName("RxKt")

package com.github.elvivia.utils.ext

import com.trello.rxlifecycle4.LifecycleProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The default policy of a request: work on io, results on the main thread, and no result after
 * the screen that asked for it is gone.
 */
fun <T> Observable<T>.defPolicy(provider: LifecycleProvider<*>): Observable<T> =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(provider.bindToLifecycle())

/**
 * Ends what the old processor was bound to and hands a fresh one for the next request.
 */
fun getBehavior(old: BehaviorProcessor<Boolean>?): BehaviorProcessor<Boolean> {
    // Any value ends takeUntil; false is only a signal.
    old?.onNext(false)
    // A BehaviorProcessor replays its last value to new subscribers, so a signalled one would end
    // a newly bound stream at once; each request needs a fresh one.
    return BehaviorProcessor.create()
}

/**
 * The stream ends as soon as its processor is signalled, that is when a newer request replaces it.
 */
fun <T> Observable<T>.bindToBehavior(bp: BehaviorProcessor<Boolean>): Observable<T> =
    takeUntil(bp.toObservable())
