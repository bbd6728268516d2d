/*
 * Pairs a button label with its click callback and a prop defaulting to 1.
 */
package com.github.elvivia.utils.ext

class DialogBtnItem(val message: String, val callback: () -> Unit, val prop: Int = 1) {
    constructor(message: String, callback: () -> Unit) : this(message, callback, 1)
}
