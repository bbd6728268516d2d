/*
 * Implements the tilibrary ImageLoader contract with Glide. loadSource downloads an image as a
 * file and reports the outcome through the source callback: 0 with no file on failure, or 1 with
 * the file. The cache methods work on a TransGlide folder under the app cache directory. getCache
 * looks there for a file named after the last path segment of the URL. clearCache empties Glide's
 * memory cache at once, then its disk cache and that folder on a background thread.
 */
package com.github.elvivia.utils.ext

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hitomi.tilibrary.loader.ImageLoader
import java.io.File

class GlideOverrideImageLoader(val context: Context) : ImageLoader {

    override fun loadSource(srcUrl: String?, sourceCallback: ImageLoader.SourceCallback?) {
        Glide.with(context)
            .downloadOnly()
            .error(ColorDrawable(Color.parseColor("#f5f5f5")))
            .placeholder(ColorDrawable(Color.parseColor("#f5f5f5")))
            .load(if (TextUtils.isEmpty(srcUrl)) "empty" else srcUrl)
            .addListener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    sourceCallback?.onDelivered(0, null)
                    // Returning false lets Glide go on to notify its target as usual.
                    return false
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    sourceCallback?.onDelivered(1, resource)
                    return false
                }
            })
            .submit()
    }

    override fun getCache(url: String?): File? {
        // A null URL gives a null name, so no cache file is returned.
        val file = File(cacheDir, getFileName(url) ?: return null)
        return if (file.exists()) file else null
    }

    private fun getFileName(imageUrl: String?): String? {
        if (null == imageUrl) return null
        val split = imageUrl.split("/".toRegex()).toTypedArray()
        return split[split.size - 1]
    }

    override fun getCacheDir(): File {
        val file = File(context.cacheDir, "TransGlide")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    override fun clearCache() {
        Glide.get(context).clearMemory()
        // Glide requires disk cache clearing off the main thread, hence the new thread.
        Thread {
            Glide.get(context).clearDiskCache()
            FileUtils.delete(cacheDir)
        }.start()
    }


}
