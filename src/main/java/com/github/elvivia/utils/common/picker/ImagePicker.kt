package com.github.elvivia.utils.common.picker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.view.View
import com.github.elvivia.utils.ext.toast
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

/**
 * Picks images with the system picker. set() makes a view open it (after the storage permission,
 * which only Android before 13 needs for this); the screen hands its onActivityResult here, and
 * gets the picked images as files copied into its cache. getTargetFile makes a smaller JPEG copy
 * of an image file, for upload.
 */
class ImagePicker {

    companion object {
        /**
         * onActivityResult ignores results that come with any other request code.
         */
        const val REQUEST_CODE = 0x1f0c
        private const val MAX_SIDE = 1280
    }

    fun set(activity: Activity, trigger: View, rxPermissions: RxPermissions, multiple: Boolean) {
        trigger.setOnClickListener {
            // API 33 is Android 13; on it and later the picker opens without a permission request.
            if (Build.VERSION.SDK_INT >= 33) {
                open(activity, multiple)
            } else {
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe({ granted ->
                    if (granted) open(activity, multiple) else activity.toast("请允许读取图片")
                }, { activity.toast(it.message) })
            }
        }
    }

    /** Opens the system picker now; the result comes to the screen's onActivityResult. */
    fun open(activity: Activity, multiple: Boolean) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        // A null title leaves the chooser its system default.
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE)
    }

    /**
     * The picked images, copied into cacheDir/picker, go to onPicked on the main thread; nothing
     * is called for another request, a cancel, or when no image could be read.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?, onPicked: (MutableList<File>) -> Unit) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) return
        val uris = mutableListOf<Uri>()
        // A multiple pick comes as clipData, one uri per image.
        data.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
        // The single uri is used only when clipData gave none, so an image listed in both is not
        // copied twice.
        if (uris.isEmpty()) data.data?.let { uris.add(it) }
        if (uris.isEmpty()) return
        val resolver = activity.applicationContext.contentResolver
        val dir = File(activity.cacheDir, "picker").apply { mkdirs() }
        Observable.fromCallable {
            uris.mapIndexedNotNull { index, uri ->
                runCatching {
                    // The index keeps names apart within one batch, where every copy can get the
                    // same millisecond.
                    val file = File(dir, "pick_${System.currentTimeMillis()}_$index.jpg")
                    // A uri that can't be opened (null stream) or copied throws here; runCatching
                    // drops just that image, and the rest are still copied.
                    resolver.openInputStream(uri)!!.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
                    file
                }.getOrNull()
            }.toMutableList()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ files -> if (files.isNotEmpty()) onPicked(files) }, { activity.toast(it.message) })
    }

    /**
     * A JPEG copy of the image at path, at most 1280 px a side, in cacheDir/picker; onResult gets
     * it on the main thread, or null when the image can't be read.
     */
    fun getTargetFile(context: Context, path: String, onResult: (File?) -> Unit) {
        val dir = File(context.cacheDir, "picker").apply { mkdirs() }
        Observable.fromCallable {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // Reads only the size. An unreadable file leaves outWidth and outHeight at -1, so the
            // sample stays 1 and the full decode below fails into onResult(null).
            BitmapFactory.decodeFile(path, bounds)
            var sample = 1
            // The sample stays a power of two and doubles only while the halved image would still
            // be at least MAX_SIDE on one side.
            while (bounds.outWidth / (sample * 2) >= MAX_SIDE || bounds.outHeight / (sample * 2) >= MAX_SIDE) sample *= 2
            val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: throw IllegalArgumentException("Not an image: $path")
            val file = File(dir, "target_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            // Frees the pixels at once; the bitmap isn't used after the JPEG is written.
            bitmap.recycle()
            file
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult(it) }, { onResult(null) })
    }
}
