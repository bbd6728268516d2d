/*
 * Shows a course's lesson detail. enter() wires the data-binding event handler and view model,
 * reads the course id and term code from the intent, and asks CourseDetailViewModel for the
 * lessons. A header observer fills the major and exam-type labels. Lesson and live clicks come
 * back through onClickScreenLessons and loadLive. loadLive's request reports a room through
 * learnViewModel.liveRoomLiveData, and that observer calls enterRoom with the current user info.
 */
package com.zennevex.university.view.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.zennevex.online.StudyActivity
import com.zennevex.university.R
import com.zennevex.university.adapter.MyCourseMajorAdapter
import com.zennevex.university.base.BaseActivity
import com.zennevex.university.databinding.ActivityCourseDetailBinding
import com.zennevex.university.listener.SingleClickListener
import com.zennevex.university.model.data.MajorsEntity
import com.zennevex.university.utils.enterRoom
import com.zennevex.university.viewmodel.CourseDetailViewModel
import com.zennevex.university.viewmodel.ItemLiveLessonsVM
import com.zennevex.university.viewmodel.ItemLiveScheduleVM
import com.zennevex.university.viewmodel.ItemScreenLessonsVM
import com.zennevex.university.viewmodel.LearnViewModel
import com.zennevex.university.viewmodel.UserInfoViewModel

class CourseDetailActivity : BaseActivity<ActivityCourseDetailBinding>(),
    LearnViewModel.Companion.BaseClickListenerImpl,MyCourseMajorAdapter.OnClickItem {

    private lateinit var viewModel:CourseDetailViewModel
    /**
     * Built directly rather than through ViewModelProvider, so each activity instance gets its own
     * LearnViewModel.
     */
    private val learnViewModel =  LearnViewModel()
    private lateinit var userInfoModel:UserInfoViewModel

    override fun enter() {
        viewModel = ViewModelProvider(this).get(CourseDetailViewModel::class.java)
        setContentView(binding.root)
        // Lets the layout's click bindings call this activity's methods, such as
        // onClickScreenLessons and loadLive.
        binding.eventHandler = this@CourseDetailActivity
        binding.topBar.addLeftImageButton(R.drawable.arrow_back,-1)?.setOnClickListener(
            SingleClickListener{ onBackPressed() }
        )
        binding.viewModel = viewModel
        // A missing extra becomes an empty string, so requestLessons never receives null ids.
        val courseId = intent.getStringExtra(KEY_COURSE_ID) ?: ""
        val termCode = intent.getStringExtra(KEY_TERM_CODE) ?: ""
        viewModel.headerViewModel.observe(this){
            // If the wrapper holds no value, the update is skipped and the header keeps its
            // previous text.
            val data = it.get() ?: return@observe
            binding.courseProfession.discipline.text = data.schoolName + " " + data.majorName
            // At most one of the four pairs matches, and it sets the label. For example, examType
            // 2 with level 1 gives 成考本科. Any other pair leaves the exam-type text unchanged.
            if (data.examType == 1 && data.level == 1){
                binding.courseProfession.examType.text = "自考本科"
            }
            if (data.examType == 1 && data.level == 2){
                binding.courseProfession.examType.text = "自考专科"
            }
            if (data.examType == 2 && data.level == 1){
                binding.courseProfession.examType.text = "成考本科"
            }
            if (data.examType == 2 && data.level == 2){
                binding.courseProfession.examType.text = "成考专科"
            }
        }

        viewModel.requestLessons(courseId,termCode)

        // This is assigned before the live-room observer is registered because that observer reads
        // userInfoModel.userInfo.info whenever a room arrives.
        userInfoModel = ViewModelProvider(this).get(UserInfoViewModel::class.java)
        learnViewModel.liveRoomLiveData.observe(this){
            enterRoom(it, this@CourseDetailActivity,userInfoModel.userInfo.info)
        }
    }

    fun onClickScreenLessons(viewModel: ItemScreenLessonsVM) {
        val intent = Intent(this, StudyActivity::class.java)
        // The online course id is passed to StudyActivity under the "cid" extra.
        intent.putExtra("cid", viewModel.onlineCid)
        startActivity(intent)
    }

    /**
     * This only starts the request. Entering the room happens later, in the liveRoomLiveData
     * observer registered in enter().
     */
    override fun loadLive(it: ItemLiveScheduleVM) {
        learnViewModel.getLiveRoomUrlBySchedulesId(it.scheduleId, it.startTime)
    }

    @Deprecated(message = "unused,just placeholder")
    override fun onClickItem(position: Int, item: MajorsEntity.Majors?) {
       // unused
    }
    @Deprecated(message = "unused")
    fun onClickGoToStudy(it: ItemLiveLessonsVM) {
        learnViewModel.getLiveRoomUrlBySchedulesId(it.scheduleId, it.startTime)
    }

    override fun getLayoutId(): Int = R.layout.activity_course_detail
}
