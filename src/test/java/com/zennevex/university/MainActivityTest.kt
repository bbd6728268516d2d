/*
 * Signs in, starts MainActivity and checks, case by case, what the server's answers make it do.
 * The cases are the tabs, the unread badge on the messages tab, a session the server has ended,
 * the push id upload, the notification prompt and the version-update dialog. badge is null until
 * the messages tab has its badge view, so waits compare with a safe call. Tests change server
 * state between steps with serverCall.
 */
package com.zennevex.university

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import cn.jpush.android.api.JPushInterface
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.zennevex.university.view.activity.LoginActivity
import com.zennevex.university.view.activity.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

class MainActivityTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun badge(main: MainActivity): View? =
        main.findViewById<ViewGroup>(R.id.navigation_message).findViewById(R.id.menuItemBadge)

    @Test
    fun tabsShowAndMessagesTabCarriesTheUnreadBadgeThatAPushReloads() {
        val token = signIn()
        val main = main()
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(listOf("学习", "班级课程", "消息", "我的"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        // The class-courses tab is selected first, though it is listed second.
        assertEquals(R.id.navigation_class_courses, nav.selectedItemId)
        waitFor { badge(main)?.visibility == View.VISIBLE }

        serverCall("PUT", "/api/app/message/read_all", token)
        // Once the server has marked all messages read, MSG_RECEIVE makes the screen fetch the
        // count again and hide the badge.
        sendEvent(Event.obtain(MainActivity.MSG_RECEIVE))
        waitFor { badge(main)?.visibility == View.GONE }
    }

    @Test
    fun aTokenTheServerNoLongerKnowsEndsTheSessionOnMainsNextCall() {
        val token = signIn()
        val main = main()
        waitFor { badge(main)?.visibility == View.VISIBLE }
        serverCall("POST", "/api/app/logout", token)
        // Switching tabs makes main's next call with the token the server has dropped. That call
        // opens LoginActivity and finishes main.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_message
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(main.isFinishing)
        // Reading with a "x" default tells a token cleared to "" apart from one that was never
        // stored.
        assertEquals("", io.paperdb.Paper.book().read("MToken", "x"))
    }

    @Test
    fun pushRegistrationIdIsUploaded() {
        signIn()
        main()
        // App's start ran JPush, whose receiver handed on the registration id.
        val id = JPushInterface.getRegistrationID(app)
        // The wait ends once the server holds, for the seeded account, the same registration id
        // that JPush gave the app.
        waitFor { server.jpushId("13800138000") == id }
    }

    @Test
    fun notificationsOffAskFirstAndTheVersionCheckFollowsTheAnswer() {
        // With notifications off, main shows its prompt before anything else.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        signIn()
        val main = main()
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)
        // Tapping "允许" opens the app's notification settings for a result.
        prompt.window!!.decorView.withText("允许").single().performClick()

        val settings = shadowOf(main).nextStartedActivityForResult
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.intent.action)
        assertEquals(app.packageName, settings.intent.getStringExtra("android.provider.extra.APP_PACKAGE"))
        // Cancelling there still lets the version check go on, and a new dialog replaces the
        // prompt.
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        waitFor { ShadowDialog.getLatestDialog() !== prompt && ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun newerVersionDownloadsWithProgressAndHandsTheApkToTheInstaller() {
        signIn()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val main = main()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The message joins the app name with the version, followed by the update notes line by
        // line.
        assertEquals("示例学堂 2.1.0\nv2.1.0\n修复已知问题\n优化直播体验\n新增消息中心", dialog.findViewById<TextView>(R.id.message).text.toString())

        dialog.findViewById<View>(R.id.submit).performClick()
        val installer = mutableListOf<Intent>()
        // Collects the installer intent, which is started only after the download has finished.
        waitFor { shadowOf(main).nextStartedActivityForResult?.let { installer.add(it.intent) } != null }
        // During the download the progress bar is shown and the buttons are hidden.
        assertEquals(View.VISIBLE, dialog.findViewById<QMUIProgressBar>(R.id.progressBar).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.button_groups).visibility)
        val apk = File(main.getExternalFilesDir(null), "university-2.1.0.apk")
        // The saved APK matches the bytes the server serves, byte for byte.
        assertArrayEquals(URL(server.baseUrl + "/download/university-2.1.0.apk").readBytes(), apk.readBytes())
        assertEquals(Intent.ACTION_VIEW, installer[0].action)
        assertEquals("application/vnd.android.package-archive", installer[0].type)
        // The APK is handed over through a content URI whose authority is the package name plus
        // ".provider".
        assertEquals("${app.packageName}.provider", installer[0].data!!.authority)
        // Once the bar shows the download full, tapping it installs again.
        val bar = dialog.findViewById<QMUIProgressBar>(R.id.progressBar)
        // Each pass draws the bar onto a small bitmap before reading its progress, and the wait
        // ends once it reads 100.
        waitFor { bar.draw(Canvas(Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888))); bar.progress == 100 }
        bar.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun theSameVersionShowsNoUpdate() {
        signIn()
        // The installed version differs from the offered 2.1.0 only by its "V" prefix, and no
        // update dialog appears.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "V2.1.0"
        val main = main()
        // Waiting for the version answer ensures that no dialog means none was needed, not that
        // none had shown yet.
        waitFor { main.mainActivityViewModel.versionLiveData.value != null }
        assertNull(ShadowDialog.getLatestDialog())
    }
}
