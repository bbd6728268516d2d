/*
 * A presenter that does no work when its view is created, for screens that need no presenter
 * logic.
 */
package com.pelnerix.mvp_core.base.defaults

import android.os.Bundle
import com.pelnerix.mvp_core.base.BasePresenter
import com.pelnerix.mvp_core.base.interfaces.IView

/**
 * @description 空实现的presenter
 *
 */
class EmptyPresenter : BasePresenter<IView>() {
    override fun onViewCreated(view: IView, arguments: Bundle?, savedInstanceState: Bundle?) {
    }
}
