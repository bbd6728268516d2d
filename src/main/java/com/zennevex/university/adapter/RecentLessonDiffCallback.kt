/*
 * Tells DiffUtil how recent schedule entries compare. Two items count as the same when they are
 * equal objects, and their contents count as the same when their scheduleId values match.
 */
package com.zennevex.university.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zennevex.university.model.data.UoocRecentSchedules

object RecentLessonDiffCallback : DiffUtil.ItemCallback<UoocRecentSchedules.SchedulesBean>() {

    override fun areItemsTheSame(
        oldItem: UoocRecentSchedules.SchedulesBean,
        newItem: UoocRecentSchedules.SchedulesBean
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: UoocRecentSchedules.SchedulesBean,
        newItem: UoocRecentSchedules.SchedulesBean
    ): Boolean = oldItem.scheduleId == newItem.scheduleId
}
