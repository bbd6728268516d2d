/*
 * Shows the user's courses in a RecyclerView list: each row gives the course name and, when a
 * start date exists, its date range and a progress bar filled from finished against total
 * schedules. Rows come from a ListAdapter diffed by MyCourseDiffCallback. onCreateViewHolder
 * inflates the row and hands the click callback to the holder. onBindViewHolder stores the bound
 * entity on the holder before filling the views, so the holder's click listener reports the course
 * the row currently shows.
 */
package com.zennevex.university.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zennevex.university.R
import com.zennevex.university.listener.SingleClickListener
import com.zennevex.university.model.data.MyCourseEntity
import com.zennevex.university.widget.GradientProgress

class MyCourseAdapter(
    private val itemClick: (MyCourseEntity) -> Unit
) : ListAdapter<MyCourseEntity, MyCourseAdapter.CourseViewHolder>(MyCourseDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_course, parent, false)
        return CourseViewHolder(view, itemClick)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val item = getItem(position)
        holder.curItem = item
        holder.clUooc.visibility = View.VISIBLE
        holder.moocName.visibility = View.GONE
        holder.name.text = item.courseName
        // A null or blank startDate hides the whole group, so the period and the progress are
        // shown together or not at all.
        val hasStartDate = item.startDate.isNullOrBlank().not()
        // The divider shows on every row except the last; with 5 rows, positions 0 to 3 get it.
        holder.greyLine.visibility = if (position < itemCount - 1) View.VISIBLE else View.GONE
        if (hasStartDate) {
            holder.group.visibility = View.VISIBLE
            holder.period.text = "${item.startDate}至${item.endDate}"
            // A schedule count of zero sets the progress to 0 directly and skips the division.
            if (item.scheduleCount == 0) {
                holder.process.setProgressValue(0)
            } else {
                try {
                    // A null finished count counts as 0. For example, 3 finished of 8 gives 0.375,
                    // and 37.5 truncates to 37.
                    val sum = (item.finishedScheduleCount?.toFloat() ?: 0F) / (item.scheduleCount ?: 0)
                    holder.process.setProgressValue((sum * 100).toInt())
                } catch (e: Exception) {
                }
            }
            holder.processText.text = "${item.finishedScheduleCount}/${item.scheduleCount}"
        } else {
            holder.group.visibility = View.GONE
        }
    }

    class CourseViewHolder(
        itemView: View,
        val itemClick: (MyCourseEntity) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set in onBindViewHolder, so it is read only after at least one bind.
         */
        lateinit var curItem: MyCourseEntity
        val clUooc = itemView.findViewById<ConstraintLayout>(R.id.cl_uooc)
        val name = itemView.findViewById<TextView>(R.id.name)
        val group = itemView.findViewById<View>(R.id.group)
        val period = itemView.findViewById<TextView>(R.id.period)
        val process = itemView.findViewById<GradientProgress>(R.id.progress)
        val processText = itemView.findViewById<TextView>(R.id.process_text)
        val moocName = itemView.findViewById<TextView>(R.id.mooc_name)
        val greyLine = itemView.findViewById<View>(R.id.grey_line)

        init {
            // curItem is read at click time, so a recycled holder passes the entity from its
            // latest bind.
            itemView.setOnClickListener(SingleClickListener {
                itemClick.invoke(curItem)
            })
        }
    }
}
