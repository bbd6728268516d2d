package com.zennevex.online.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.ext.toast
import com.pelnerix.mvp_core.base.BaseBindingFragment
import com.pelnerix.mvp_core.base.BasePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The base of the online module's fragments: the page-state layer over the fragment's view and the
 * event bus (with the members of elvivia's IEventBus, as UocBaseActivity). The first load goes in
 * onFirstUserVisible.
 */
abstract class UocBaseFragment<P : BasePresenter<*>, B : ViewDataBinding> : BaseBindingFragment<P, B>() {

    /**
     * Null while the fragment has no view. Page-state calls are then ignored.
     */
    private var stateLayout: StateLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment, not its view, so events still arrive while the view is
        // gone.
        if (isRegisterEventBus()) EventBus.getDefault().register(this)
    }

    /** The binding's root goes into a frame that also holds the state layer above it. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no root view the fragment gets no state layer either.
        val root = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        val layer = StateLayout(inflater.context) { onStateViewRetryListener() }
        stateLayout = layer
        return FrameLayout(inflater.context).apply {
            addView(root, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // Added after root, so the layer draws above it.
            addView(layer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onDestroyView() {
        // Released with the view, so the old layer is not kept once the view is destroyed.
        stateLayout = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The check skips unregistering a fragment that never registered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // ---- page states (ignored while the fragment has no view)

    fun showContent() {
        stateLayout?.showContent()
    }

    fun showEmpty() {
        stateLayout?.showEmpty()
    }

    fun showEmpty(@LayoutRes layoutRes: Int, clickId: Int, onClick: (View) -> Unit): View? =
        stateLayout?.showEmpty(layoutRes, clickId, onClick)

    override fun showLoading() {
        stateLayout?.showLoading()
    }

    /** A message for the user; the page keeps its state. */
    override fun showMessage(message: String) {
        (context ?: this).toast(message)
    }

    /** The error page; its tap calls onStateViewRetryListener. */
    fun showMessageFromNet(error: Any, msg: String) {
        stateLayout?.showMessageFromNet(error, msg)
    }

    /** Called by a tap on the error page; fragments reload here. */
    open fun onStateViewRetryListener() {}

    // ---- event bus

    /** A fragment that returns true is registered with the event bus from onCreate to onDestroy. */
    open fun isRegisterEventBus(): Boolean = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun <T> onEvent(event: Event<T>?) {
    }

    /**
     * Sticky, so a matching event posted before registration is delivered on register.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun <T> onEventSticky(event: Event<T>?) {
    }
}
