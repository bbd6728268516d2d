/*
 * Holds the state for a learning home screen that a bound layout reads through ObservableField
 * visibility flags, LiveData values and an observable schedule list. loadData first sets the
 * course-binding section from the stored user info, then loads recent courses. Day schedules
 * arrive either from the network by date (requestDayLesson) or from a list the caller supplies
 * (setDayLesson); both paths flatten them through ItemLiveScheduleVM.merge and set the tip text
 * and the empty/content pair together. Entering a live room first checks the start time, then
 * publishes the returned URL in liveRoomLiveData, while getMonthScheduleData builds the calendar's
 * marked-day map.
 */
package com.zennevex.university.viewmodel

import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.elvivia.utils.ext.Pref
import com.github.elvivia.utils.adapter.interfaces.BaseClickListener
import com.github.elvivia.utils.ext.toast
import com.zennevex.online.api.request.ScheduleListRequest
import com.zennevex.university.R
import com.zennevex.university.api.uooc_university.ApiUniversity
import com.zennevex.university.model.Result
import com.zennevex.university.model.UoocCourseRepository
import com.zennevex.university.model.data.UoocRecentCourses
import com.zennevex.university.model.data.UoocRecentSchedules
import com.zennevex.university.model.data.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class LearnViewModel : ViewModel() {

    /**
     * Delegated to Pref under "key_user_info" with a default UserInfo(); loadData reads its info
     * field.
     */
    var userInfo by Pref("key_user_info", UserInfo())

    val safeAreaTop = ObservableField<Float>(0f)  //安全区域

    /**
     * Each empty/content pair starts with the empty layout shown, and every branch that changes
     * one flag of a pair also sets its partner.
     */
    val emptyRecentCoursesVisible = ObservableField<Int>(View.VISIBLE) //空布局，最近课程
    val contentRecentCoursesVisible = ObservableField<Int>(View.GONE) //有内容，最近课程
    val emptyRecentSchedulesVisible = ObservableField<Int>(View.VISIBLE) //空布局，今日课程
    val contentRecentSchedulesVisible = ObservableField<Int>(View.GONE) //有内容，今日课程

    /**
     * showBannerAndMuke and getSelectCourseList decide which of these three section flags is
     * VISIBLE.
     */
    val mukeCourseBindVisible = ObservableField<Int>(View.GONE)   //绑定消网大数据
    val mukeCourseEmptyVisible = ObservableField<Int>(View.VISIBLE)   //消网大空布局
    val mukeCourseContentVisible = ObservableField<Int>(View.GONE)   //有内容

    /**
     * The starting text is the same as the no-lesson text; the non-empty branches replace it with
     * a lesson count.
     */
    val tipsTitle = ObservableField<String>("：同学，今天没有课程学习哦，好好休息~")

    val selectedCourseLiveData = MutableLiveData<List<ScheduleListRequest.Data>>()  //消网大数据绑定课程
    val recentCoursesLiveData = MutableLiveData<List<UoocRecentCourses.RecentCoursesBean>>()//近期课程数据
    /**
     * An ObservableArrayList rather than LiveData, so each clear and addAll notifies bound views
     * directly; it is changed only inside Main-dispatcher blocks.
     */
    val recentSchedulesLiveData = ObservableArrayList<ItemLiveScheduleVM>() //近期课程数据

    val userCalendarLiveData = MutableLiveData<HashMap<String, LocalDate>>()  //日历，dateString

    val liveRoomLiveData = MutableLiveData<String>()  //学习直播间url

    val layoutRes = R.layout.item_recent_schdules

    /**
     * showBannerAndMuke runs synchronously before the recent-courses coroutine is launched.
     */
    fun loadData() {
        Log.e("userInfo.info", "==" + userInfo.info)
        showBannerAndMuke(userInfo.info)
        getRecentData()     //最近课程
    }

    /**日历点击选中时间课程信息**/
    fun requestDayLesson(date: String) {
        viewModelScope.launch {
            // async followed by an immediate await behaves like a plain suspending call: the
            // coroutine waits here for the result.
            val result = async { ApiUniversity.INST.getDayClassSchedule(date) }.await()
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    val it = result.data?.schedules
                    // Only a non-null empty list counts as empty; a null schedules value takes the
                    // else branch, where merge is skipped and the tip reports 0 lessons.
                    if (it?.isEmpty() == true) {
                        recentSchedulesLiveData.clear()
                        tipsTitle.set("：同学，今天没有课程学习哦，好好休息~")
                        contentRecentSchedulesVisible.set(View.GONE)
                        emptyRecentSchedulesVisible.set(View.VISIBLE)
                    } else {
                        recentSchedulesLiveData.clear()
                        val items = ArrayList<ItemLiveScheduleVM>()
                        if (it != null) {
                            // merge fills items from the raw schedules, so the count shown below
                            // is the number of merged items, not of raw schedules.
                            ItemLiveScheduleVM.merge(it, items)
                        }
                        recentSchedulesLiveData.addAll(items)
                        tipsTitle.set("：同学，你今天有${recentSchedulesLiveData.size}节课要学习哦~")
                        contentRecentSchedulesVisible.set(View.VISIBLE)
                        emptyRecentSchedulesVisible.set(View.GONE)
                    }
                } else {
                    // A failed request resets the view exactly as an empty day does.
                    recentSchedulesLiveData.clear()
                    tipsTitle.set("：同学，今天没有课程学习哦，好好休息~")
                    contentRecentSchedulesVisible.set(View.GONE)
                    emptyRecentSchedulesVisible.set(View.VISIBLE)
                }
            }
        }
    }

    /**今日课程设置值**/
    fun setDayLesson(scheduleList: List<UoocRecentSchedules.SchedulesBean>) {
        // Unlike requestDayLesson this does no request; merge runs before the Main block so the
        // list is cleared and refilled in one step.
        viewModelScope.launch {
            if (scheduleList.isEmpty()) {
                withContext(Dispatchers.Main) {
                    recentSchedulesLiveData.clear()
                    tipsTitle.set("：同学，今天没有课程学习哦，好好休息~")
                    contentRecentSchedulesVisible.set(View.GONE)
                    emptyRecentSchedulesVisible.set(View.VISIBLE)
                }
            } else {
                val items = ArrayList<ItemLiveScheduleVM>()
                ItemLiveScheduleVM.merge(scheduleList, items)
                withContext(Dispatchers.Main) {
                    recentSchedulesLiveData.clear()
                    recentSchedulesLiveData.addAll(items)
                    tipsTitle.set("：同学，你今天有${recentSchedulesLiveData.size}节课要学习哦~")
                    contentRecentSchedulesVisible.set(View.VISIBLE)
                    emptyRecentSchedulesVisible.set(View.GONE)
                }
            }
        }
    }

    /**获取最新课程**/
    private fun getRecentData() {
        viewModelScope.launch {
            val result = async { UoocCourseRepository.getUoocRecentCourses() }.await()
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    // A null data or courses value takes the else branch and posts null with the
                    // content shown.
                    if (result.data?.courses?.isEmpty() == true) {
                        contentRecentCoursesVisible.set(View.GONE)
                        emptyRecentCoursesVisible.set(View.VISIBLE)
                    } else {
                        // The empty and failure branches do not clear this value, so observers
                        // keep the previous list while its container is hidden.
                        recentCoursesLiveData.value = result.data?.courses
                        contentRecentCoursesVisible.set(View.VISIBLE)
                        emptyRecentCoursesVisible.set(View.GONE)
                    }
                } else {
                    contentRecentCoursesVisible.set(View.GONE)
                    emptyRecentCoursesVisible.set(View.VISIBLE)
                }
            }
        }
    }

    /**绑定/选课**/
    fun showBannerAndMuke(info: UserInfo.Info?) {
        // Once a non-empty selected-course list is loaded, later calls return early, so repeated
        // loadData calls neither change the flags nor fetch again.
        val temp = selectedCourseLiveData.value
        if (!temp.isNullOrEmpty()) {
            return
        }
        Log.e("info.isBinding", "isBinding=${info?.isBinding}" + "  assess_token=${info?.assess_token}")
        // A null info, or a null or false isBinding, falls to the else branch that shows the bind
        // prompt.
        when (info?.isBinding) {
            true -> {
                mukeCourseContentVisible.set(View.GONE)
                // TextUtils.isEmpty is true for both null and "" tokens.
                when (TextUtils.isEmpty(info.assess_token)) {
                    true -> {
                        Log.e("assess_token", "null")
                        mukeCourseBindVisible.set(View.VISIBLE)
                        mukeCourseEmptyVisible.set(View.GONE)
                    }
                    else -> {
                        Log.e("assess_token", "not null")
                        mukeCourseBindVisible.set(View.GONE)
                        mukeCourseEmptyVisible.set(View.VISIBLE)
                        // The empty layout stays visible until getSelectCourseList reports a
                        // successful result.
                        getSelectCourseList()
                    }
                }
            }
            else -> {
                //消网大绑定
                Log.e("assess_token", "not bind")
                mukeCourseBindVisible.set(View.VISIBLE)
                mukeCourseEmptyVisible.set(View.GONE)
                mukeCourseContentVisible.set(View.GONE)
            }
        }
    }

    fun getLiveRoomUrlBySchedulesId(schedulesBean: UoocRecentSchedules.SchedulesBean) {
        // Only teachingMethod 1 goes on to the live-room request; any other value shows a toast
        // with teachingMethodStr.
        if (schedulesBean.teachingMethod != 1) {
            toast("此课程在" + schedulesBean.teachingMethodStr + "上课，详情可联系授课老师")
        } else {
            getLiveRoomUrlBySchedulesId(schedulesBean.scheduleId.toString(), schedulesBean.startTime)
        }
    }

    /**进入直播间**/
    fun getLiveRoomUrlBySchedulesId(scheduleId: String, startTime: String) {
        //是否在上课时间前15分钟
        val startDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(startTime)
        val curDate = Date()
        // startTime is parsed as "yyyy-MM-dd HH:mm:ss" in the device's default time zone. Entry
        // opens 15 × 60 × 1000 = 900000 ms before the start, so for a 10:00:00 start it opens at
        // 09:45:00.
        if (curDate.time >= (startDate.time - 15 * 60 * 1000)) {
            val schedulesCode = scheduleId
            // The repository call runs on IO, and LiveData.value is then set on Main because
            // setValue must be called on the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                val result = UoocCourseRepository.enterroomUrl(schedulesCode)
                withContext(Dispatchers.Main) {
                    if (result.isSuccess) {
                        // A success with null data publishes a null URL.
                        liveRoomLiveData.value = result.data?.url
                    } else {
                        toast(result.msg)
                    }
                }
            }
        } else {
            toast("还未到上课时间哦~")
        }
    }

    /**挂载已选课程列表**/
    private fun getSelectCourseList() {
        viewModelScope.launch(Dispatchers.IO) {
            // The callback launches its own Main coroutine; a non-Success result changes nothing,
            // so the flags stay as showBannerAndMuke left them.
            UoocCourseRepository.getSelectCourseList { result ->
                viewModelScope.launch(Dispatchers.Main) {
                    if (result is Result.Success) {
                        // A null payload becomes an empty list, which shows the empty layout and
                        // hides the content.
                        selectedCourseLiveData.value = result.data ?: listOf()
                        // The value was assigned on the line above in the same Main coroutine, so
                        // the non-null assertion reads that list.
                        val selected = selectedCourseLiveData.value!!
                        mukeCourseEmptyVisible.set(if (selected.isEmpty()) View.VISIBLE else View.GONE)
                        mukeCourseContentVisible.set(if (selected.isEmpty()) View.GONE else View.VISIBLE)
                    }
                }
            }
        }
    }

    /**上课日程表**/
    suspend fun getMonthScheduleData(monthString: String) {
        // The caller suspends until the map is published; async runs in viewModelScope, so
        // cancelling that scope also cancels the work.
        val map = HashMap<String, LocalDate>()
        viewModelScope.async {
            val result = ApiUniversity.INST.monthlyScheduledDates(monthString)
            // Null data or dates leave the map empty, and it is still published.
            result.data?.dates?.forEach {
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)
                val calendar = Calendar.getInstance()
                calendar.time = date
                val cale = com.haibin.calendarview.Calendar()
                cale.year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, so a MONTH value of 2 is stored as month 3 for the
                // calendar view.
                cale.month = calendar.get(Calendar.MONTH) + 1
                cale.day = calendar.get(Calendar.DAY_OF_MONTH)
                cale.schemeColor = Color.WHITE
                // The key is the text form of the view's own Calendar, built only from the year,
                // month and day set above.
                map[cale.toString()] = LocalDate.fromCalendarFields(calendar)
            }
            // The map is published even when it is empty, which clears any marks from an earlier
            // month.
            userCalendarLiveData.value = map
        }.await()
    }

    companion object {
        private const val TAG = "LearnViewModel"

        /**点击直播或直播回访**/
        interface BaseClickListenerImpl : BaseClickListener {
            /**
             * Adds a live-item callback to BaseClickListener, passing the ItemLiveScheduleVM that
             * was clicked.
             */
            fun loadLive(it: ItemLiveScheduleVM)
        }
    }
}
