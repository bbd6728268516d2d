/*
 * Binds Type1 rows: the tree view asks provideViewHolder for a holder over the layout from
 * getLayoutId, then calls bindView for each node. bindView reads the node's Type1 content and its
 * LevelPosition flags to set the title, the arrow and the connector lines.
 */
package com.zennevex.online.model.study.exam.viewbinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.github.elvivia.widget.java.treelist.TreeNode
import com.github.elvivia.widget.java.treelist.TreeViewBinder
import com.zennevex.online.R
import com.zennevex.online.model.study.LevelPosition
import com.zennevex.online.model.study.exam.bean.Type1

class Type1Binder : TreeViewBinder<Type1Binder.ViewHolder>() {

    override fun provideViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_study_exam_type1
    }

    override fun bindView(holder: ViewHolder, position: Int, node: TreeNode<*>) {
        // Expanded nodes turn the arrow 90 degrees and collapsed ones reset it to 0, so a recycled
        // holder never keeps an old angle.
        holder.mArrow.rotation = (if (node.isExpand) 90 else 0).toFloat()
        holder.itemView.setPadding(SizeUtils.dp2px(14f), 0, SizeUtils.dp2px(14f), 0)
        holder.mTitle.text = (node.content as Type1).title
        // The first row hides its top line and the last row hides its bottom line; both branches
        // are set on every bind.
        holder.mTopLine.visibility = if ((node.content as LevelPosition).isFirstPosition) View.INVISIBLE else View.VISIBLE
        holder.mBottomLine.visibility = if ((node.content as LevelPosition).isLastPosition) View.INVISIBLE else View.VISIBLE
    }

    class ViewHolder(rootView: View) : TreeViewBinder.ViewHolder(rootView) {
        val mTopLine: View = rootView.findViewById(R.id.mTopLine)
        val mBottomLine: View = rootView.findViewById(R.id.line)
        val mTitle: TextView = rootView.findViewById(R.id.mTitle)
        val mArrow: ImageView = rootView.findViewById(R.id.arrow)
    }
}
