/*
 * Holds one process-wide mutable flag, close, which starts as true.
 */
package com.zennevex.online

object DataStatistics {
    var close: Boolean = true
}
