package com.zennevex.online.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.ext.routerForResult
import com.github.elvivia.utils.ext.toast
import com.pelnerix.mvp_core.base.BaseBindingActivity
import com.pelnerix.mvp_core.base.BasePresenter
import com.qmuiteam.qmui.widget.QMUITopBar
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zennevex.online.LoginUtils
import com.zennevex.online.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The base of the online module's screens: the layout's title bar, permissions, the page-state
 * layer, the event bus and the login gate.
 *
 * onEvent/onEventSticky/isRegisterEventBus have the shape of elvivia's IEventBus, so a screen
 * overrides them the same way a service on IEventBus does.
 */
abstract class UocBaseActivity<P : BasePresenter<*>, B : ViewDataBinding> : BaseBindingActivity<P, B>() {

    /** The layout's QMUITopBar with the id topbar; null on a layout without one. */
    var mTitlebar: QMUITopBar? = null
        /**
         * Set in onCreate, so it is null before then.
         */
        private set

    val mRxPermissions: RxPermissions by lazy { RxPermissions(this) }

    /** Added over the content, below the title bar, the first time a state is shown. */
    private val stateLayout: StateLayout by lazy {
        // requireViewById throws if the content frame is missing. The layer is built on the first
        // page-state call.
        val content = requireViewById<FrameLayout>(android.R.id.content)
        // Added last to the content frame, so it draws over the layout.
        StateLayout(this) { onStateViewRetryListener() }.also { layer ->
            content.addView(layer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            mTitlebar?.let { bar ->
                bar.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> placeBelow(layer, bar, content) }
                // Placed once now as well, since the bar may already be laid out.
                placeBelow(layer, bar, content)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the layout has no topbar, the state layer covers the whole content frame.
        mTitlebar = findViewById(R.id.topbar)
        // Registered after super.onCreate. onDestroy unregisters only if this is registered.
        if (isRegisterEventBus()) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // The check skips unregistering a screen that never registered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** Keeps the state layer's top at the title bar's bottom while the bar shows, so back stays reachable. */
    private fun placeBelow(layer: View, bar: View, content: View) {
        // A hidden or unmeasured bar gives 0, so the layer covers the whole content.
        val offset = if (bar.visibility == View.VISIBLE && bar.height > 0) {
            val barAt = IntArray(2).also { bar.getLocationInWindow(it) }
            val contentAt = IntArray(2).also { content.getLocationInWindow(it) }
            // Both points are window coordinates. For example, bar top 0 and height 144 with
            // content top 72 gives 72. A bar above the content is clamped to 0.
            maxOf(0, barAt[1] + bar.height - contentAt[1])
        } else 0
        val params = layer.layoutParams as FrameLayout.LayoutParams
        // Only a changed margin is applied, so the bar's layout listener does not set params on
        // every pass.
        if (params.topMargin != offset) {
            params.topMargin = offset
            // Posted because this runs from a layout listener, so the params are applied after the
            // current pass.
            layer.post { layer.layoutParams = params }
        }
    }

    // ---- page states

    fun showContent() = stateLayout.showContent()

    fun showEmpty() = stateLayout.showEmpty()

    fun showEmpty(@LayoutRes layoutRes: Int, clickId: Int, onClick: (View) -> Unit): View? =
        stateLayout.showEmpty(layoutRes, clickId, onClick)

    override fun showLoading() = stateLayout.showLoading()

    /** A message for the user; the page keeps its state. */
    override fun showMessage(message: String) = toast(message)

    /**
     * A request that failed with nothing to show: the error page, whose tap calls
     * onStateViewRetryListener. error is a github.library.utils.Error, or whatever kind a list
     * layout reports.
     */
    fun showMessageFromNet(error: Any, msg: String) = stateLayout.showMessageFromNet(error, msg)

    /** Called by a tap on the error page; screens reload here. */
    open fun onStateViewRetryListener() {}

    // ---- event bus

    /** A screen that returns true is registered with the event bus from onCreate to onDestroy. */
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

    // ---- login gate

    /** Runs block now when logged in; otherwise after a successful login. */
    fun checkLogin(block: () -> Unit) = LoginUtils.isLogin(this, block)

    /**
     * The route opens only once checkLogin runs its block.
     */
    fun routerLogin(cls: Class<*>, vararg pairs: Pair<String, Any?>) = checkLogin { router(cls, *pairs) }

    inline fun <reified T : Activity> routerLogin(vararg pairs: Pair<String, Any?>) = routerLogin(T::class.java, *pairs)

    inline fun <reified T : Activity> routerForResultLogin(requestCode: Int, vararg pairs: Pair<String, Any?>) =
        checkLogin { routerForResult(T::class.java, requestCode, *pairs) }
}
