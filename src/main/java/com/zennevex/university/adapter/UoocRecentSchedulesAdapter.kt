/*
 * Binds recent schedule entries to recycled list rows. Each row shows the course and schedule
 * names, the lecturer, a label built from exam type and level, a time range, and a status badge
 * worked out against the current clock. onCreateViewHolder inflates a row and gives the click
 * callback to the holder, whose listener reports whichever bean onBindViewHolder last stored
 * there. ListAdapter holds the list and compares items through RecentLessonDiffCallback.
 */
package com.zennevex.university.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zennevex.university.R
import com.zennevex.university.listener.SingleClickListener
import com.zennevex.university.model.data.UoocLesson
import com.zennevex.university.model.data.UoocRecentSchedules

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class UoocRecentSchedulesAdapter(private val itemClick: (UoocRecentSchedules.SchedulesBean) -> Unit)
    : ListAdapter<UoocRecentSchedules.SchedulesBean, UoocRecentSchedulesAdapter.LessonViewHolder>(RecentLessonDiffCallback) {

    /**
     * Holders are reused for different positions, so every view here is rewritten on each bind.
     */
    class LessonViewHolder(itemView: View, val itemClick: (UoocRecentSchedules.SchedulesBean) -> Unit) : RecyclerView.ViewHolder(itemView) {
        /**
         * Reassigned on every bind, so a click always reports the item the row currently shows.
         */
        lateinit var curItem: UoocRecentSchedules.SchedulesBean
        val name: TextView = itemView.findViewById(R.id.name)
        val tvTeacher: TextView = itemView.findViewById(R.id.tv_teacher)
        val tvCourseType: TextView = itemView.findViewById(R.id.course_type)
        val date: TextView = itemView.findViewById(R.id.start_date)
        val lessonState: TextView = itemView.findViewById(R.id.lesson_state)
        val attendanceState: ImageView = itemView.findViewById(R.id.iv_attendance_state)


        init {
            itemView.setOnClickListener(SingleClickListener {
                itemClick.invoke(curItem)
            })
        }
    }

    /**
     * The parent is passed only for layout parameters; attachToRoot is false because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_recent_schedules_old, parent, false)
        return LessonViewHolder(view, itemClick)
    }

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        val lesson = getItem(position)
        holder.curItem = lesson
        holder.name.text = "${lesson.courseName} ${lesson.scheduleName}"

        holder.tvTeacher.text = lesson.lecturerName
        // Null or unknown codes become empty strings, so examType 1 with level 2 gives "自考专科" and
        // nulls for both give an empty label.
        val examType = lesson.examType
            ?.let {
                when (it) {
                    1 -> "自考"
                    2 -> "成考"
                    else -> ""
                }
            }.orEmpty()
        val level = lesson.level?.let {
            when (it) {
                1 -> "本科"
                2 -> "专科"
                else -> ""
            }
        }.orEmpty()
        holder.tvCourseType.text = examType + level

        // 格式化日期
        val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // The three formats and the calendars are created anew on every bind.
        val targetFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        val onlyTimeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        // 解析开始时间和结束时间
        val startDate: Date = originalFormat.parse(lesson.startTime)
        val startCalendar = Calendar.getInstance()
        startCalendar.time = startDate
        val endDate: Date = originalFormat.parse(lesson.endTime)
        val endCalendar = Calendar.getInstance()
        endCalendar.time = startDate
        // 获取当前时间
        val currentTime = Date()
        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = currentTime

        // 获取开始时间的日期
        val startDay = startCalendar[Calendar.DAY_OF_MONTH]
        val startMonth = startCalendar[Calendar.MONTH]

        // 格式化开始时间和结束时间
        var timeRangeString: String
        // Month and day of the start are compared with the current ones. A match shows "今天
        // 09:00~10:30"; otherwise the start's month and day come first, with the end time only, as
        // in "MM-dd 09:00~10:30".
        if (startMonth == currentCalendar[Calendar.MONTH] && startDay == currentCalendar[Calendar.DAY_OF_MONTH]) {
            timeRangeString = "今天 ${onlyTimeFormat.format(startDate)}~${onlyTimeFormat.format(
                endDate
            )}"
        }  else {
            timeRangeString = targetFormat.format(startDate) +  "~" + onlyTimeFormat.format(endDate)
        }

        // Debug output of the computed range and the current time.
        Log.d("wzy", "onBindViewHolder: timeRangeString = $timeRangeString")
        holder.date.text = timeRangeString

        Log.d("wzy", "onBindViewHolder: currentTime = ${originalFormat.format(currentTime)}")
        // The state is chosen here, and the when below maps it to a label.
        var state = 0 // 0未开始 1进行中 2已结束
        val resources = holder.itemView.context.resources
        // Strictly before the start gives 0, strictly after the end gives 2, and anything from
        // start to end inclusive gives 1, with a matching background for each.
        val drawable = if (currentTime.before(startDate)) {
            state = 0
            resources.getDrawable(R.drawable.shape_background_lesson_before_old)
        } else if (currentTime.after(endDate)) {
            state = 2
            resources.getDrawable(R.drawable.shape_background_lesson_finish_old)
        } else {
            state = 1
            resources.getDrawable(R.drawable.shape_background_studying_old)
        }
        holder.lessonState.background = drawable

        // The attendance icon is hidden unless the lesson has finished.
        holder.attendanceState.visibility = View.GONE
        // The finished branch also reveals the attendance icon that was hidden just above. This
        // reset matters because a recycled row could otherwise keep the icon from an earlier
        // finished lesson.
        holder.lessonState.text = when(state)
        {
            UoocLesson.STATE_WILL_ON -> holder.lessonState.context.getString(R.string.lesson_will_on)
            UoocLesson.STATE_ON -> holder.lessonState.context.getString(R.string.lesson_on)
            UoocLesson.STATE_FINISH -> {
                holder.attendanceState.visibility = View.VISIBLE
                holder.lessonState.context.getString(R.string.lesson_finish)
            }
            else -> holder.lessonState.context.getString(R.string.lesson_will_on)
        }
        // The image is set from attendFlag in every state, even while the icon is hidden.
        holder.attendanceState.setImageResource(if (lesson.attendFlag) R.drawable.yichuqing_icon else R.drawable.weijchuqing_icon)
    }

}
