@file:JvmName("PrefKt")

package com.github.elvivia.utils.ext

/**
 * Builds a Pref delegate; a null key makes it use the property name.
 */
fun <AnyClz, T> AnyClz.pref(o: T, key: String? = null): com.github.elvivia.utils.ext.Pref<T> =
    com.github.elvivia.utils.ext.Pref(key, o)
