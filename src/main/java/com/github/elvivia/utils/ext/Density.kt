@file:JvmName("DensityKt")

package com.github.elvivia.utils.ext

import android.content.Context

/** dp to whole pixels, rounded. */
fun Context.dp(value: Float): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
