/*
 * Shows the user's courses screen. enter() only sets the top bar title and a back button that
 * calls onBackPressed().
 */
package com.zennevex.university.view.activity

import com.qmuiteam.qmui.widget.QMUITopBar
import com.zennevex.university.R
import com.zennevex.university.base.BaseActivity
import com.zennevex.university.databinding.ActivityMyCourseBinding
import com.zennevex.university.listener.SingleClickListener

class MyCoursesActivity : BaseActivity<ActivityMyCourseBinding>() {
    override fun enter() {
        // The top bar is looked up by id on the root view rather than through a binding field.
        val topBar = binding.root.findViewById<QMUITopBar>(R.id.topBar)
        topBar.setTitle(R.string.title_my_classes)
        topBar.addLeftImageButton(R.drawable.arrow_back, -1).setOnClickListener(SingleClickListener({
            onBackPressed()
        }))
    }

    override fun getLayoutId() = R.layout.activity_my_course
}
