/*
 * Shows the user's majors and a tab per exam term with its courses. The majorLiveData observer
 * shows the major at index with its exam-type label, and the termsLiveData observer rebuilds the
 * tabs, one CourseFragment per term. The fields level and examType are read when the terms arrive,
 * so they must already hold the chosen major's values. The dialog lets the user switch major: it
 * updates index, level, examType and teachingPlanId and calls major(index) again, which triggers
 * both observers.
 */
package com.zennevex.university.view.fragment

import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zennevex.university.R
import com.zennevex.university.adapter.MyCourseMajorAdapter
import com.zennevex.university.base.BaseFragment
import com.zennevex.university.databinding.FragmentMyCoursesBinding
import com.zennevex.university.model.data.MajorsEntity
import com.zennevex.university.model.data.TermsEntity
import com.zennevex.university.utils.TabLayoutUtils
import com.zennevex.university.view.activity.CoursePlanActivity
import com.zennevex.university.viewmodel.MyCoursesViewModel

class MyCoursesFragment : BaseFragment<FragmentMyCoursesBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_my_courses
    }

    lateinit var myCoursesViewModel: MyCoursesViewModel
    var index = 0
    /**
     * Number of majors, recorded only before the user first picks one; the dialog allows switching
     * only when it is above 1.
     */
    var size = 0
    /**
     * Tab opened after a rebuild: the last term flagged current, or the previous value if none is
     * flagged.
     */
    var select = 0
    /**
     * Becomes true on the first dialog pick so later major lists no longer reset the fields to the
     * first major.
     */
    var check = false
    var teachingPlanId = 0
    lateinit var list: List<TermsEntity.Terms>
    /**
     * -1 until the first non-empty major list arrives.
     */
    var examType = -1
    var level = 0

    override fun enter() {
        myCoursesViewModel = ViewModelProvider(this).get(MyCoursesViewModel::class.java)
        binding.viewModel = myCoursesViewModel
        binding.topBar.setTitle(R.string.title_my_classes)

        myCoursesViewModel.majorLiveData.observe(viewLifecycleOwner) {
            binding.changeDiscipline.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.arrowImageRotation.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Before any pick, the first major supplies the defaults; its level, examType and
            // teachingPlanId must be non-null or !! throws.
            if (!check && !it.isNullOrEmpty()) {
                size = it.size
                level = it[0].level!!
                examType = it[0].examType!!
                teachingPlanId = it[0].teachingPlanId!!
            }
            if (it.isEmpty()) return@observe
            val majors = it[index]

            var expand = majors.schoolName + " " + majors.majorName
            binding.courseProfession.discipline.text = expand

            // examType 1 shows 自考 and 2 shows 成考; level 1 is 本科 and 2 is 专科. Any other pair leaves
            // the label unchanged.
            if (majors.examType == 1 && majors.level == 1) {
                binding.courseProfession.examType.text = "自考本科"
            }

            if (majors.examType == 1 && majors.level == 2) {
                binding.courseProfession.examType.text = "自考专科"
            }

            if (majors.examType == 2 && majors.level == 1) {
                binding.courseProfession.examType.text = "成考本科"
            }

            if (majors.examType == 2 && majors.level == 2) {
                binding.courseProfession.examType.text = "成考专科"
            }
        }

        binding.changeDiscipline.setOnClickListener {
            showDialog()
        }

        myCoursesViewModel.termsLiveData.observe(viewLifecycleOwner) {
            // These locals hide the size and list fields, which stay untouched here.
            val size: Int = it.size
            val list = ArrayList<CourseFragment>()
            val year = Array(size) { "0" }
            for (i in 0 until size) {
                // Each tab gets the term code plus the current level and examType, so a major
                // switch must set those before terms are reloaded.
                list.add(CourseFragment.newInstance(it[i].termCode.toString(), level, examType))
                year[i] = it[i].termName + "考期"
                // Example: with three terms where only the second is current, select becomes 1 and
                // that tab opens first.
                if (it[i].current == true) {
                    select = i
                }
            }
            TabLayoutUtils.attach(this, binding.viewpager, binding.tabLayout, year, list, select)
        }
        // 禁止ViewPager滑动
        binding.viewpager.isUserInputEnabled = false

        // index is the major chosen in the dialog, 0 (the first) until the user picks another one.
        myCoursesViewModel.major(index)

        // Sends the plan id of the displayed major, 0 until a major list has loaded.
        binding.learnPlan.setOnClickListener {
            val intent = Intent(requireContext(), CoursePlanActivity::class.java)
            intent.putExtra("planId", teachingPlanId)
            startActivity(intent)
        }
    }


    private fun showDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val customView = inflater.inflate(R.layout.dialog_customize_course, null)
        builder.setView(customView)

        val dialog = builder.create()

        // 在 customView 中找到相应的 UI 元素
        val recyclerView = customView.findViewById<RecyclerView>(R.id.pro_recycle_view)
        // 设置 RecyclerView 的适配器
        recyclerView?.adapter = MyCourseMajorAdapter(myCoursesViewModel.majorLiveData.value, index, object : MyCourseMajorAdapter.OnClickItem {
            override fun onClickItem(position: Int, item: MajorsEntity.Majors?) {
                dialog.dismiss()
                check = true
                // Example: size 3, index 0, tapping position 2 sets index to 2, copies major 2's
                // fields and reloads; tapping position 0 or having one major only closes the
                // dialog.
                if (size > 1 && index != position) {
                    if (item == null) return
                    index = position
                    myCoursesViewModel.majorLiveData.value?.let { it1 ->
                        level = it1[index].level ?: 0
                        examType = it1[index].examType ?: 0
                        teachingPlanId = it1[index].teachingPlanId ?: 0
                        myCoursesViewModel.major(index)
                    }
                }
            }
        })
        dialog.show()
    }
}
