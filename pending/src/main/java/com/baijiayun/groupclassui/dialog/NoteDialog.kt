package com.baijiayun.groupclassui.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.base.BaseDialogFragment
import com.baijiayun.liveuibase.utils.DisplayUtils
import com.baijiayun.liveuibase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder
import com.baijiayun.liveuibase.widgets.StateTextView

/**
 * Confirmation dialog with main text, an optional checkbox and negative/positive buttons;
 * configure the public fields before the view is created, because onViewCreated reads them only
 * once.
 */
class NoteDialog : BaseDialogFragment() {

    /**
     * Values other than 0 are copied into the window params in setWindowParams.
     */
    var dimAmount : Float = 0f // 背景的透明度，为 0 时不修改
    /**
     * For this and the other text fields, an empty string keeps the text from the layout.
     */
    var mainText = ""
    var assistantText = ""
    var negativeText = ""
    var positiveText = ""
    var hideCheckBox = false // 隐藏CheckBox的按钮
    var hideAssistantText = false // 隐藏checkbox右侧的文字
    var hideNegativeButton = false // 隐藏negative按钮
    /**
     * For this and the other color fields, 0 means unset, so a fully transparent color of
     * 0x00000000 cannot be applied through them.
     */
    var mainTextColor = 0 // 主要文字的颜色
    var assistantTextColor = 0  // checkbox右边文字的颜色
    var negativeTextColor = 0  // negative按钮文字的颜色
    var positiveTextColor = 0  // positive按钮文字的颜色
    var positiveBackgroundDrawable : Drawable? = null // positive按钮的背景
    var negativeBackgroundDrawable : Drawable? = null // negative按钮的背景
    var onNegativeClickListener: OnClickListener? = null
    var onPositiveClickListener: OnClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both click handlers run the listener first and then dismiss. Dismissing while allowing
        // state loss means a click after the host's state was saved does not throw.
        requireView().findViewById<StateTextView>(R.id.tvNegative).setOnClickListener {
            this.onNegativeClickListener?.onClick(this)
            this.dismissAllowingStateLoss()
        }
        requireView().findViewById<StateTextView>(R.id.tvPositive).setOnClickListener {
            // Only the positive path reports the checkbox state; the negative path leaves checked
            // at its default of null.
            this.onPositiveClickListener?.onClick(this, requireView().findViewById<CheckBox>(R.id.checkbox).isChecked)
            this.dismissAllowingStateLoss()
        }
        if (negativeText.isNotEmpty()) {
            requireView().findViewById<StateTextView>(R.id.tvNegative).text = negativeText
        }
        if (positiveText.isNotEmpty()) {
            requireView().findViewById<StateTextView>(R.id.tvPositive).text = positiveText
        }
        if (negativeTextColor != 0) {
            requireView().findViewById<StateTextView>(R.id.tvNegative).setTextColor(negativeTextColor)
        }
        if (positiveTextColor != 0) {
            requireView().findViewById<StateTextView>(R.id.tvPositive).setTextColor(positiveTextColor)
        }
        // This removes only the box drawable, so the checkbox text still shows.
        if (hideCheckBox) {
            // 隐藏CheckBox的按钮
            requireView().findViewById<CheckBox>(R.id.checkbox).buttonDrawable = null
        }
        // This hides the whole CheckBox view, so the box is hidden along with its text.
        if (hideAssistantText) {
            // 隐藏checkbox右侧的文字
            requireView().findViewById<CheckBox>(R.id.checkbox).visibility = View.GONE
        }
        if (hideNegativeButton) {
            // 隐藏negative按钮
            requireView().findViewById<StateTextView>(R.id.tvNegative).visibility = View.GONE
        }
        if (mainText.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tvMainText).text = mainText
        }
        if (assistantText.isNotEmpty()) {
            requireView().findViewById<CheckBox>(R.id.checkbox).text = assistantText
        }
        if (mainTextColor != 0) {
            requireView().findViewById<TextView>(R.id.tvMainText).setTextColor(mainTextColor)
        }
        if (assistantTextColor != 0) {
            requireView().findViewById<CheckBox>(R.id.checkbox).setTextColor(assistantTextColor)
        }
        positiveBackgroundDrawable?.let {
            // positive按钮的背景
            requireView().findViewById<StateTextView>(R.id.tvPositive).background = it
        }
        negativeBackgroundDrawable?.let {
            // negative按钮的背景
            requireView().findViewById<StateTextView>(R.id.tvNegative).background = it
        }
    }

    /**
     * Updates the positive label after creation. requireView throws if the view is not created yet
     * or was destroyed; an empty text is stored but leaves the label unchanged.
     */
    fun setText(text: String) {
        positiveText = text
        if (text.isNotEmpty()) {
            requireView().findViewById<StateTextView>(R.id.tvPositive).text = text
        }
    }


    override fun getLayout(): Int {
        return R.layout.bjysc_dialog_note
    }

    override fun initView(view: View) {
    }

    override fun onStart() {
        super.onStart()
        // Outside taps do not close the dialog, so it ends only through a button or other
        // dismissal.
        dialog?.setCanceledOnTouchOutside(false)
        // The window gets a themed solid background with the common corner radius and a 1dp
        // stroke, rebuilt on every onStart.
        dialog?.window?.setBackgroundDrawable(DrawableBuilder()
            .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(requireContext(),
                R.attr.base_theme_window_bg_color)).cornerRadius(requireContext().resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .strokeWidth(DisplayUtils.dip2px(requireContext(), 1F))
            .strokeColor(ContextCompat.getColor(requireContext(), R.color.bjysc_bg_stroke_10)).build())
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        // The size comes from fixed dimension resources, so long text must fit the container
        // height from the layout.
        windowParams.width = requireContext().resources.getDimensionPixelSize(R.dimen.bjy_base_common_dialog_container_width)
        windowParams.height = requireContext().resources.getDimensionPixelSize(R.dimen.bjy_base_common_dialog_container_height)
        windowParams.gravity = Gravity.CENTER
        if (dimAmount != 0f) {
            windowParams.dimAmount = dimAmount
        }
    }

    interface OnClickListener {
        /**
         * The checked argument defaults to null, so callers can tell a negative click (null) from
         * a positive one (true or false).
         */
        fun onClick(dialog: NoteDialog, checked: Boolean? = null)
    }
}
