/*
 * Turns recent live-schedule beans into list-row view models for data binding. The companion merge
 * builds one ItemLiveScheduleVM per bean and fills its observable fields with a bracketed
 * exam/level label, a time range, a status background, a status string and a brief line. The
 * status is computed once, from the device clock at the moment merge runs. It does not change
 * afterwards unless merge is called again. getViewType ties each instance to the recent-schedules
 * row layout.
 */
package com.zennevex.university.viewmodel

import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableField
import com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType
import com.zennevex.university.R
import com.zennevex.university.model.data.UoocLesson
import com.zennevex.university.model.data.UoocRecentSchedules
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * One row model; item keeps the source bean, while the display values live in the observable
 * fields below.
 */
class ItemLiveScheduleVM(var item: UoocRecentSchedules.SchedulesBean) : BindingAdapterItemType {
    companion object {
        /**
         * Appends to itt rather than replacing its contents, so calling it twice with the same
         * list yields duplicate rows.
         */
        fun merge(
            list: List<UoocRecentSchedules.SchedulesBean>,
            itt: MutableList<ItemLiveScheduleVM>
        ) {
            for (i in 0 until list.size) {
                val vm = ItemLiveScheduleVM(list[i])
                vm.scheduleId = list[i].scheduleId.toString()
                vm.startTime = list[i].startTime
                // Hides the separator only on the last element of this list: for three beans,
                // indices 0 and 1 get VISIBLE and index 2 gets GONE. Rows already in itt are not
                // touched.
                vm.isLastVisible.set(if (list.size - 1 == i) View.GONE else View.VISIBLE)
                vm.teacherName.set(list[i].lecturerName) //老师名字
                vm.liveImgField.set(R.mipmap.hone_head_icon) //头像
                // Example: examType 1, level 2, courseName "Math", scheduleName "Week 3" gives
                // "[自考专科] Math Week 3". An unknown code adds nothing inside the brackets and
                // leaves type1 or type2 at 0.
                vm.content.set(
                    "[" +
                            when (list[i].examType) {
                                1 -> {
                                    vm.type1 = 1
                                    "自考"
                                }
                                2 -> {
                                    vm.type1 = 2
                                    "成考"
                                }
                                else -> {
                                    ""
                                }

                            } + when (list[i].level) {
                        1 -> {
                            vm.type2 = 1
                            "本科"
                        }
                        2 -> {
                            vm.type2 = 2
                            "专科"
                        }
                        else -> {
                            ""
                        }

                    }


                            + "] " + list[i].courseName
                            + " " + list[i].scheduleName
                )

                // Start and end text must match this pattern. A string that fails to parse throws
                // and stops the loop, and rows added earlier stay in itt.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val format2 = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
                val format3 = SimpleDateFormat("HH:mm", Locale.getDefault())
                val startDate = dateFormat.parse(list[i].startTime)
                val startCalendar = Calendar.getInstance()
                startCalendar.time = startDate
                val end = dateFormat.parse(list[i].endTime)
                val endCalendar = Calendar.getInstance()
                endCalendar.time = startDate
                val nowDate = Date()
                val nowCalender = Calendar.getInstance()
                nowCalender.time = nowDate

                // Same day: show only the times; otherwise include the date of the start
                val startDateEndTime =
                    if (startCalendar.get(Calendar.MONTH) == nowCalender.get(Calendar.MONTH) &&
                        startCalendar.get(Calendar.DATE) == nowCalender.get(Calendar.DATE)
                    ) {
                        // Example: start 09:00 and end 10:30 give "09:00~10:30" here, or "MM-dd
                        // 09:00~10:30" in the other branch. The end is always shown as a time
                        // only.
                        format3.format(startDate) + "~" + format3.format(end)
                    } else {
                        format2.format(startDate) + "~" + format3.format(end)
                    }
                vm.date.set(startDateEndTime)
                val startTime = dateFormat.parse(list[i].startTime)
                val endTime = dateFormat.parse(list[i].endTime)
                val d2 = Date()

                // state is 0 before the start, 2 after the end, and 1 between them, with both ends
                // inclusive. liveState is the matching background drawable.
                val (liveState, state) = when {
                    d2.before(startTime) -> {
                        Pair(R.drawable.shape_background_lesson_before, 0)
                    }
                    d2.after(endTime) -> {
                        Pair(R.drawable.shape_background_lesson_finish, 2)
                    }
                    else -> {
                        Pair(R.drawable.shape_background_studying, 1)
                    }
                }
                vm.stateDrawable.set(liveState)
                // Branches on the UoocLesson constants. A state that matches none of them falls
                // back to the will-on string, and every branch also sets brief.
                vm.tag.set(
                    when (state) {
                        UoocLesson.STATE_WILL_ON -> {
                            vm.brief.set(list[i].teachingMethodStr.toString())
                            R.string.lesson_will_on
                        }
                        UoocLesson.STATE_ON -> {
                            var text = ""
                            // Example: live 30 and playback 0 give "观看直播30分钟 ". Both above zero
                            // give "观看直播30分钟 观看回放5分钟". When neither is above zero, the teaching
                            // method is shown instead.
                            if(list[i].liveWatchTime > 0 || list[i].playbackWatchTime > 0 ){
                                if(list[i].liveWatchTime > 0){
                                    text = "${text}观看直播${list[i].liveWatchTime}分钟 "
                                }
                                if(list[i].playbackWatchTime > 0){
                                    text = "${text}观看回放${list[i].playbackWatchTime}分钟"
                                }
                            }else{  //否则显示授课方式
                                text = list[i].teachingMethodStr.toString()
                            }
                            vm.brief.set(text)
                            R.string.lesson_on
                        }
                        UoocLesson.STATE_FINISH -> {
                            vm.brief.set(list[i].teachingMethodStr.toString())
                            R.string.lesson_finish
                        }
                        else -> {
                            vm.brief.set(list[i].teachingMethodStr.toString())
                            R.string.lesson_will_on
                        }
                    }
                )
                itt.add(vm)
            }
        }
    }

    val content = ObservableField<String>()
    val date = ObservableField<String>()
    var type1 = 0    //1 自考   2 成考
    var type2 = 0   //1 本科   2 专科
    var scheduleId =""
    var startTime =""
    val teacherName = ObservableField<String>()
    val liveImgField = ObservableField<Any>()
    /**
     * This start value is a color int, not a drawable id. merge overwrites it with a drawable
     * resource for every row it builds.
     */
    val stateDrawable = ObservableField<Int>(Color.parseColor("#FFAF69"))
    val tag = ObservableField<Int>()
    val isLastVisible = ObservableField<Int>(View.VISIBLE)
    val brief = ObservableField<String>()

    /**
     * The adapter uses this layout id as the view type, so all schedule rows share one layout.
     */
    override fun getViewType(): Int = R.layout.item_recent_schdules
}
