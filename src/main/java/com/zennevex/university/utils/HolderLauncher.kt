/*
 * Pairs an activity-result launcher with a replaceable callback. It registers itself as the result
 * callback and forwards each result to the current callback, dropping results while none is set.
 */
package com.zennevex.university.utils

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher

class HolderLauncher : ActivityResultCallback<androidx.activity.result.ActivityResult> {
    lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onActivityResult(result: ActivityResult) {
        callback?.onActivityResult(result)
    }

    var callback: ActivityResultCallback<androidx.activity.result.ActivityResult>? = null
}
