package com.github.elvivia.utils.impl

import com.github.elvivia.utils.eventbus.Event
import org.greenrobot.eventbus.EventBus

/**
 * A subscriber of the default EventBus. The implementing class annotates its overrides of onEvent
 * (and onEventSticky for sticky events) with @Subscribe, since EventBus only finds annotated
 * methods of the class itself, and registers in its create step and unregisters in its destroy
 * step. isRegisterEventBus is for bases that register only the screens that ask for it.
 */
interface IEventBus {

    fun <T> onEvent(event: Event<T>?) {}

    fun <T> onEventSticky(event: Event<T>?) {}

    fun isRegisterEventBus(): Boolean = false

    /** Registers once; a second call for the same subscriber does nothing. */
    fun registerEventBus(subscriber: Any) {
        // EventBus throws when the same subscriber registers twice; the check makes repeated
        // create steps harmless.
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
    }

    fun unregisterEventBus(subscriber: Any) {
        // Unregistering a subscriber that was never registered would only log; the check keeps
        // that quiet.
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber)
    }
}
