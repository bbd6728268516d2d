/*
 * Binds recent courses into item_recent_course rows through BindingAdapter. onClickCourse opens
 * CourseDetailActivity and passes the course id and term code as extras under the keys course_id
 * and term_code.
 */
package com.zennevex.university.adapter

import android.content.Intent
import android.view.View
import com.zennevex.university.R
import com.zennevex.university.model.data.UoocRecentCourses
import com.zennevex.university.utils.BindingAdapter
import com.zennevex.university.view.activity.CourseDetailActivity

class UoocRecentCourseAdapter : BindingAdapter<UoocRecentCourses.RecentCoursesBean>(R.layout.item_recent_course) {

    fun onClickCourse(view: View, viewModel: UoocRecentCourses.RecentCoursesBean) {
        val intent = Intent(view.context, CourseDetailActivity::class.java)
        intent.putExtra("course_id", viewModel.courseId)
        intent.putExtra("term_code", viewModel.termCode)
        // Starts the activity from the clicked view's context.
        view.context.startActivity(intent)
    }
}
