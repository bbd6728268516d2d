/*
 * Renders a third-level course-tree row in the same way as the level-two binder. Node content must
 * be both Level3 and LevelPosition. bindView sets the title, arrow and connector and records the
 * position, while onPaddingHeight adds a depth-based indent to the title.
 */
package com.zennevex.online.course.viewbinder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.github.elvivia.widget.java.treelist.TreeNode
import com.github.elvivia.widget.java.treelist.TreeViewBinder
import com.zennevex.online.R
import com.zennevex.online.course.bean.Level3
import com.zennevex.online.model.study.LevelPosition

class Level3Binder : TreeViewBinder<Level3Binder.ViewHolder>() {

    override fun provideViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_study_course_level3
    }

    override fun bindView(holder: ViewHolder, position: Int, node: TreeNode<*>) {
        holder.mArrow.rotation = if (node.isExpand) 90F else 0F
        holder.mTitle.text = (node.content as Level3).title
        // Only the final sibling loses its connector line, and its space is kept so the layout
        // does not shift.
        holder.line.visibility = if ((node.content as LevelPosition).isLastPosition) View.INVISIBLE else View.VISIBLE
        (node.content as LevelPosition).position = position
    }

    override fun onPaddingHeight(holder: ViewHolder, height: Int) {
        super.onPaddingHeight(holder, height)
        holder.itemView.setPadding(SizeUtils.dp2px(14F), 0, SizeUtils.dp2px(14F), 0)
        val lp = holder.mTitle.layoutParams as LinearLayout.LayoutParams
        // The indent grows by 8dp for each level, with one extra step, so height 2 gives 24dp. The
        // title's parent must be a LinearLayout for the cast to succeed.
        lp.setMargins(SizeUtils.dp2px(8F) * (height + 1), 0, 0, 0)
        // Setting the params again applies the changed margin to the title.
        holder.mTitle.layoutParams = lp
    }

    class ViewHolder(rootView: View) : TreeViewBinder.ViewHolder(rootView) {
        val mTitle: TextView = rootView.findViewById(R.id.mTitle)
        val mArrow: ImageView = rootView.findViewById(R.id.arrow)
        val line: View = rootView.findViewById(R.id.line)
    }

}
