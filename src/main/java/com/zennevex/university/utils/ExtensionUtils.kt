/*
 * Date and version helpers. compareToToday clears both dates to midnight and uses getDateDiff to
 * pick a relative label. toDate accepts epoch milliseconds or slash or dash date text and falls
 * back to the current time. The two version getters read the package info, and compareVersion
 * orders version names part by part.
 */
package com.zennevex.university.utils

import android.content.Context
import android.content.pm.PackageManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Whole days between the dates, cut toward zero; 36 hours gives 1, and the result is negative when
 * newDate is earlier.
 */
fun getDateDiff(oldDate: Date, newDate: Date): Int {
    return try {
        val diff = newDate.time - oldDate.time
        val day = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toInt()
        day
    } catch (ex: Exception) {
        ex.printStackTrace()
        0
    }
}

fun Date.compareToToday(showTime: Boolean = false): String {
    val c = Calendar.getInstance()
    c.time = this
    // Both calendars are cleared to midnight, milliseconds included, so the day difference is
    // exact.
    c.set(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH], 0, 0, 0)
    c.set(Calendar.MILLISECOND, 0)
    val c_today = Calendar.getInstance()
    c_today.set(
        c_today[Calendar.YEAR],
        c_today[Calendar.MONTH],
        c_today[Calendar.DAY_OF_MONTH],
        0,
        0,
        0
    )
    c_today.set(Calendar.MILLISECOND, 0)
    // A zero day difference means the same calendar day, so only the time is shown.
    return if (getDateDiff(c_today.time, c.time) == 0) {
        SimpleDateFormat("HH:mm", Locale.CHINA).format(this)
    } else if (c_today.after(c)) {
        // For one day back the time gets the word for yesterday; two or more days back show the
        // date, with time only when showTime is set.
        if (getDateDiff(c.time, c_today.time) == 1) {
            "昨天" + SimpleDateFormat("HH:mm", Locale.CHINA).format(
                this
            )
        } else {
            SimpleDateFormat(
                "yyyy/MM/dd" + if (showTime) " HH:mm" else "",
                Locale.CHINA
            ).format(this)
        }
    } else if (c_today.before(c)) {
        // One day ahead gets the word for tomorrow; later dates fall back to the full date.
        if (getDateDiff(c_today.time, c.time) == 1) {
            "明天" + SimpleDateFormat("HH:mm", Locale.CHINA).format(
                this
            )
        } else {
            SimpleDateFormat(
                "yyyy/MM/dd" + if (showTime) " HH:mm" else "",
                Locale.CHINA
            ).format(this)
        }
    } else {
        SimpleDateFormat("HH:mm", Locale.CHINA).format(this)
    }
}

/**
 * Null, blank or "null" text yields the current time instead of throwing.
 */
fun String?.toDate(): Date {
    if (this == null) {
        return Date()
    }
    if (this.replace(" ", "").replace("null", "").isEmpty()) {
        return Date()
    }
    var finalDate: Date
    // Numeric values are treated as epoch milliseconds; anything else goes to the date patterns.
    val num = this.toLongOrNull()
    if (num != null) {
        try {
            val date = Date()
            date.time = this.toLong()
            finalDate = date
        } catch (e: Exception) {
            finalDate = Date()
        }
    } else {
        var d: Date?
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA)
            // Dashes become slashes so dash dates parse too. parse ignores trailing text, so a
            // value with seconds matches this minute pattern and loses its seconds.
            d = simpleDateFormat.parse(this.replace("-", "/"))
        } catch (e: Exception) {
            d = null
        }
        if (d != null) {
            finalDate = d
        } else {
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA)
                d = simpleDateFormat.parse(this.replace("-", "/"))
            } catch (e: Exception) {
                d = null
            }
            // If neither pattern parses, the current time is returned.
            finalDate = d ?: Date()
        }
    }
    return finalDate
}

/**
 * Returns 0 when the package lookup fails.
 */
fun Context.getAppVersionNumber(): Int {
    var versionCode = 0
    val packageManager: PackageManager = applicationContext.packageManager
    try {
        val packageInfo =
            packageManager.getPackageInfo(applicationContext.packageName, 0)
        versionCode = packageInfo.versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace();
    }
    return versionCode
}

/**获取app版本名*/

fun Context.getAppVersionName(): String {
    var versionName = ""
    val packageManager: PackageManager = applicationContext.packageManager
    try {
        val packageInfo =
            packageManager.getPackageInfo(applicationContext.packageName, 0)
        // Lowercases and removes every "v", so "V2.1" gives "2.1".
        versionName = packageInfo.versionName.lowercase(Locale.ROOT).replace("v", "")
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace();
    }
    return versionName
}

/** Compares two version names part by part as numbers, so "2.10.0" is newer than "2.9.0". */
fun compareVersion(a: String, b: String): Int {
    val x = a.split(".")
    val y = b.split(".")
    for (i in 0 until maxOf(x.size, y.size)) {
        // Missing parts count as 0 and only leading digits count, so "1.2" equals "1.2.0" and
        // "3-beta" reads as 3.
        val p = x.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
        val q = y.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
        if (p != q) return p.compareTo(q)
    }
    return 0
}
