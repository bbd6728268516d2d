/*
 * Error callback that discards the Error and displays the message text via the presenter's view.
 */
package com.zennevex.online

import github.library.utils.Error

internal class SendWithDrawValidCodeErrorHandler(private val presenter: StudyFragmentPresenter) : Function2<Error, String, Unit> {
    override operator fun invoke(error: Error, message: String) {
        presenter.view()
            .showMessage(message)
    }
}
