/*
 * Checks the event helpers against the default EventBus: sendEvent delivers codes and payloads in
 * order to a registered subscriber, and sendEventSticky keeps an event for a subscriber that
 * registers later. Subscriber records each event's code and data in two parallel lists. tearDown
 * unregisters it and removes sticky events, so neither test sees the other's events.
 */
package com.github.elvivia.utils

import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.github.elvivia.utils.eventbus.sendEventSticky
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventTest {
    class Subscriber {
        val codes = mutableListOf<Int>()
        val data = mutableListOf<Any?>()

        /**
         * With sticky = true, register replays a stored sticky Event at once, which the second
         * test depends on.
         */
        @Subscribe(sticky = true)
        fun onEvent(event: Event<*>) {
            codes += event.code
            data += event.data
        }
    }

    private val subscriber = Subscriber()

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(subscriber)
        EventBus.getDefault().removeAllStickyEvents()
    }

    @Test
    fun codesAndDataReachARegisteredSubscriber() {
        EventBus.getDefault().register(subscriber)
        sendEvent(Event.obtain(1123142))
        sendEvent(Event.obtain(1123141, "registration-id"))
        assertEquals(listOf(1123142, 1123141), subscriber.codes)
        // An event obtained with only a code arrives with null data.
        assertEquals(listOf(null, "registration-id"), subscriber.data)
    }

    @Test
    fun aStickyEventReachesALateSubscriber() {
        sendEventSticky(Event.obtain(1123141, "id"))
        EventBus.getDefault().register(subscriber)
        assertEquals(listOf(1123141), subscriber.codes)
    }
}
