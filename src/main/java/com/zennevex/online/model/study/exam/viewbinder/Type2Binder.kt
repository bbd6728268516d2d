/*
 * Binds Type2 rows: bindView casts the node content to Type2 to fill the title, subtitle, subtitle
 * color and status, then uses its LevelPosition flag for the divider. The holder looks up its four
 * views once, when it is created.
 */
package com.zennevex.online.model.study.exam.viewbinder

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.flyco.roundview.RoundTextView
import com.github.elvivia.widget.java.treelist.TreeNode
import com.github.elvivia.widget.java.treelist.TreeViewBinder
import com.zennevex.online.R
import com.zennevex.online.model.study.LevelPosition
import com.zennevex.online.model.study.exam.bean.Type2

class Type2Binder : TreeViewBinder<Type2Binder.ViewHolder>() {

    override fun provideViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_study_exam_type2
    }

    override fun bindView(holder: ViewHolder, position: Int, node: TreeNode<*>) {
        // Horizontal padding of 14 dp on both sides, converted with SizeUtils, is reapplied on
        // every bind; top and bottom padding stay 0.
        holder.itemView.setPadding(SizeUtils.dp2px(14f), 0, SizeUtils.dp2px(14f), 0)
        (node.content as Type2).apply {
            holder.title.text = title
            holder.subTitle.text = subTitle
            holder.subTitle.setTextColor(titleHightColor)
            holder.state.text = status
        }
        // Only the last row hides the divider; every other row shows it, which also resets
        // recycled holders.
        holder.line.visibility = if ((node.content as LevelPosition).isLastPosition) View.INVISIBLE else View.VISIBLE
    }

    class ViewHolder(rootView: View) : TreeViewBinder.ViewHolder(rootView) {
        val title: TextView = rootView.findViewById(R.id.title)
        val subTitle: TextView = rootView.findViewById(R.id.subTitle)
        val state: RoundTextView = rootView.findViewById(R.id.state)
        val line: View = rootView.findViewById(R.id.line)
    }
}
