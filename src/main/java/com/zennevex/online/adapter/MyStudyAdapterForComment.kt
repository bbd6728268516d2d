/*
 * Binds discussion items and reports clicks through mCallback, which the owner replaces; the
 * default does nothing. A click on the like view reports ITEM_TYPE_GOOD. The three other click
 * areas report ITEM_TYPE_ITEM after setting item.pointer to tell which area was hit: 0 for the
 * whole row, 1 for the discuss text and 2 for the person area. The title text then gets colors on
 * the marker words it contains.
 */
package com.zennevex.online.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.flyco.roundview.RoundLinearLayout
import com.zennevex.online.BR
import com.zennevex.online.R
import com.zennevex.online.StudyDiscussItem
import com.zennevex.online.view.csstextview.CSSTextView

class MyStudyAdapterForComment : CommonListAdapter<StudyDiscussItem>(R.layout.item_study_discuss) {

    /**
     * Receives the item's tid, a StudyDiscussItem type constant and the item itself.
     */
    var mCallback: (id: String, type: Int, t: Any?) -> Unit = { _, _, _ -> }

    override fun convert(helper: BindHolder, item: StudyDiscussItem) {
        helper.run {
            val binding = this.dataBinding ?: return
            binding.setVariable(BR.item, item)
            val lContain = helper.view.findViewById<CSSTextView>(R.id.tv_contain)
            val ivGood = helper.view.findViewById<TextView>(R.id.iv_good)
            val tvDiscuss = helper.view.findViewById<TextView>(R.id.tv_dissscuss)
            val llMan = helper.view.findViewById<LinearLayout>(R.id.ll_man)
            val rllItem = helper.view.findViewById<RoundLinearLayout>(R.id.rll_item)
            var drawable: Drawable
            // Both branches assign drawable and return that same object, so drawables and drawable
            // refer to one drawable.
            val drawables = if (item.isGood)
                binding.root.resources.getDrawable(R.mipmap.ic_study_comment_like_y).apply { drawable = this }
            else
                binding.root.resources.getDrawable(R.mipmap.ic_study_comment_like).apply { drawable = this }
            // setCompoundDrawables needs explicit bounds. Using minimumWidth for both sides makes
            // the icon a square.
            drawables.setBounds(0, 0, drawable.minimumWidth, drawable.minimumWidth)
            ivGood.setCompoundDrawables(drawables, null, null, null)
            ivGood.setOnClickListener({

                mCallback(item.tid, StudyDiscussItem.ITEM_TYPE_GOOD, item)
            })
            tvDiscuss.setOnClickListener {
                item.pointer = 1
                mCallback(item.tid, StudyDiscussItem.ITEM_TYPE_ITEM, item)
            }
            llMan.setOnClickListener {
                item.pointer = 2
                mCallback(item.tid, StudyDiscussItem.ITEM_TYPE_ITEM, item)
            }
            rllItem.setOnClickListener {
                item.pointer = 0
                mCallback(item.tid, StudyDiscussItem.ITEM_TYPE_ITEM, item)
            }
            // Each marker is colored only if the text contains it, so a title with neither "顶 "
            // nor "精 " gets only the teacher-join check.
            lContain.text = item.targetTitle
            if (!TextUtils.isEmpty(lContain.text)) {
                if (lContain.text.contains("顶 ")) {
                    lContain.setTextArrColor("顶 ", Color.parseColor("#ff4000"))
                }
                if (lContain.text.contains("精 ")) {
                    lContain.setTextArrColor("精 ", Color.parseColor("#ffA800"))
                }
                if (lContain.text.contains(binding.root.resources.getString(R.string.study_discuss_teacher_join))) {
                    lContain.setTextArrColor(binding.root.resources.getString(R.string.study_discuss_teacher_join), Color.parseColor("#0B99FF"))
                }
            }
            // Flushes the binding now, so the row shows this item before it is drawn instead of
            // after the next frame.
            binding.executePendingBindings()
        }
    }
}
