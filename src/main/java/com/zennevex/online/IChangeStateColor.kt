/*
 * Declares one callback that asks the implementer to change its state color.
 */
package com.zennevex.online

interface IChangeStateColor {
    fun onChangeStateColor()
}
