/*
 * Binds Type3 rows: bindView casts the node content to Type3 and fills the text views, then
 * derives the action button's visibility, label and colors from operateType, and the peer-review
 * badge from each. Every visibility and color is set in both directions on each bind, so recycled
 * holders carry nothing over from an earlier row. The holder looks up its seven views once.
 */
package com.zennevex.online.model.study.exam.viewbinder

import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.SizeUtils
import com.flyco.roundview.RoundTextView
import com.github.elvivia.widget.java.treelist.TreeNode
import com.github.elvivia.widget.java.treelist.TreeViewBinder
import com.zennevex.online.R
import com.zennevex.online.model.study.LevelPosition
import com.zennevex.online.model.study.exam.bean.Type3

class Type3Binder : TreeViewBinder<Type3Binder.ViewHolder>() {

    override fun provideViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_study_exam_type3
    }

    override fun bindView(holder: ViewHolder, position: Int, node: TreeNode<*>) {
        holder.itemView.setPadding(SizeUtils.dp2px(14f), 0, SizeUtils.dp2px(14f), 0)
        (node.content as Type3).apply {
            holder.title.text = title
            // showSubTitle defaults to true, so the subtitle disappears only when a row passes
            // false; GONE also removes the space it takes.
            holder.subTitle.visibility = if (this.showSubTitle) View.VISIBLE else View.GONE
            holder.subTitle.text = subTitle
            holder.subTitle.setTextColor(titleHightColor)
            holder.score.text = score
            holder.state.text = status
            // Only operateType none hides the button; every other value, including unknown ones,
            // shows it.
            holder.view_rtv.visibility = if (operateType != Type3.none) View.VISIBLE else View.GONE
            // The checks run in order and unmatched values fall back to the work label; for
            // example, view (7) gets the check label, and none keeps the work label while hidden.
            holder.view_rtv.text = holder.itemView.context.getString(
                    if (operateType == Type3.workNoStart) R.string.my_study_exam_work_noStart
                    else if (operateType == Type3.work) R.string.my_study_exam_work
                    else if (operateType == Type3.exam) R.string.my_study_exam_exam
                    else if (operateType == Type3.each) R.string.my_study_exam_each
                    else if (operateType == Type3.view) R.string.my_study_exam_check
                    else R.string.my_study_exam_work)
            // work and exam share the primary color, workNoStart gets its own pair, and every
            // remaining value, such as each (6) or view (7), takes the last branch.
            if (operateType == Type3.work || operateType == Type3.exam) {
                holder.view_rtv.delegate.strokeColor = holder.itemView.context.getResources().getColor(R.color.colorPrimary)
                holder.view_rtv.setTextColor(holder.itemView.context.getResources().getColor(R.color.colorPrimary))
            } else if (operateType == Type3.workNoStart) {
                holder.view_rtv.delegate.strokeColor = Color.parseColor("#f2f5f6")
                holder.view_rtv.setTextColor(Color.parseColor("#8e8e93"))

            } else {
                holder.view_rtv.delegate.strokeColor = Color.parseColor("#00c000")
                holder.view_rtv.setTextColor(Color.parseColor("#00c000"))
            }
            // A bare each here is the Boolean property of the Type3 receiver, not the companion
            // constant.
            holder.each_rtv.visibility = if (each) View.VISIBLE else View.GONE       //可互评
            // Each bind sets a new listener that replaces the old one; it ignores the row and
            // always shows the same short tip.
            holder.each_rtv.setOnClickListener {
                val toast = Toast.makeText(holder.itemView.context, holder.itemView.context.getString(R.string.study_exam_each_tip), Toast.LENGTH_SHORT)
                toast.show()
            }
        }
        holder.line.visibility = if ((node.content as LevelPosition).isLastPosition) View.INVISIBLE else View.VISIBLE
    }

    class ViewHolder(rootView: View) : TreeViewBinder.ViewHolder(rootView) {
        val title: TextView = rootView.findViewById(R.id.title)
        val subTitle: TextView = rootView.findViewById(R.id.subTitle)
        val score: TextView = rootView.findViewById(R.id.score)
        val state: RoundTextView = rootView.findViewById(R.id.state)
        val each_rtv: RoundTextView = rootView.findViewById(R.id.each_rtv)
        val view_rtv: RoundTextView = rootView.findViewById(R.id.view_rtv)
        val line: View = rootView.findViewById(R.id.line)
    }
}
