package com.zennevex.university

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.squareup.picasso.Picasso
import com.zennevex.online.AccountUtil
import com.zennevex.online.UoocAccount
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.paperdb.Paper
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import server.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Base of the tests that run the real App: each test gets a fresh stand-in server, always on the
 * same port, because the API clients keep the host they were first built with.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer(port).start()
    }

    @After
    fun cleanUp() {
        // Calls still on their way are answered by this test's server: one cut off would be retried on the next
        // test's server (the same port) and write into that test's state.
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5)
        while (!server.quietFor(300) && System.nanoTime() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        server.stop()
        // Calls still on their way end, and reach their screens, while this test's app stands.
        repeat(5) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        // Paper keeps its book, EventBus its sticky events across tests; App sets the Picasso singleton once per process.
        val bus = EventBus.getDefault()
        bus.removeAllStickyEvents()
        // A test's activities stay registered on the one EventBus and would answer the next test's events.
        val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>
        subscribers.keys.toList().forEach { bus.unregister(it) }
        Paper.book().destroy()
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        // While none is stored, AccountUtil hands out one default account, which loading the online account fills in.
        val account = AccountUtil::class.java.getDeclaredField("uoocAccount\$delegate").apply { isAccessible = true }.get(null)
        account.javaClass.getDeclaredField("default").apply { isAccessible = true }.set(account, UoocAccount())
    }

    /** Runs the main looper until [done] holds, while the app's calls to the server come back. */
    fun waitFor(seconds: Long = 10, done: () -> Boolean) {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        while (!done()) {
            check(System.nanoTime() < end) { "timed out" }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Logs [mobile] in on the server with the SMS code it sends, as LoginActivity does, and returns the token. */
    fun login(mobile: String = "13800138000"): String {
        call("GET", "/api/app/login/getcode?mobile=$mobile&type=0")
        val reply = call("POST", "/api/app/login/code", """{"mobile":"$mobile","code":"${server.lastSmsCode(mobile)}"}""")
        return JsonParser.parseString(reply).asJsonObject["data"].asJsonObject["token"].asString
    }

    /** Calls the online school's API as the account of [token] (its x-token); a [form] body makes it a POST. */
    fun online(path: String, form: String? = null, token: String = ONLINE_TOKEN): JsonObject = JsonParser.parseString(
        call(if (form != null) "POST" else "GET", path, form, "application/x-www-form-urlencoded", token)
    ).asJsonObject

    /** Answers the system image picker that [activity] opened with a small picture file. */
    fun pickImage(activity: Activity) {
        val file = File.createTempFile("pick", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val request = Shadows.shadowOf(activity).nextStartedActivityForResult
        Shadows.shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun call(method: String, path: String, body: String? = null, type: String = "application/json", xToken: String? = null): String {
        val http = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        http.requestMethod = method
        if (xToken != null) http.setRequestProperty("x-token", xToken)
        if (body != null) {
            http.doOutput = true
            http.setRequestProperty("Content-Type", type)
            http.outputStream.use { it.write(body.toByteArray()) }
        }
        return http.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    companion object {
        /** The online-school token of the seeded account 13800138000, as App stores it (Pref "userFlag"). */
        const val ONLINE_TOKEN = "uo-access-13800138000"

        val port: Int = ServerSocket(0).use { it.localPort }.also {
            System.setProperty("zennevex.host", "http://127.0.0.1:$it")
        }
    }
}

/** Clicks [view] once the app's SingleClickListener lets it through (it skips clicks within 500 ms of the last one, and of the clock's start). */
fun click(view: android.view.View) {
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
    view.performClick()
}

/** Waits until the app starts an activity and returns its intent. */
fun AppTest.nextStarted(): android.content.Intent {
    var next: android.content.Intent? = null
    waitFor { org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity.also { next = it } != null }
    return next!!
}

/** A session for [mobile] as the app's login leaves it: the token stored as "MToken" and the user info fetched and stored. */
fun AppTest.loggedIn(mobile: String = "13800138000"): String {
    val token = login(mobile)
    Paper.book().write("MToken", token)
    kotlinx.coroutines.runBlocking { com.zennevex.university.model.UserInfoRepository.requestUserInfo() }
    return token
}
