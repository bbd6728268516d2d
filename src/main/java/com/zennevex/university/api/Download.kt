/*
 * Closed set of download outcomes: a progress percentage, the finished file, or an error reason.
 */
package com.zennevex.university.api

import java.io.File

sealed class Download {
    data class Progress(val percent: Int) : Download()
    data class Finished(val file: File) : Download()
    data class Error(val reason: String) : Download()
}
