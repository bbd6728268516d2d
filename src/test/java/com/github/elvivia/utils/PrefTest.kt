/*
 * Checks the Pref delegate stored in Paper. A null key stores the value under the property's name,
 * a given key stores it under that key, and a fresh Store reads back what another Store wrote.
 * setUp initialises Paper and destroys the book, so the first read sees the "" default.
 */
package com.github.elvivia.utils

import org.robolectric.RuntimeEnvironment
import com.github.elvivia.utils.ext.Pref
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrefTest {
    private class Store {
        var isFirst by Pref(null, "")
        var token by Pref("MToken", "")
    }

    @Before
    fun setUp() {
        Paper.init(RuntimeEnvironment.getApplication())
        Paper.book().destroy()
    }

    @Test
    fun storesUnderThePropertyNameOrTheGivenKey() {
        val store = Store()
        assertEquals("", store.isFirst)
        store.isFirst = "isFirst"
        store.token = "abc"
        assertEquals("isFirst", Paper.book().read<String>("isFirst"))
        assertEquals("abc", Paper.book().read<String>("MToken"))
        assertEquals("abc", Store().token)
    }
}
