/*
 * Opens CommonWebActivity and passes every page option as a string extra under a fixed key.
 */
package com.zennevex.online

import android.content.Context
import android.content.Intent
import android.text.TextUtils

fun Context.routerWebView(url: String, title: String = "",
                          handleBack:String = "true", useShare:String = "false", eventId:String = "",
                          isNewer:String = "false", htmlText:String = "") {
    // An empty url starts nothing, so callers need no check of their own.
    if (TextUtils.isEmpty(url)) return
    // Flags such as handleBack and isNewer are stored as the strings "true" or "false", not
    // booleans, so they must be read back as strings.
    startActivity(Intent(this, CommonWebActivity::class.java).apply {
        putExtra("title", title)
        putExtra("url", url)
        putExtra("handleBack", handleBack)
        // Sharing is passed as given by useShare
        putExtra("useShare", useShare)
        putExtra("eventId", eventId)
        putExtra("isNewer", isNewer)
        putExtra("htmlText", htmlText)
    })
}
