/*
 * Shows the list of courses for one term, level and exam type. newInstance places these values in
 * the fragment's arguments. enter() creates the view model and builds an adapter that opens a
 * course detail screen when an item is clicked. It then feeds the adapter from the view model's
 * course LiveData and asks the view model to load the list. The load call runs last, after the
 * adapter is attached and the observer is registered.
 */
package com.zennevex.university.view.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zennevex.university.R
import com.zennevex.university.adapter.MyCourseAdapter
import com.zennevex.university.base.BaseFragment
import com.zennevex.university.databinding.CourseFragmentBinding
import com.zennevex.university.model.data.MyCourseEntity
import com.zennevex.university.view.activity.CourseDetailActivity
import com.zennevex.university.viewmodel.MyCoursesViewModel

class CourseFragment : BaseFragment<CourseFragmentBinding>() {

    private lateinit var myCoursesViewModel: MyCoursesViewModel

    companion object {
        /**
         * The argument keys written here must match the keys read in enter(). If a key is missing
         * there, termCode falls back to "0" and level and examType fall back to 0.
         */
        fun newInstance(termCode: String, level: Int, examType: Int): CourseFragment {
            val args = Bundle()
            val fragment = CourseFragment()
            args.putString("termCode", termCode)
            args.putInt("level", level)
            args.putInt("examType", examType)
            fragment.arguments = args
            return fragment
        }
    }


    override fun getLayoutId() = R.layout.course_fragment

    override fun enter() {
        myCoursesViewModel = ViewModelProvider(this).get(MyCoursesViewModel::class.java)
        val termCode = requireArguments().getString("termCode", "0")
        val level = requireArguments().getInt("level", 0)
        val examType = requireArguments().getInt("examType", 0)

        binding.viewModel = myCoursesViewModel
        val courseAdapter = MyCourseAdapter { courseEntity ->
            onItemClick(courseEntity)
        }
        // The observer is tied to viewLifecycleOwner, so the adapter is updated only while the
        // fragment's view exists. Each emitted list replaces the adapter's contents through
        // submitList.
        myCoursesViewModel.uoocCourseLiveData.observe(viewLifecycleOwner, Observer {
            courseAdapter.submitList(it)
        })

        binding.lvClassesFragment.adapter = courseAdapter
        myCoursesViewModel.courseList(termCode, level, examType)
    }

    private fun onItemClick(courseEntity: MyCourseEntity) {
        val intent = Intent(activity, CourseDetailActivity::class.java)
        // The course id and term code of the clicked entity are passed to the detail screen as the
        // extras course_id and term_code.
        intent.putExtra("course_id", courseEntity.courseId)
        intent.putExtra("term_code", courseEntity.termCode)
        activity?.startActivity(intent)
    }
}
