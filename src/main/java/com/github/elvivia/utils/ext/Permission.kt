@file:JvmName("PermissionKt")

package com.github.elvivia.utils.ext

import android.content.Context
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * Asks for the permissions and runs onGranted once all of them are granted; otherwise it says
 * which are missing.
 */
fun requestAllPermission(context: Context, rxPermissions: RxPermissions, onGranted: () -> Unit, vararg permissions: String) {
    // RxPermissions emits a single true only when every permission is granted. Names lose their
    // prefix: android.permission.CAMERA shows as CAMERA.
    rxPermissions.request(*permissions).subscribe({ granted ->
        if (granted) onGranted() else context.toast("请授予所需权限：" + permissions.joinToString { it.substringAfterLast('.') })
    }, { context.toast(it.message) })
}
