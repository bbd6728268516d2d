/*
 * Reports a recording success, or an upload failure with its message, back to the view.
 */
package com.zennevex.online

import com.pelnerix.mvp_core.base.interfaces.IView

interface IFaceRecordActivity : IView {
    fun recordSuccess()
    fun failureUpload(message: String)
}
