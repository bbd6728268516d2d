/*
 * Renders the leaf rows of the course tree, one row per lesson item. bindView reads the node
 * content as LevelPosition for the connector line and the stored position. It also reads the
 * content as LevelContent, whose type selects which sub-object (video, discuss, pdf, exam or text)
 * supplies the mission flag and title, and for video and exam also the completion icon.
 * onPaddingHeight indents the text column by depth.
 */
package com.zennevex.online.course.viewbinder

import android.graphics.Color
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.flyco.roundview.RoundTextView
import com.github.elvivia.widget.java.treelist.TreeNode
import com.github.elvivia.widget.java.treelist.TreeViewBinder
import com.zennevex.online.R
import com.zennevex.online.course.bean.LevelContent
import com.zennevex.online.model.study.LevelPosition

class LevelContentBinder : TreeViewBinder<LevelContentBinder.ViewHolder>() {

    override fun provideViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_study_course_level_content
    }

    override fun bindView(holder: ViewHolder, position: Int, node: TreeNode<*>) {
        // This follows the same last-sibling rule as the level binders: the line is hidden under
        // the final row but keeps its space.
        holder.line.visibility = if ((node.content as LevelPosition).isLastPosition) View.INVISIBLE else View.VISIBLE
        (node.content as LevelPosition).position = position
        val levelContent = node.content as LevelContent
        val type = levelContent.type
        // The type selects exactly one branch. For a type outside these five, only the line and
        // position are updated, and the reused holder keeps its earlier icon, labels and title.
        if (type == LevelContent.TYPE_VIDEO) {
            holder.mCompleteIcon.visibility = View.VISIBLE
            // A playing video shows the playing icon instead of a completion state.
            if (levelContent.video.isPlaying) {
                holder.mCompleteIcon.setImageResource(R.mipmap.ic_study_video_playing)
                // The "anim" tag acts as a one-shot flag. It is cleared before the animation
                // starts, so rebinding the same holder while the video plays does not replay the
                // pop.
                if (holder.mCompleteIcon.tag == "anim") {
                    holder.mCompleteIcon.tag = null
                    // The icon starts at 70% size and overshoots back to full size over 300 ms.
                    holder.mCompleteIcon.scaleX = 0.7f
                    holder.mCompleteIcon.scaleY = 0.7f
                    holder.mCompleteIcon.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setInterpolator(OvershootInterpolator())
                        .setDuration(300)
                        .start()
                }
            } else {
                // When the video is not playing, the icon shows whether it has been completed.
                holder.mCompleteIcon.setImageResource(if (levelContent.video.isComplete) R.mipmap.ic_study_course_complete else R.mipmap.ic_study_course_un_complete)
            }
            // Video, discuss, pdf and text labels all use the primary color, and only the exam
            // label uses a hard-coded color instead.
            holder.mItemLabel.delegate.backgroundColor = holder.itemView.context.resources.getColor(R.color.colorPrimary)
            holder.mItemLabel.text = holder.itemView.context.getString(R.string.my_study_label_video)
            holder.mMissionLabel.visibility = if (levelContent.video.isMission) View.VISIBLE else View.GONE
            holder.mTitle.text = levelContent.video.title
        } else if (type == LevelContent.TYPE_DISCUSS) {
            // Discussions have no completion state, and INVISIBLE keeps the label and title
            // aligned with rows that do show the icon.
            holder.mCompleteIcon.visibility = View.INVISIBLE
            holder.mItemLabel.delegate.backgroundColor = holder.itemView.context.resources.getColor(R.color.colorPrimary)
            holder.mItemLabel.text = holder.itemView.context.getString(R.string.my_study_label_discuss)
            holder.mMissionLabel.visibility = if (levelContent.discuss.isMission) View.VISIBLE else View.GONE
            holder.mTitle.text = levelContent.discuss.title
        } else if (type == LevelContent.TYPE_PDF) {
            holder.mCompleteIcon.visibility = View.INVISIBLE
            holder.mItemLabel.delegate.backgroundColor = holder.itemView.context.resources.getColor(R.color.colorPrimary)
            holder.mItemLabel.text = holder.itemView.context.getString(R.string.my_study_label_pdf)
            holder.mMissionLabel.visibility = if (levelContent.pdf.isMission) View.VISIBLE else View.GONE
            // PDF and text rows show a fixed string resource as their title instead of a per-item
            // title.
            holder.mTitle.text = holder.itemView.context.getString(R.string.my_study_label_class_pdf)
        } else if (type == LevelContent.TYPE_EXAMINE) {
            holder.mCompleteIcon.visibility = View.VISIBLE
            // Exams show their completion state directly and have no playing state.
            holder.mCompleteIcon.setImageResource(if (levelContent.exam.isComplete) R.mipmap.ic_study_course_complete else R.mipmap.ic_study_course_un_complete)
            holder.mItemLabel.delegate.backgroundColor = Color.parseColor("#ff4040")
            holder.mItemLabel.text = holder.itemView.context.getString(R.string.my_study_label_exam)
            holder.mMissionLabel.visibility = if (levelContent.exam.isMission) View.VISIBLE else View.GONE
            holder.mTitle.text = levelContent.exam.title
        } else if (type == LevelContent.TYPE_TEXT) {
            holder.mCompleteIcon.visibility = View.INVISIBLE
            holder.mItemLabel.delegate.backgroundColor = holder.itemView.context.resources.getColor(R.color.colorPrimary)
            holder.mItemLabel.text = holder.itemView.context.getString(R.string.my_study_label_text)
            holder.mMissionLabel.visibility = if (levelContent.text.isMission) View.VISIBLE else View.GONE
            holder.mTitle.text = holder.itemView.context.getString(R.string.my_study_label_class_text)
        }
    }

    override fun onPaddingHeight(holder: ViewHolder, height: Int) {
        super.onPaddingHeight(holder, height)
        holder.itemView.setPadding(SizeUtils.dp2px(14F), 0, SizeUtils.dp2px(14F), 0)
        // Unlike the title margin in the level binders, this padding is 8dp times depth with no
        // extra step, so depth 0 gives no padding and depth 3 gives 24dp.
        holder.mRightContent.setPadding(SizeUtils.dp2px(8F) * height, 0, 0, 0)
    }


    /**
     * Each child view is looked up once per inflated row, so bindView can reuse the references
     * when the row is recycled.
     */
    class ViewHolder(rootView: View) : TreeViewBinder.ViewHolder(rootView) {
        val mTitle: TextView = rootView.findViewById(R.id.mTitle)
        val mCompleteIcon: ImageView = rootView.findViewById(R.id.mCompleteIcon)
        val mItemLabel: RoundTextView = rootView.findViewById(R.id.mItemLabel)
        val mMissionLabel: RoundTextView = rootView.findViewById(R.id.mMissionLabel)
        val mRightContent: LinearLayout = rootView.findViewById(R.id.mRightContent)
        val line: View = rootView.findViewById(R.id.line)

    }

}
