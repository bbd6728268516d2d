/*
 * Shows a course timetable: a month calendar marks days that have lessons, and a list shows the
 * lessons of the selected day. enter() wires up three view models. MainActivityViewModel loads the
 * month markers and the day lessons. Its day-lesson LiveData is passed on to LearnViewModel, which
 * the layout binds to. LearnViewModel also supplies the live-room URL that opens a room. Day
 * requests use "yyyy-MM-dd" strings, month requests use "yyyy-MM" strings, and both run on
 * lifecycleScope.
 */
package com.zennevex.university.view.activity

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.zennevex.university.R
import com.zennevex.university.base.BaseActivity
import com.zennevex.university.databinding.ActivityClasssCheduleBinding
import com.zennevex.university.listener.SingleClickListener
import com.zennevex.university.utils.enterRoom
import com.zennevex.university.viewmodel.ItemLiveScheduleVM
import com.zennevex.university.viewmodel.LearnViewModel
import com.zennevex.university.viewmodel.MainActivityViewModel
import com.zennevex.university.viewmodel.UserInfoViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * description: 课程表
 */
class CourseScheduleActivity : BaseActivity<ActivityClasssCheduleBinding>(), LearnViewModel.Companion.BaseClickListenerImpl {

    val TAG = "CourseScheduleActivity"
    private lateinit var viewModel:MainActivityViewModel
    private lateinit var learnViewModel: LearnViewModel
    private lateinit var userInfoModel:UserInfoViewModel

    override fun enter() {
        learnViewModel = ViewModelProvider(this).get(LearnViewModel::class.java)
        userInfoModel = ViewModelProvider(this).get(UserInfoViewModel::class.java)
        viewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)
        binding.eventHandler = this
        binding.viewModel = learnViewModel
        // 顶部条
        val topBar = binding.topBar
        topBar.setTitle(R.string.title_class_schedule)
        topBar.addLeftImageButton(R.drawable.arrow_back, -1).setOnClickListener(SingleClickListener{
            onBackPressed()
        })
        // Besides scrolling the calendar back to today, this button reloads today's lessons
        // itself.
        topBar.addRightTextButton(R.string.back_to_current, 1232).setOnClickListener(SingleClickListener{
            binding.cvCourse.scrollToCurrent()
            val date = Date()
            val timeString = sdf.format(date)
            requestDayLesson(timeString)
        })

        binding.tvCalendar.text = getString(R.string.calendar_prompt,binding.cvCourse.curYear,binding.cvCourse.curMonth)
        // Loads the markers for the current month; requestDateSchedule suspends, and its map is
        // applied to the calendar once it returns.
        lifecycleScope.launch(Dispatchers.Main){
            val timeString = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())
            binding.cvCourse.setSchemeDate(requestDateSchedule(timeString))
        }


        // Restyles the calendar's internal view with id line; LayoutParams values are pixels.
        val thisMonthLayoutParams =
            binding.cvCourse.findViewById<View>(R.id.line).layoutParams as FrameLayout.LayoutParams
        thisMonthLayoutParams.height = 3
        thisMonthLayoutParams.marginStart = 45
        thisMonthLayoutParams.marginEnd = 45


        // 设置日期更改监听
        // 显示日历页面的日期，同时刷新日历上的课程标记
        binding.cvCourse.setOnMonthChangeListener { year, month ->
            binding.tvCalendar.text = getString(R.string.calendar_prompt, year, month)
            lifecycleScope.launch(Dispatchers.Main){
                // The listener's month is 1-based and java.util.Calendar months are 0-based, so
                // month 3 becomes MONTH 2 and formats as "<year>-03". Setting the day to 1 keeps a
                // shorter target month from rolling over when today is, say, the 31st.
                val timeString = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format( java.util.Calendar.getInstance().apply {
                    set(java.util.Calendar.DAY_OF_MONTH, 1)
                    set(java.util.Calendar.YEAR, year)
                    set(java.util.Calendar.MONTH, month - 1)
                }.time)
                binding.cvCourse.setSchemeDate(requestDateSchedule(timeString))
            }
        }

        // 设置选择日期的监听
        val date = Date()
        // One shared Date is reused for every selection, so the initial load below formats the
        // current time only if no day has been selected yet.
        binding.cvCourse.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener{
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
            }

            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
                date.time = calendar.timeInMillis
                Log.d(TAG, "onCalendarSelect: timeString = ${sdf.format(date)}")
                val timeString = sdf.format(date)
                requestDayLesson(timeString) // 刷新课程表列表
            }

        })

        // 监听直播间的链接事件,拿到链接后进入直播间
        learnViewModel.liveRoomLiveData.observe(this) { url ->
            enterRoom(url, this, userInfoModel.userInfo.info)
        }
        // Copies each loaded day-lesson list into learnViewModel, whose data the layout displays.
        viewModel.liveDataCurrentDayLessonListData.observe(this){
            learnViewModel.setDayLesson(it)
        }

        binding.ibCalendarLeft.setOnClickListener(SingleClickListener {
            binding.cvCourse.scrollToPre()
        })
        binding.ibCalendarRight.setOnClickListener(SingleClickListener {
            binding.cvCourse.scrollToNext()
        })

        // Initial load of today's lessons.
        val timeString = sdf.format(date)
        requestDayLesson(timeString) // 刷新课程表列表

    }

    // 选中日期的格式
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Passes this activity and the month string to the view model and returns its
     * String-to-Calendar map, which enter() feeds to setSchemeDate.
     */
    suspend fun requestDateSchedule(timeString: String) :HashMap<String, Calendar> {
        return viewModel.getMonthScheduleData(this, timeString)
    }

    /**
     * Returns nothing; the loaded lessons reach the screen through the
     * liveDataCurrentDayLessonListData observer set up in enter().
     */
    fun requestDayLesson(date:String){
        lifecycleScope.launch {
            viewModel.dayLesson(date)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_classs_chedule
    }

    /**
     * Click callback for a live item; the URL requested here arrives through liveRoomLiveData,
     * whose observer calls enterRoom.
     */
    override fun loadLive(it: ItemLiveScheduleVM) {
        learnViewModel.getLiveRoomUrlBySchedulesId(it.item)
    }

}
