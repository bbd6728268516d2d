/*
 * Lists majors as a school name plus major name, with an exam-type label, and colours the row at
 * index red and all other rows black. Each row is a data-binding layout. onBindViewHolder sets the
 * binding's viewModel, position and eventHandler, so the layout can pass clicks to OnClickItem. A
 * null list gives zero rows.
 */
package com.zennevex.university.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zennevex.university.R
import com.zennevex.university.databinding.CourseProfessionBinding
import com.zennevex.university.model.data.MajorsEntity.Majors

class MyCourseMajorAdapter(
    private val list: List<Majors>?, private val index: Int,
    val click: OnClickItem
) : RecyclerView.Adapter<MyCourseMajorAdapter.VH>() {

    private lateinit var binding: CourseProfessionBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = DataBindingUtil.inflate<CourseProfessionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.course_profession, parent, false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Overwritten on every bind, so this field holds only the binding of the row bound last.
        binding = holder.binding
        val majors = list?.get(position)
        binding.viewModel = majors
        binding.position = position
        binding.eventHandler = click
        // For example, index 2 turns only the third row red; a negative index leaves every row
        // black.
        if (index == position) {
            binding.discipline.setTextColor(Color.RED)
        } else {
            binding.discipline.setTextColor(Color.BLACK)
        }
        binding.discipline.text = "${majors?.schoolName} ${majors?.majorName}"

        // examType 1 or 2 combined with level 1 or 2 selects one of four labels; any other
        // combination, or a null major, sets no label here.
        if (majors != null && majors.examType == 1 && majors.level == 1){
            binding.examType.text="自考本科"
        }
        if (majors != null && majors.examType == 1 && majors.level == 2){
            binding.examType.text="自考专科"
        }
        if (majors != null && majors.examType == 2 && majors.level == 1){
            binding.examType.text="成考本科"
        }
        if (majors != null && majors.examType == 2 && majors.level == 2){
            binding.examType.text="成考专科"
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    class VH(var binding: CourseProfessionBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Receives the row position and the major at that position, which may be null.
     */
    interface OnClickItem {
        fun onClickItem(position: Int, item: Majors?)
    }
}
