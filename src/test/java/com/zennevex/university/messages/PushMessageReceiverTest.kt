/*
 * Checks the push receiver in three cases: the registration id reaching the server, a message
 * arrival reloading the unread badge, and where opening a notification leads. Tests extend
 * MainTest, which provides startMain and the server whose account state they read and edit
 * directly. openNotification calls the receiver's open handler and returns the class of the
 * activity that the application then starts.
 */
package com.zennevex.university.messages

import android.view.View
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.zennevex.online.api.ApiUtils
import com.zennevex.university.App
import com.zennevex.university.R
import com.zennevex.university.push.PushMessageReceiver
import com.zennevex.university.view.activity.LoginActivity
import com.zennevex.university.view.activity.MainActivity
import io.paperdb.Paper
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PushMessageReceiverTest : MainTest() {
    /**
     * Cast so that registrationID can be read.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    private fun openNotification(): String? {
        PushMessageReceiver().onNotifyMessageOpened(app, NotificationMessage().apply { notificationTitle = "上课提醒" })
        // peek leaves the intent queued for the next line to take.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity.component!!.className
    }

    @Test
    fun registrationIdIsPostedAndUploaded() {
        startMain()
        val id = JPushInterface.getRegistrationID(app)
        waitFor { server.jpushId("13800138000") == id }
        assertEquals(1123141, EventBus.getDefault().getStickyEvent(Event::class.java).code)
        assertEquals(id, app.registrationID)
    }

    @Test
    fun anArrivingMessageReloadsTheBadge() {
        val inbox = server.state.accounts.first { it.mobile == "13800138000" }.messages
        // Every message is marked read first, so the badge settles at "0" before one message is
        // marked unread.
        inbox.forEach { it.read = true }
        val main = startMain().get()
        // Also waits until no message load is in flight, so the reload that follows is the one
        // observed.
        waitFor { main.mainActivityViewModel.liveDataBadge.value == "0" && main.mainActivityViewModel.messageLoadingFlag.values.none { it } }
        inbox[0].read = false
        // An empty message is enough; the new count comes from the server inbox.
        PushMessageReceiver().onNotifyMessageArrived(app, NotificationMessage())
        waitFor { main.findViewById<View>(R.id.menuItemBadge).visibility == View.VISIBLE }
        assertEquals("1", main.mainActivityViewModel.liveDataBadge.value)
    }

    @Test
    fun openingANotificationChecksTheUserAndOpensMain() {
        Paper.book().write("MToken", login("13700137000"))
        sendEvent(Event.obtain(1123142))
        assertEquals(MainActivity::class.java.name, openNotification())
        // userFlag now holds the access token of the account whose token was stored.
        assertEquals("uo-access-13700137000", ApiUtils.userFlag)
    }

    @Test
    fun openingANotificationWithoutAValidTokenOpensLogin() {
        sendEvent(Event.obtain(1123142))
        assertEquals(LoginActivity::class.java.name, openNotification())
        // An unrecognised token must also lead to login.
        Paper.book().write("MToken", "expired")
        assertEquals(LoginActivity::class.java.name, openNotification())
    }
}
