/*
 * Sends the app's push registration ID to the university API when one exists, and shows the server
 * message as a toast on failure.
 */
package com.zennevex.university.viewmodel

import android.app.Activity

import com.github.elvivia.utils.ext.toast
import com.zennevex.university.App
import com.zennevex.university.api.uooc_university.ApiUniversity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshJpushRequest(activity: Activity) {
    val jpushId = (activity.application as? App)?.registrationID ?: ""
    // A blank or missing ID skips the request entirely.
    if (jpushId.isNotBlank()) {
        val r = ApiUniversity.INST.refreshJpush(jpushId)
        if (!r.isSuccess) {
            withContext(Dispatchers.Main) {
                r.msg.toast()
            }
        }
    }
}
