/*
 * Installs an APK from a local path, first asking for the unknown-sources permission when the OS
 * requires it, and reports each outcome as a message plus a boolean through ResponseResult.onCall.
 * callInstall stores a result callback on holder before launching anything; that callback rechecks
 * the permission and continues to installFromPath. installFromPath checks the file's contents with
 * isAPK, builds a view intent with a content or file URI depending on the API level, clears
 * holder's callback and launches the installer.
 */
package com.zennevex.university.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.FileProvider
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import org.jetbrains.anko.custom.async

object UpdatePlugin {

    /**
     * The callback is assigned before any launch because it carries the second half of the flow. A
     * null result reports failure without touching the file.
     */
    fun callInstall(activity: ComponentActivity, holder: HolderLauncher, path: String?, responseResult: ResponseResult) {
        /* 第二次用户授权回调 */
        holder.callback = ActivityResultCallback {
            if(it != null){
                //去安装
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !activity.packageManager.canRequestPackageInstalls()) {
                   responseResult.onCall("没有安装权限",false)
                }else{
                   installFromPath(activity,path,responseResult,holder)
                }
            }else{
                responseResult.onCall("安装程序未授权",false)
            }
        }
        /* 第一次，用户没有授权安装程序 */
        if (path == null || path.isEmpty()) {
            responseResult.onCall("文件为空",false)
            return
        }
        /* 8.0的权限管理的细化 */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val b: Boolean = activity.packageManager.canRequestPackageInstalls()
            if (b) {
                installFromPath(activity,path, responseResult,holder)
            } else {
                // The package: URI opens the unknown-sources setting for this app alone rather
                // than the global list.
                val packageUri: Uri = Uri.parse("package:${activity.packageName}")
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
                holder.launcher.launch(intent)
            }
        } else {
            installFromPath(activity,path, responseResult, holder)
        }
    }

    private fun installFromPath(activity: Activity, path: String?, responseResult: ResponseResult, holder: HolderLauncher) {
        val file = File(path)
        if(!isAPK(file)){
            responseResult.onCall("安装包不合法",false)
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getUriForFile throws IllegalArgumentException when no provider with this authority
            // is configured or when the file lies outside its configured paths.
            val contentUri : Uri = FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.provider",
                file
            )
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.grantUriPermission("${activity.packageName}.provider", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.grantUriPermission("${activity.packageName}.provider", contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            activity.grantUriPermission("${activity.packageName}.provider", contentUri, Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
            //可以添加多个权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
            // The read grant flag on the intent lets the package installer open the content URI it
            // receives.
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(Uri.parse("file://$file"), "application/vnd.android.package-archive")
        }
        // Clearing the callback means holder no longer holds the permission handler from
        // callInstall when the installer returns.
        holder.callback = null
        holder.launcher.launch(intent)
        // The report runs as an Anko background task, and get() blocks until it finishes. It
        // reports true as soon as the installer is launched, not when installation completes.
        async{
            responseResult.onCall("开始安装",true)
        }.get()
    }

    //是否为apk 文件（不能仅仅以文件名称后缀决定）
    fun isAPK(file: File): Boolean {
        // A file counts as an APK only if it reads as a ZIP with both classes.dex and
        // AndroidManifest.xml as whole entry names, matched case-insensitively. For example,
        // entries AndroidManifest.xml, res/a.png and classes.dex give true, while a jar holding
        // only classes.dex, or assets/classes.dex, gives false.
        val digFileIn: InputStream
        val digZipIn: ZipInputStream
        var digEntry: ZipEntry?
        var hasClassesDex = false
        var hasManifestXml = false
        try {
            digFileIn = FileInputStream(file)
            digZipIn = ZipInputStream(BufferedInputStream(digFileIn))
            digEntry = digZipIn.nextEntry
            // Stops reading once both entries are found, so a large archive is not scanned to the
            // end.
            while (digEntry != null && !(hasClassesDex && hasManifestXml)) {
                if (digEntry.name.equals("classes.dex", ignoreCase = true)) {
                    hasClassesDex = true
                } else if (digEntry.name.equals("AndroidManifest.xml", ignoreCase = true)) {
                    hasManifestXml = true
                }
                digEntry = digZipIn.nextEntry
            }
            digZipIn.close()
            digFileIn.close()
            return hasClassesDex && hasManifestXml
        } catch (ignored: IOException) {
        }
        // A missing or unreadable file, or data that is not a valid ZIP, raises an IOException
        // that ends here with false. An empty file yields no entries and also returns false.
        return false
    }
}
