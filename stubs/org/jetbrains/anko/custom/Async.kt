// Stand-in for Anko commons (org.jetbrains.anko.custom), not served by any registry here: runs a task on a background thread and returns its Future.
package org.jetbrains.anko.custom

import java.util.concurrent.Executors
import java.util.concurrent.Future

private val executor = Executors.newCachedThreadPool()

fun <T, R> T.async(task: T.() -> R): Future<R> = executor.submit<R> { task() }
