/*
 * Checks the my-courses screen for an account with two majors. It covers the selected major's
 * header, one tab per term, and the selected term's course rows with finished/total counts. It
 * also covers switching majors through a dialog and the teaching plan table. myCourses signs in
 * and returns the MyCoursesFragment hosted in nav_host_fragment, keeping the activity for the plan
 * test's started intent. The helpers read state straight from views, and reads are retried through
 * waitFor while data loads.
 */
package com.zennevex.university

import android.graphics.Canvas
import android.graphics.Paint
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zennevex.university.view.activity.CoursePlanActivity
import com.zennevex.university.view.activity.MyCoursesActivity
import com.zennevex.university.view.fragment.CourseFragment
import com.zennevex.university.view.fragment.MyCoursesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "w480dp-h2000dp")
class MyCoursesTest : AppTest() {
    /**
     * Set by myCourses; reading it before that throws.
     */
    private lateinit var activity: MyCoursesActivity

    /** My courses of 13700137000, who studies two majors. */
    private fun myCourses(): MyCoursesFragment {
        signIn("13700137000")
        activity = Robolectric.buildActivity(MyCoursesActivity::class.java).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as MyCoursesFragment
    }

    private fun header(f: MyCoursesFragment) = f.binding.courseProfession.let { "${it.examType.text} ${it.discipline.text}" }

    private fun tabs(tabs: TabLayout) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.text).text.toString() }

    /** The course rows of the selected term's tab: name and finished/total. */
    private fun rows(f: MyCoursesFragment): List<String> {
        // Picks the page whose termCode argument matches the selected tab's term and skips pages
        // without a view. No match gives an empty list, so waitFor can retry.
        val page = f.childFragmentManager.fragments.filterIsInstance<CourseFragment>()
            .firstOrNull { it.view != null && it.requireArguments().getString("termCode") == selectedTerm(f) } ?: return listOf()
        val rv: RecyclerView = page.binding.lvClassesFragment
        // Counts laid-out children, not adapter items. Each row reads as name, a space, then
        // finished/total, such as "中国现代文学史 2/4".
        return (0 until rv.childCount).map {
            rv.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() + " " + rv.getChildAt(it).findViewById<TextView>(R.id.process_text).text
        }
    }

    /**
     * Null until the terms load, or when the selected index is out of range (-1 when nothing is
     * selected).
     */
    private fun selectedTerm(f: MyCoursesFragment) = f.myCoursesViewModel.termsLiveData.value?.getOrNull(f.binding.tabLayout.selectedTabPosition)?.termCode

    @Test
    fun theFirstMajorShowsItsTermsAndTheCurrentTermsCoursesWithProgress() {
        val f = myCourses()
        waitFor { header(f) == "自考本科 示例大学 汉语言文学" }
        waitFor { f.binding.tabLayout.tabCount == 2 }
        assertEquals(2, tabs(f.binding.tabLayout).count { it.endsWith("学期考期") })
        assertEquals(0, f.binding.tabLayout.selectedTabPosition)
        // Of 中国现代文学史's four lessons two are over; 古代汉语's count depends on the time of day.
        waitFor { rows(f).size == 2 }
        assertEquals("中国现代文学史 2/4", rows(f)[0])
        assertEquals("古代汉语", rows(f)[1].substringBefore(" "))
    }

    @Test
    fun switchingMajorReloadsTermsAndCourses() {
        val f = myCourses()
        waitFor { rows(f).size == 2 }
        f.binding.changeDiscipline.performClick()
        val majors = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.pro_recycle_view)
        waitFor { majors.childCount == 2 }
        // The second child is the other major.
        majors.getChildAt(1).performClick()
        waitFor { header(f) == "成考专科 示例职业学院 计算机应用技术" }
        // Waiting on the course names, not only the header, confirms that the term pages reloaded.
        waitFor { rows(f).map { it.substringBefore(" ") } == listOf("数据结构") }
        assertEquals(2, f.binding.tabLayout.tabCount)
    }

    @Test
    @Config(qualifiers = "w1280dp-h2000dp")
    fun theTeachingPlanTablesTheMajorsCourses() {
        val f = myCourses()
        waitFor { header(f) == "自考本科 示例大学 汉语言文学" }
        f.binding.learnPlan.performClick()
        val plan = Robolectric.buildActivity(CoursePlanActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val cells = ArrayList<String>()
        waitFor {
            cells.clear()
            // A Canvas whose drawText records each string captures the cells in drawing order.
            // cells is cleared on each attempt so that retries don't pile up.
            plan.binding.table.draw(object : Canvas() {
                override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                    cells.add(text)
                }
            })
            cells.isNotEmpty()
        }
        assertEquals(listOf("课程代码", "课程名称", "学分", "类型", "考试方式"), cells.take(5))
        assertEquals(listOf("00537", "中国现代文学史", "7", "必考", "考试"), cells.subList(5, 10))
        assertEquals(listOf("00642", "写作实践", "3", "选考", "实践考核"), cells.takeLast(5))
        // Five columns times five rows: the header plus four courses.
        assertEquals(25, cells.size)
    }
}
