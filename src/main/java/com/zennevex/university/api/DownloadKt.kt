/*
 * Fetches a url through a Retrofit DownloadApi on the IO dispatcher and streams the body into a
 * file named after the url's last path segment. The file goes in the external files dir or, when
 * that is null, the internal files dir. Every Download update passes through
 * withContext(Dispatchers.Main), so onUpdate runs on the main thread. Progress comes after each
 * read of up to 8192 bytes, then Finished with the file, or Error with the exception's message if
 * any step throws.
 */
package com.zennevex.university.api

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

/**
 * Downloads the file at url into the app's files, reporting progress, the finished file or the
 * error on the main thread.
 */
suspend fun download(context: Context, url: String, onUpdate: (Download) -> Unit) {
    val update: suspend (Download) -> Unit = { withContext(Dispatchers.Main) { onUpdate(it) } }
    try {
        val file = withContext(Dispatchers.IO) {
            val body = Retrofit.Builder().baseUrl(ApiUtilsUniversity.host).build()
                .create(DownloadApi::class.java).getUrl(url)
            val file = File(context.getExternalFilesDir(null) ?: context.filesDir, url.substringAfterLast('/'))
            val total = body.contentLength()
            var read = 0L
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var count = input.read(buffer)
                    while (count >= 0) {
                        output.write(buffer, 0, count)
                        read += count
                        // Progress is skipped when the length is unknown (-1) or zero. For
                        // example, 4096 of 16384 bytes read gives 25.
                        if (total > 0) update(Download.Progress((read * 100 / total).toInt()))
                        count = input.read(buffer)
                    }
                }
            }
            file
        }
        update(Download.Finished(file))
    } catch (e: Exception) {
        update(Download.Error(e.message ?: e.toString()))
    }
}
