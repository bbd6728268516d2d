/*
 * Declares UIUtils as an empty singleton object with no members.
 */
package com.zennevex.online

object UIUtils
