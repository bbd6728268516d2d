@file:JvmName("ProcessKt")

package com.github.elvivia.utils.ext

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process

/**
 * The name of the process this code runs in, or null when the system does not list it.
 */
fun getProcessName(ctx: Context): String? {
    val manager = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Null too when no listed process has this pid.
    return manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
}

/**
 * Ends the process at once; no lifecycle callbacks run after it.
 */
fun Application.killCurrentProcess() = Process.killProcess(Process.myPid())
