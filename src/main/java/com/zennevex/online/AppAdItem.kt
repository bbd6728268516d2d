/*
 * Holds optional ad slots, each an h5Url and imgUrl pair; any slot not given defaults to null.
 */
package com.zennevex.online

import com.github.elvivia.utils.impl.IUoocNoProguard

data class AppAdItem(
    val app_score_mall: SubAdItem? = null,
    val app_my_course: SubAdItem? = null,
    val app_main_pop: SubAdItem? = null,
    val app_study_ad: SubAdItem? = null,
    val app_practice: SubAdItem? = null,
) : IUoocNoProguard {
    data class SubAdItem(val h5Url: String, val imgUrl: String) : IUoocNoProguard
}
