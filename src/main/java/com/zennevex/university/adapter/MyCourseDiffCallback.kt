/*
 * Tells a list differ that two course entries are the same row when both courseId and termCode
 * match, and unchanged when equals holds.
 */
package com.zennevex.university.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zennevex.university.model.data.MyCourseEntity

object MyCourseDiffCallback : DiffUtil.ItemCallback<MyCourseEntity>() {
    override fun areItemsTheSame(oldItem: MyCourseEntity, newItem: MyCourseEntity): Boolean =
        oldItem.courseId == newItem.courseId && oldItem.termCode == newItem.termCode

    override fun areContentsTheSame(oldItem: MyCourseEntity, newItem: MyCourseEntity): Boolean = oldItem == newItem
}
