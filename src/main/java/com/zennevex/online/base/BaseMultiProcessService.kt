/*
 * Base for services that listen on an event bus while alive and end their own process when
 * destroyed; onCreate registers, both subscribers forward main-thread events to the IEventBus
 * defaults, and onDestroy unregisters before the kill.
 */
package com.zennevex.online.base

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.ext.killCurrentProcess
import com.github.elvivia.utils.impl.IEventBus

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 多进程通讯Service基类
 * 销毁时会结束当前进程
 */
abstract class BaseMultiProcessService : Service(), IEventBus {

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun <T> onEvent(event: Event<T>?) {
        super.onEvent(event)
    }

    /**
     * Being sticky, this also receives the last sticky event already posted when registration
     * happens.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    override fun <T> onEventSticky(event: Event<T>?) {
        super.onEventSticky(event)
    }

    override fun onCreate() {
        super.onCreate()
        registerEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        application.killCurrentProcess()
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Returning null refuses binding, so the service can only be started.
        return null
    }
}
