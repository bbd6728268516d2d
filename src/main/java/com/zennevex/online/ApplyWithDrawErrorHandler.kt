/*
 * Error callback ignoring the Error and showing the message text on the presenter's view.
 */
package com.zennevex.online

import github.library.utils.Error

internal class ApplyWithDrawErrorHandler(private val presenter: StudyFragmentPresenter) : Function2<Error, String, Unit> {
    override operator fun invoke(error: Error, message: String) {
        presenter.view()
            .showMessage(message)
    }
}
