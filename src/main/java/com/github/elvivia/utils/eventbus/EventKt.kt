/*
 * Extension functions, callable from any object without using it, that post an Event to the
 * default greenrobot EventBus, post it sticky, or remove a sticky one.
 */
@file:JvmName("EventKt")

package com.github.elvivia.utils.eventbus

import org.greenrobot.eventbus.EventBus

fun Any.sendEvent(event: com.github.elvivia.utils.eventbus.Event<*>) = EventBus.getDefault().post(event)

fun Any.sendEventSticky(event: com.github.elvivia.utils.eventbus.Event<*>) = EventBus.getDefault().postSticky(event)

fun Any.removeEventSticky(event: com.github.elvivia.utils.eventbus.Event<*>) {
    EventBus.getDefault().removeStickyEvent(event)
}
