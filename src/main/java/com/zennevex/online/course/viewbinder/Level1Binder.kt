/*
 * Renders a top-level course-tree row for a TreeViewBinder-based tree list. getLayoutId supplies
 * the row layout, provideViewHolder wraps the inflated view, and bindView fills the row from the
 * node's content. That content is read both as Level1 and as LevelPosition, so it must be both,
 * and on every bind bindView writes the row's adapter position back into it.
 */
package com.zennevex.online.course.viewbinder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.flyco.roundview.RoundTextView
import com.github.elvivia.widget.java.treelist.TreeNode
import com.github.elvivia.widget.java.treelist.TreeViewBinder
import com.zennevex.online.R
import com.zennevex.online.course.bean.Level1
import com.zennevex.online.model.study.LevelPosition

class Level1Binder : TreeViewBinder<Level1Binder.ViewHolder>() {

    override fun provideViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }


    override fun getLayoutId(): Int {
        return R.layout.item_study_course_level1
    }

    override fun bindView(holder: ViewHolder, position: Int, node: TreeNode<*>) {
        // The arrow points down (90 degrees) while the node is expanded and stays at 0 while it is
        // collapsed.
        holder.mArrow.rotation = if (node.isExpand) 90F else 0F
        val data = node.content as Level1
        holder.mTitle.text = data.title
        // INVISIBLE rather than GONE keeps the connector's space, so rows stay aligned when the
        // first row's top line or the last row's bottom line is hidden.
        holder.mTopLine.visibility = if ((node.content as LevelPosition).isFirstPosition) View.INVISIBLE else View.VISIBLE
        holder.mBottomLine.visibility = if ((node.content as LevelPosition).isLastPosition) View.INVISIBLE else View.VISIBLE
        (node.content as LevelPosition).position = position
        holder.payLayout.visibility = if (data.coursePay) View.VISIBLE else View.GONE
        holder.tryView.visibility = if (data.isTryView) View.VISIBLE else View.GONE
        // The lock icon and the try tag are exclusive, so exactly one of them shows for any row.
        holder.lockIv.visibility = if (data.isTryView) View.GONE else View.VISIBLE
    }

    override fun onPaddingHeight(holder: ViewHolder, height: Int) {
        super.onPaddingHeight(holder, height)
        // Replaces any padding already on the row with 14dp left and right and none vertically,
        // whatever depth is passed in.
        holder.itemView.setPadding(SizeUtils.dp2px(14F), 0, SizeUtils.dp2px(14F), 0)
    }


    class ViewHolder(rootView: View) : TreeViewBinder.ViewHolder(rootView) {
        val mTopLine: View = rootView.findViewById(R.id.mTopLine)
        val mBottomLine: View = rootView.findViewById(R.id.line)
        val mTitle: TextView = rootView.findViewById(R.id.mTitle)
        val mArrow: ImageView = rootView.findViewById(R.id.arrow)
        val payLayout: FrameLayout = rootView.findViewById(R.id.payLayout)
        val tryView: RoundTextView = rootView.findViewById(R.id.tryView)
        val lockIv: ImageView = rootView.findViewById(R.id.lockIv)
    }

}
