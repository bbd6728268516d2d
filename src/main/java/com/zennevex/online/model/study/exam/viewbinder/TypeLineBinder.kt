/*
 * Binds TypeLine separator rows: bindView only reapplies 14 dp side padding and toggles the single
 * line view from the node's LevelPosition flag, because there is no row-specific content to read.
 */
package com.zennevex.online.model.study.exam.viewbinder

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.github.elvivia.widget.java.treelist.TreeNode
import com.github.elvivia.widget.java.treelist.TreeViewBinder
import com.zennevex.online.R
import com.zennevex.online.model.study.LevelPosition

class TypeLineBinder : TreeViewBinder<TypeLineBinder.ViewHolder>() {

    override fun provideViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_study_exam_line
    }

    override fun bindView(holder: ViewHolder, position: Int, node: TreeNode<*>) {
        holder.itemView.setPadding(SizeUtils.dp2px(14f), 0, SizeUtils.dp2px(14f), 0)
        // The cast goes only to LevelPosition, so any node content that extends it binds here; the
        // last row hides its line.
        holder.line.visibility = if ((node.content as LevelPosition).isLastPosition) View.INVISIBLE else View.VISIBLE
    }

    class ViewHolder(rootView: View) : TreeViewBinder.ViewHolder(rootView) {
        val line: View = rootView.findViewById(R.id.line)
    }
}
