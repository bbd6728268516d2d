/*
 * Backs the main screen by loading calendar marks, a day's lessons, the message badge count,
 * version info and settings from ApiUniversity and UserInfoRepository, then exposing them through
 * LiveData and an ObservableField. Requests run in viewModelScope, and LiveData values are written
 * inside withContext(Dispatchers.Main). The update flow needs downloadFile first, because it
 * stores the downloaded path in filePath, which installFile then hands to UpdatePlugin. loadData
 * uses messageLoadingFlag to refuse a second load for the same inMain key while one is running.
 */
package com.zennevex.university.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.github.elvivia.utils.ext.Pref
import com.haibin.calendarview.Calendar
import com.zennevex.university.R
import com.zennevex.university.api.Download
import com.zennevex.university.api.download
import com.zennevex.university.api.uooc_university.ApiUniversity
import com.zennevex.university.model.Result
import com.zennevex.university.model.UserInfoRepository
import com.zennevex.university.model.data.DownloadEntity
import com.zennevex.university.model.data.MessageIndexEntity
import com.zennevex.university.model.data.SettingEntity
import com.zennevex.university.model.data.UoocCourse
import com.zennevex.university.model.data.UoocRecentSchedules
import com.zennevex.university.utils.HolderLauncher
import com.zennevex.university.utils.ResponseResult
import com.zennevex.university.utils.UpdatePlugin

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 文件：com.zennevex.university.viewmodel.MainActivityViewModel.kt
 *
 * */
class MainActivityViewModel : ViewModel() {

    /** 多课堂课程列表数据 */
    private val _liveDataTermCourseListData =
        MutableLiveData<Result<List<UoocCourse>>>()
    /**
     * Read-only view for observers; only this class writes through the private field.
     */
    val liveDataTermCourseListData: LiveData<Result<List<UoocCourse>>> =
        _liveDataTermCourseListData

    /** 最近学习的课程列表数据 */
    private val _liveDataRecentLessonListData =
        MutableLiveData<Result<List<UoocRecentSchedules.SchedulesBean>>>()
    val liveDataRecentLessonListData: LiveData<Result<List<UoocRecentSchedules.SchedulesBean>>> = _liveDataRecentLessonListData

    /**
     * Written only by checkVersion, and only when the request succeeds with non-null data.
     */
    val versionLiveData = MutableLiveData<DownloadEntity>()

    /** 当天的课程列表数据 */
    private val _liveDataCurrentDayLessonListData = MutableLiveData<List<UoocRecentSchedules.SchedulesBean>>()
    /**
     * Set by dayLesson to the day's schedules, which may be null.
     */
    val liveDataCurrentDayLessonListData: LiveData<List<UoocRecentSchedules.SchedulesBean>> = _liveDataCurrentDayLessonListData

    /** 消息角标数据 */
    val liveDataBadge = MutableLiveData<String>("0")

    /**
     * Mirrors liveDataBadge: every badge write in loadData copies the same value here.
     */
    val liveDataBadgeWather = MutableLiveData<String>("0")

    val name = ObservableField<String>()

    /**
     * Delegated to Pref under key "auto_play" with default false; setting() writes it.
     */
    private var autoPlay:Boolean by Pref("auto_play", false)

    /**
     * Keyed by inMain. Both keys start false and are true while a loadData call for that key is in
     * flight.
     */
    var messageLoadingFlag = hashMapOf(true to false, false to false)

    /**
     * Set when a download finishes and read by installFile.
     */
    private var filePath = ""

    /**
     * 获取指定月份的课程日历所需要的标记数据
     *
     * @param monthString 月份
     * */
    suspend fun getMonthScheduleData(activity: FragmentActivity, monthString: String): HashMap<String, Calendar> = viewModelScope.async {
        // Keys are Calendar.toString() of each mark, so duplicate dates in the response collapse
        // into one entry.
        val map = hashMapOf<String, Calendar>()

        val response = ApiUniversity.INST.monthlyScheduledDates(monthString)

        val monthScheduleDataEntity = response.data

        //生成标记数据
        monthScheduleDataEntity?.dates?.forEach {

            // A new yyyy-MM-dd formatter is built for each date string.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)
            val cal = java.util.Calendar.getInstance()
            cal.time = date
            val calendar = Calendar()
            calendar.year = cal.get(java.util.Calendar.YEAR)
            // java.util.Calendar months are zero-based, so March comes back as 2 and becomes 3
            // here.
            calendar.month = cal.get(java.util.Calendar.MONTH) + 1
            calendar.day = cal.get(java.util.Calendar.DAY_OF_MONTH)
            // The mark colour is resolved against the activity's current theme.
            calendar.schemeColor = activity.resources.getColor(R.color.calendar_scheme_color, activity.theme)
            map[calendar.toString()] = calendar
        }
        map
    }.await()

    /**
     * 获取指定日期的课程列表数据
     *
     * @param date 日期
     * */
    suspend fun dayLesson(date: String): Boolean = viewModelScope.async {
        val uoocLessonListEntity = ApiUniversity.INST.getDayClassSchedule(date)
        // LiveData.value may only be set on the main thread, hence the switch.
        withContext(Dispatchers.Main) {
            _liveDataCurrentDayLessonListData.value = uoocLessonListEntity.data?.schedules
        }
        // Returns true when the day has no lessons: null data, null schedules and an empty list
        // all give true.
        return@async uoocLessonListEntity.data?.schedules?.isNullOrEmpty()?:true
    }.await()

    /**
     * Returns null at once if a load with the same inMain is running. Otherwise it returns an
     * entity built from "0" on failure or an empty list, or the response data.
     */
    suspend fun loadData(inMain: Boolean): MessageIndexEntity? {
        System.out.println("回归主线程")
        // Both keys exist from construction, so the lookup is never null.
        if(messageLoadingFlag[inMain]!!) return null
        messageLoadingFlag[inMain] = true
        return viewModelScope.async {

            val messageIndexResponseResult = UserInfoRepository.getMessagesIndex()

            if (messageIndexResponseResult.isSuccess) {
                val messageIndexEntity = messageIndexResponseResult.data
                // An empty list forces the badge to "0" whatever total the response reports.
                if (messageIndexEntity?.list?.isEmpty() == true) {
                    withContext(Dispatchers.Main) {
                        liveDataBadge.value = "0"
                        liveDataBadgeWather.value = liveDataBadge.value
                    }
                    messageLoadingFlag[inMain] = false
                    return@async MessageIndexEntity("0")
                } else {

                    // A non-empty or null list shows the reported total. If data itself is null,
                    // the run branch returns null and leaves the badge unchanged.
                    messageIndexResponseResult.data?.let {
                        withContext(Dispatchers.Main) {
                            liveDataBadge.value = it.total
                            liveDataBadgeWather.value = liveDataBadge.value
                        }
                        messageLoadingFlag[inMain] = false
                        return@async messageIndexResponseResult.data
                    }?: kotlin.run {
                        messageLoadingFlag[inMain] = false
                        return@async messageIndexResponseResult.data
                    }

                }
            }

            // Reached only when the request was not successful.
            withContext(Dispatchers.Main) {
                liveDataBadge.value = "0"
                liveDataBadgeWather.value = liveDataBadge.value
            }
            // Every return path clears the flag; without it, later calls with this key would keep
            // returning null.
            messageLoadingFlag[inMain] = false
            return@async MessageIndexEntity("0")
        }.await()
    }
    /**
     * Requests version info with argument 3; a failure leaves versionLiveData unchanged.
     */
    fun checkVersion(){
        viewModelScope.async {
            val s = ApiUniversity.INST.getVersionInfo(3)
            withContext(Dispatchers.Main){
                if (s.isSuccess){
                    if (s.data != null){
                        versionLiveData.value = s.data
                    }
                }
            }
        }
    }

    /**
     * Progress percentages go to progress, and an error goes to complete(false, reason). On
     * finish, the path is stored and installation starts, and its outcome also reaches complete.
     */
    fun downloadFile(activity: AppCompatActivity, holderLauncher: HolderLauncher, url: String, progress: (Int) -> Unit, complete: (Boolean, String) -> Unit){
        viewModelScope.launch {
            download(activity, url) {
                when(it){
                    is Download.Error -> {
                        complete(false, it.reason)
                    }
                    is Download.Progress -> {
                        progress(it.percent)
                    }
                    is Download.Finished -> {
                        filePath = it.file.path.toString()
                        installFile(activity, holderLauncher, complete)
                    }
                }
            }
        }
    }

    /**
     * Returns a new SettingEntity immediately, while the IO request runs separately.
     */
    fun setting(): SettingEntity{
        var setting = SettingEntity()
        viewModelScope.launch (Dispatchers.IO){
            val dataResponseResult = UserInfoRepository.requestSetting()
            val data = dataResponseResult.data
            if (dataResponseResult.isSuccess && data != null){
                setting = data
                // autoPlay becomes true only when videoAutoplay equals 1.
                autoPlay = setting.setting!!.videoAutoplay == 1
            }
        }
        return setting
    }

    /**
     * Passes filePath to UpdatePlugin.callInstall and forwards onCall(message, flag) to complete
     * as (flag, message).
     */
    fun installFile(activity: AppCompatActivity,holderLauncher: HolderLauncher, complete: (Boolean, String) -> Unit){
        UpdatePlugin.callInstall(activity, holderLauncher, filePath, object : ResponseResult {
            override fun onCall(showMessage: String, flag: Boolean) {
                complete(flag, showMessage)
            }
        })
    }
}
