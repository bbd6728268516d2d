/*
 * Holds an integer code and a typed payload. The companion's obtain overloads build events, and
 * the code-only form leaves data null.
 */
package com.github.elvivia.utils.eventbus

data class Event<T>(var code: Int, var data: T) {
    companion object {

        fun obtain(code: Int): com.github.elvivia.utils.eventbus.Event<*> {
            return com.github.elvivia.utils.eventbus.Event<Any?>(code, null)
        }

        fun <T> obtain(code: Int, data: T): com.github.elvivia.utils.eventbus.Event<T> {
            return com.github.elvivia.utils.eventbus.Event(code, data)
        }
    }
}
