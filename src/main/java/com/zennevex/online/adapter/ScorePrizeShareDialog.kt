/*
 * Shows a prize dialog that fills the width and sits centered. It uses the bottom_dialog style
 * from the address-selector library's resources and a layout from this app. Touches outside and
 * the back key are both disabled, so only its two buttons close it. Either button dismisses the
 * dialog, and only the get button then runs call.
 */
package com.zennevex.online.adapter

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import chihane.jdaddressselector.R
import mlxy.utils.Dev

class ScorePrizeShareDialog(context: Context,val prize_type:Int,val call:()->Unit) : Dialog(context, R.style.bottom_dialog) {
    init {
        init(context)
    }

    private fun init(context: Context) {
        val contentView: View = View.inflate(
            context,
            com.zennevex.online.R.layout.item_prize_share_dialog,
            null
        )
        logic(contentView)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Adds a 40 dp margin, converted to pixels, on every side of the content.
        val margin = Dev.dp2px(context, 40f)
        params.setMargins(margin, margin, margin, margin)
        setContentView(contentView, params)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window!!.run {
            val lp = this.attributes
            // The window width is also set to MATCH_PARENT, so the content can fill the screen
            // minus its margins instead of shrinking to the style's width.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            this.attributes = lp
            this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            this.setGravity(Gravity.CENTER)
        }
    }

    private fun logic(contentView: View) {
        contentView.findViewById<View>(com.zennevex.online.R.id.close).setOnClickListener {
            dismiss()
        }
        contentView.findViewById<View>(com.zennevex.online.R.id.get).setOnClickListener {
            dismiss()
            call.invoke()
        }
        // A prize_type of 20 shows a prompt to share with friends; any other value points the user
        // to their orders.
        contentView.findViewById<TextView>(com.zennevex.online.R.id.title3).setText(if(prize_type == 20)"将你的好运分享给你的好友吧" else  "您可以在【我的换购】中查看订单")

    }
}
