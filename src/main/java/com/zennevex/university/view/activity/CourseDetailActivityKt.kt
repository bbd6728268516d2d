@file:JvmName("CourseDetailActivityKt")

package com.zennevex.university.view.activity

/**
 * Intent extra keys read by CourseDetailActivity; senders must use these same names.
 */
const val KEY_COURSE_ID = "course_id"
const val KEY_TERM_CODE = "term_code"
