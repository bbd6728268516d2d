/*
 * Shows the quantity of a points-goods order that arrives as a sticky EventBus event. The activity
 * registers only after its TextView exists, so an event posted before the screen opened is
 * delivered at once, on the main thread. It unregisters in onDestroy.
 */
package com.zennevex.online

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.github.elvivia.utils.eventbus.Event
import com.zennevex.online.api.request.PointSubmitRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The order confirmation of points goods: shows the previewed order that the web page hands over
 * as the sticky event POINT_GOODS_DETAIL.
 */
class MyScoreOrderConfirmActivity : AppCompatActivity() {
    private lateinit var content: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        content = TextView(this)
        setContentView(content)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: Event<*>) {
        // Events whose data is not an order are ignored, and so are orders under any other code.
        val order = event.data as? PointSubmitRequest.Data ?: return
        if (event.code == POINT_GOODS_DETAIL) content.text = "兑换数量：${order.count}"
    }
}
