/*
 * Inflates every layout in R.layout inside a plain AppCompatActivity. It keeps the layouts whose
 * root tag starts with "layout/", the tag that data-binding layouts carry, and binds each with
 * DataBindingUtil.bind. A layout fails if binding throws, returns null, or leaves any final View
 * or nested binding field null. Layouts that fail to inflate are skipped without a report. The
 * test expects no failures and exactly 99 bound layouts, so adding or removing a data-binding
 * layout changes the count.
 */
package com.zennevex.university

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {
    /** Every data-binding layout inflates into its binding class with each of its views set. */
    @Test
    fun everyBindingLayoutFillsItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A parent lets inflation apply the root's layout params without attaching it.
        val parent = FrameLayout(activity)
        val failures = mutableListOf<String>()
        var bound = 0
        for (field in R.layout::class.java.fields) {
            val id = field.getInt(null)
            val name = field.name
            // hosts MyCoursesFragment, which only starts inside its own screen
            if (name == "activity_my_course") continue
            val root = try {
                LayoutInflater.from(activity).inflate(id, parent, false)
            } catch (e: Exception) {
                null
            }
            // The != true also skips a null root or a root without a tag.
            if (root?.tag?.toString()?.startsWith("layout/") != true) continue
            val binding = try {
                DataBindingUtil.bind<ViewDataBinding>(root)
            } catch (e: Exception) {
                failures += "$name: $e"; continue
            }
            if (binding == null) { failures += "$name: no binding"; continue }
            bound++
            binding.javaClass.fields.filter { Modifier.isFinal(it.modifiers) && (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type)) }
                .filter { it.get(binding) == null }
                .forEach { failures += "$name.${it.name} is null" }
        }
        assertEquals(emptyList<String>(), failures)
        assertEquals(99, bound)
    }
}
