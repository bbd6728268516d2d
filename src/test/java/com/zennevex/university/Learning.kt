package com.zennevex.university

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import io.paperdb.Paper
import java.net.HttpURLConnection
import java.net.URL

/** Signs [mobile] in as a stored session does (the splash's "MToken"), and lets App start its SDKs and API clients. */
fun AppTest.signIn(mobile: String = "13800138000"): String {
    val token = login(mobile)
    // Both keys are what a returning session has stored; the event then makes App start as it does
    // after the splash.
    Paper.book().write("isFirst", "isFirst")
    Paper.book().write("MToken", token)
    sendEvent(Event.obtain(1123142))
    return token
}

/** Calls the stand-in server as [token]'s session, e.g. to change its state between two screens. */
fun AppTest.serverCall(method: String, path: String, token: String) {
    val http = URL(server.baseUrl + path).openConnection() as HttpURLConnection
    http.requestMethod = method
    http.setRequestProperty("Authorization", "Bearer $token")
    // Reading the body makes the request run; on an error status HttpURLConnection throws here,
    // which fails the test.
    http.inputStream.use { it.readBytes() }
}

/** The views under this one whose text is [text]. */
fun View.withText(text: String): List<View> = when {
    // Matches the whole text exactly; every match is returned, so callers using single() fail on
    // duplicates.
    this is TextView && this.text.toString() == text -> listOf(this)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).withText(text) }
    else -> listOf()
}

/** The texts of the TextViews under this view, in layout order. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> listOf()
}
