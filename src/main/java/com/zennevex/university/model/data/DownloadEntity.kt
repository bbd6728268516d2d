/*
 * Describes the latest app version offered for update: its name and code, whether the update is
 * forced, update notes split by newlines, and the download path.
 */
package com.zennevex.university.model.data

data class DownloadEntity(
        val lastVersion: LastVersion
) {
    data class LastVersion(
            /**
             * versionName:版本名称
             * version:版本code
             * forceFlag:是否强制
             * versionDescription: 更新点一\n更新点二\n更新点三
             * downloadPath 更新路径
             */
            val versionName: String,
            val version: String,
            val forceFlag: Boolean,
            val versionDescription: String,
            val downloadPath: String
    )
}
