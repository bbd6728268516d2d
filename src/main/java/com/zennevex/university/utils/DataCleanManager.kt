/*
 * Measures and empties the app's internal cache directory and, when one is present, its external
 * cache directory.
 */
package com.zennevex.university.utils

import android.content.Context
import android.text.format.Formatter
import java.io.File

/**
 * The size of the app's caches, and their clearing.
 */
object DataCleanManager {
    private fun caches(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    fun getTotalCacheSize(context: Context): String =
        Formatter.formatFileSize(context, caches(context).sumOf { dir -> dir.walkBottomUp().filter(File::isFile).sumOf(File::length) })

    fun clearAllCache(context: Context) {
        // Deletes each directory's contents but keeps the directory itself; a directory where
        // listFiles returns null is skipped.
        caches(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }
}
