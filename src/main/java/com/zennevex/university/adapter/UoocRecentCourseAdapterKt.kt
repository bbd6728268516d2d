/*
 * The dynamicBackground binding picks a random background drawable level from 0 to 5 on each bind.
 */
@file:JvmName("UoocRecentCourseAdapterKt")

package com.zennevex.university.adapter

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("dynamicBackground")
fun TextView.bindBackground(levelMax: Int) {
    background.level = (0..5).random()
}
