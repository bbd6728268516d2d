/*
 * Shows a major's study plan as a table. enter() sets the title and back button, loads the plan
 * named by the planId extra, and styles the table config. It then redraws the table each time
 * CoursePlanViewModel publishes data.
 */
package com.zennevex.university.view.activity

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.bin.david.form.data.style.FontStyle
import com.zennevex.university.R
import com.zennevex.university.base.BaseActivity
import com.zennevex.university.databinding.ActivityCoursePlanBinding
import com.zennevex.university.listener.SingleClickListener
import com.zennevex.university.viewmodel.CoursePlanViewModel

class CoursePlanActivity : BaseActivity<ActivityCoursePlanBinding>() {
    private lateinit var viewModel : CoursePlanViewModel
    override fun enter() {
        binding.topBar.apply {
            setTitle("专业学习计划")
            addLeftImageButton(R.drawable.arrow_back, -1)?.setOnClickListener(SingleClickListener { onBackPressed() })
        }
        viewModel = ViewModelProvider(this).get(CoursePlanViewModel::class.java)
        val extras = intent.extras
        // Without extras, no load starts and the table stays empty. With extras but no planId key,
        // getInt returns 0, so plan 0 is requested.
        extras?.let {
            val i = extras.getInt("planId")
            viewModel.loadData(i)
        }
        val config = binding.table.config
        // 设置顶部列序号是否显示
        config.setShowXSequence(false);
        // 设置左侧行序号是否显示
        config.setShowYSequence(false);
        config.isShowTableTitle = false

        // Column headers and cell contents both use size 11 and differ only in colour.
        config.columnTitleStyle = FontStyle(this, 11, Color.parseColor("#333333"))
        config.contentStyle = FontStyle(this, 11, Color.parseColor("#666666"))
        viewModel.dataLiveData.observe(this){
            // Because the view model is bound here, layout expressions only see it once the first
            // data has arrived.
            binding.viewModel = viewModel
            binding.table.setData(it.transform())
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_course_plan
}
