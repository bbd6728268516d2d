/*
 * Keeps one advertisement config in a Pref-backed property and gives access to its named ad slots.
 * Writes ignore exceptions. Each slot getter returns that field of the stored item, or null if
 * reading it throws, so callers must handle null either way.
 */
package com.zennevex.online

import com.github.elvivia.utils.ext.Pref

object AdManager {

    private var appAdItem by Pref(null, AppAdItem())

    fun setItem(item: AppAdItem) {
        try {
            appAdItem = item
        } catch (e: Exception) { }
    }

    fun clearItem() {
        try {
            // Clearing stores an empty AppAdItem instead of null, so slot reads return its empty
            // fields.
            appAdItem = AppAdItem()
        } catch (e: Exception) { }
    }

    /**
     * Every slot getter follows the same pattern, differing only in the field it reads.
     */
    fun app_score_mall(): AppAdItem.SubAdItem? {
        return try {
            appAdItem.app_score_mall
        } catch (e: Exception) {
            null
        }
    }

    fun app_my_course(): AppAdItem.SubAdItem? {
        return try {
            appAdItem.app_my_course
        } catch (e: Exception) {
            null
        }
    }

    fun app_main_pop(): AppAdItem.SubAdItem? {
        return try {
            appAdItem.app_main_pop
        } catch (e: Exception) {
            null
        }
    }

    fun app_study_ad(): AppAdItem.SubAdItem? {
        return try {
            appAdItem.app_study_ad
        } catch (e: Exception) {
            null
        }
    }

    fun app_practice(): AppAdItem.SubAdItem? {
        return try {
            appAdItem.app_practice
        } catch (e: Exception) {
            null
        }
    }
}
