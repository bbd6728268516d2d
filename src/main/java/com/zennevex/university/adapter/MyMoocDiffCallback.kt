/*
 * Tells a list differ that two schedule entries are one row when their ids match, and redraws it
 * only if name or exam_score differ.
 */
package com.zennevex.university.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zennevex.online.api.request.ScheduleListRequest.Data

object MyMoocDiffCallback : DiffUtil.ItemCallback<Data>() {
    override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean =
        oldItem.name == newItem.name && oldItem.exam_score == newItem.exam_score
}
