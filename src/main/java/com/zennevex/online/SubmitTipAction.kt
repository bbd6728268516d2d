package com.zennevex.online

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Adapts the submit request to a Unit callback, discarding the returned Disposable.
 */
class SubmitTipAction(private val submitRequest: () -> Disposable) : () -> Unit {
    override fun invoke() {
        submitRequest()
    }
}
