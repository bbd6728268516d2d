package com.github.elvivia.utils.ext

import io.paperdb.Paper
import kotlin.reflect.KProperty

/***
 *   Example usage:
 *   变量必须使用var 才能委托
 *   访问委托属性的值时，先调用getValue() 函数，第一个参数传入委托属性所在的类，第二个参数则用于获取委托属性自身的信息，比如属性名
 *   第二个参数时间上是一个KPropery实例
 * 	 KPropery则提供了获取属性的各种信息
 *   var name by pref("Empty")
 *   name = System.currentTimeMillis().toString()
 *   loge("we have name:$name")
 *
 */

class Pref<T>(val key: String?, val default: T) {

    operator fun getValue(any: Any, property: KProperty<*>): T {
        // The Paper key falls back to the property name, so renaming the property loses stored
        // data.
        return Paper.book().read(key ?: property.name, default) as T
    }

    operator fun setValue(any: Any, property: KProperty<*>, value: T) {
        // Each write goes straight to the default Paper book.
        Paper.book().write(key ?: property.name, value)
    }
}
