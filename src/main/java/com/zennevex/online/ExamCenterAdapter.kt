/*
 * Binds exam questions of four kinds into list rows: single choice or judgment, multiple choice,
 * fill-in and subjective. init registers a layout for each item type, and convert branches on the
 * holder's view type. Each bind rebuilds the row's option or blank views from the model. It then
 * wires listeners that write the user's picks and text straight back into the same item objects,
 * so those fields hold the answer state. Image picking goes through the assignable
 * imageSelCallback, and after the per-type work the item is also handed to the row's data binding.
 */
package com.zennevex.online

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.coorchice.library.SuperTextView
import com.github.elvivia.utils.ext.addSoftkeyboardNext
import com.github.elvivia.utils.ext.show
import com.github.elvivia.utils.ext.toast
import com.github.elvivia.utils.ext.zoom
import com.github.elvivia.utils.java.TextWatchAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.zennevex.online.StudyExamCenterItem.AttachItem
import com.zennevex.online.StudyExamCenterItem.Companion.ITEM_TYPE_FILL
import com.zennevex.online.StudyExamCenterItem.Companion.ITEM_TYPE_MULTIPLE
import com.zennevex.online.StudyExamCenterItem.Companion.ITEM_TYPE_SINGLE
import com.zennevex.online.StudyExamCenterItem.Companion.ITEM_TYPE_SUBJECT
import com.zennevex.online.StudyExamCenterItem.Fill
import com.zennevex.online.StudyExamCenterItem.Multiple
import com.zennevex.online.StudyExamCenterItem.Single
import com.zennevex.online.StudyExamCenterItem.Subject
import com.zennevex.online.adapter.CommonListAdapter
import com.zennevex.online.view.ExamCenterRichView
import java.io.File

/**
 * Items must be the StudyExamCenterItem type that matches their item type, because convert casts
 * them without checking.
 */
class ExamCenterAdapter : CommonMulListAdapter<MultiItemEntity>() {

    /**
     * Each question kind gets its own row layout, and convert later tells them apart by the same
     * four type constants.
     */
    init {
        addItemType(ITEM_TYPE_SINGLE, R.layout.item_exam_center_single_select)
        addItemType(ITEM_TYPE_MULTIPLE, R.layout.item_exam_center_multiple_select)
        addItemType(ITEM_TYPE_FILL, R.layout.item_exam_center_fill_select)
        addItemType(ITEM_TYPE_SUBJECT, R.layout.item_exam_center_subject_select)
    }

    override fun convert(helper: CommonMulListAdapter.BindHolder, item: MultiItemEntity) {

        // A holder without a binding is left unbound, so neither the per-type views nor BR.item
        // are set for it.
        val dataBinding = helper.dataBinding ?: return

        when (helper.itemViewType) {
            ITEM_TYPE_SINGLE -> {//单选，判断
                val single = item as Single
                // The badge shows the single-choice label only when type equals Single.single; any
                // other type value is labelled as a judgment question.
                helper.getView<SuperTextView>(R.id.flag).text = dataBinding.root.resources.getString(if (single.type == Single.single) {
                    R.string.my_study_exam_question_single
                } else {
                    R.string.my_study_exam_question_judgment
                })
                val view = helper.getView<LinearLayout>(R.id.contentLayout)
                // Recycled holders still carry the option rows of the question they showed before,
                // so the rows are cleared first to avoid stacking options from two questions.
                view.removeAllViews()
                //设置选项
                for (nextInt in single.options.indices) {
                    val options: View = View.inflate(view.context, R.layout.item_study_exam_single_single, null)
                    val content = options.findViewById<ExamCenterRichView>(R.id.content)
                    val btn = options.findViewById<RadioButton>(R.id.btn)
                    content.setHtml(single.options[nextInt].content)
                    content.setPadding(0, 0, SizeUtils.dp2px(10f), 0)
                    // Selection state is restored from the model's sel flags, so a row scrolled
                    // back into view shows the earlier pick.
                    options.isSelected = single.options[nextInt].sel

                    // The handler deselects every row and then marks only the tapped one. It then
                    // sets sel from the row's current child index, not the loop index. Example:
                    // with four options, tapping the third gives index 2 and sel flags false,
                    // false, true, false.
                    val itemClick = {

                        for (nextInt in 0 until view.childCount) {
                            view.getChildAt(nextInt).isSelected = false
                        }
                        options.isSelected = true

                        //清空掉原始所有选项
                        for ((index, value) in single.options.withIndex()) {
                            value.sel = index == view.indexOfChild(options)

                        }
                    }
                    // Outside analysis mode both the row and its radio button run the same
                    // handler, and the label comes from letterArr by position. In analysis mode
                    // nothing is clickable and the label is the option's own key.
                    if (!single.analysisMode) {

                        options.setOnClickListener {
                            itemClick()
                        }
                        btn.setOnClickListener {
                            itemClick()
                        }
                        btn.text = letterArr[nextInt]
                    } else {
                        btn.setText(single.options[nextInt].key)
                    }
                    // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, so each option
                    // spans the row and grows with its content.
                    view.addView(options, LinearLayout.LayoutParams(-1, -2))
                }
                helper.getView<ExamCenterRichView>(R.id.content).setHtml(single.title)
                helper.getView<ExamCenterRichView>(R.id.content).intercept(true)
                helper.getView<ExamCenterRichView>(R.id.content).preview(true)

                // The user's answer, the correct answer and the analysis are filled for every
                // single or judgment row, whatever the mode; their visibility is not set here.
                val youAnswer = helper.getView<ExamCenterRichView>(R.id.youAnswer)
                val rightAnswer = helper.getView<ExamCenterRichView>(R.id.rightAnswer)
                val answerAnalytics = helper.getView<ExamCenterRichView>(R.id.answerAnalytics)
                youAnswer.setHtml(single.youAnswer)
                rightAnswer.setHtml(single.rightAnswer)
                answerAnalytics.setHtml(single.answerAnalytics)

                youAnswer.intercept(true)
                rightAnswer.intercept(true)
                answerAnalytics.intercept(true)
            }
            // Multiple choice reuses the single-choice row pattern but with its own option layout
            // and a toggling handler.
            ITEM_TYPE_MULTIPLE -> {//多选
                val multiple = item as Multiple
                val view = helper.getView<LinearLayout>(R.id.contentLayout)
                view.removeAllViews()
                //设置选项
                for (nextInt in multiple.options.indices) {
                    val options: View = View.inflate(view.context, R.layout.item_study_exam_single_multiple, null)
                    val content = options.findViewById<ExamCenterRichView>(R.id.content)
                    val btn = options.findViewById<RadioButton>(R.id.btn)
                    content.setHtml(multiple.options[nextInt].content)
                    content.setPadding(0, 0, SizeUtils.dp2px(10f), 0)
                    options.setSelected(multiple.options[nextInt].sel)

                    // Each tap flips only the tapped row and copies the new state into its own
                    // option. Example: sel flags true, false, false, then a tap on the second row
                    // gives true, true, false.
                    val itemClick = {

                        options.isSelected = !options.isSelected
                        multiple.options[view.indexOfChild(options)].sel = options.isSelected
                    }

                    // As with single choice, analysis mode leaves the options inert and labels
                    // them with their keys instead of letters.
                    if (!multiple.analysisMode) {
                        options.setOnClickListener {
                            itemClick()
                        }
                        btn.setOnClickListener {
                            itemClick()
                        }
                        btn.text = letterArr[nextInt]
                    } else {
                        btn.text = multiple.options[nextInt].key
                    }
                    view.addView(options, LinearLayout.LayoutParams(-1, -2))
                }
                helper.getView<ExamCenterRichView>(R.id.content).setHtml(multiple.title)
                helper.getView<ExamCenterRichView>(R.id.content).intercept(true)
                helper.getView<ExamCenterRichView>(R.id.content).preview(true)

                val youAnswer = helper.getView<ExamCenterRichView>(R.id.youAnswer)
                val rightAnswer = helper.getView<ExamCenterRichView>(R.id.rightAnswer)
                val answerAnalytics = helper.getView<ExamCenterRichView>(R.id.answerAnalytics)
                youAnswer.setHtml(multiple.youAnswer)
                rightAnswer.setHtml(multiple.rightAnswer)
                answerAnalytics.setHtml(multiple.answerAnalytics)

                youAnswer.intercept(true)
                rightAnswer.intercept(true)
                answerAnalytics.intercept(true)
            }
            // Fill-in questions get one input row per entry in fill.fills, each able to carry text
            // and an image.
            ITEM_TYPE_FILL -> {
                val fill = item as Fill
                val view = helper.getView<LinearLayout>(R.id.contentLayout)
                view.removeAllViews()
                val fillItemsView = ArrayList<EditText>()
                for (nextInt in 0 until fill.fills.size) {
                    val options: View = View.inflate(view.context, R.layout.item_exam_center_fill_item, null)
                    val editText = options.findViewById<EditText>(R.id.input)
                    val imageView = options.findViewById<ImageView>(R.id.img)
                    val addImage = options.findViewById<View>(R.id.mAddImageForFill)
                    // The hint is numbered from one, so the first blank (index 0) is shown as
                    // number 1.
                    editText.setHint(String.format(options.context.getString(R.string.my_study_exam_center_fill_hint), nextInt + 1))
                    editText.id = nextInt
                    // The previous watcher kept in the tag is removed before setText. The text is
                    // restored before the new watcher is attached, so the restore itself is not
                    // reported to onChange.
                    if (editText.tag is TextWatchAdapter) {
                        val textWatchAdapter = editText.tag as TextWatchAdapter
                        editText.removeTextChangedListener(textWatchAdapter)
                    }
                    editText.setText(fill.fills[nextInt].content)
                    val textWatchAdapter = object : TextWatchAdapter() {
                        override fun onChange(text: String) {
                            // The lambda captures this blank's index, so typing updates only
                            // fill.fills at that index.
                            fill.fills[nextInt].content = text
                        }
                    }
                    editText.addTextChangedListener(textWatchAdapter)
                    // The watcher is stored in the tag so a later bind of this EditText can find
                    // and detach it.
                    editText.tag = textWatchAdapter
                    fillItemsView.add(editText)
                    addImage.setOnClickListener {
                        Log.e("dllm", "imagePicker mAddImageForFill")
                        // The picker receives the blank object itself, the tapped view and the
                        // holder's adapter position, and can use them to attach an image and
                        // refresh the row.
                        imageSelCallback(fill.fills[nextInt], it, helper.adapterPosition)
                    }
                    // A blank with an image shows it; otherwise the add placeholder marks where to
                    // tap.
                    if (fill.fills[nextInt].image != null) {
                        imageView.show(fill.fills[nextInt].image)
                    } else
                        imageView.setImageResource(R.mipmap.ic_study_launch_add)
                    view.addView(options, LinearLayout.LayoutParams(-1, -2))
                }
                // The blanks are passed in order, with an empty block, to addSoftkeyboardNext.
                dataBinding.root.context.addSoftkeyboardNext(fillItemsView) {

                }
                helper.getView<ExamCenterRichView>(R.id.content).setHtml(fill.title)

                helper.getView<ExamCenterRichView>(R.id.content).preview(true)

                val youAnswer = helper.getView<ExamCenterRichView>(R.id.youAnswer)
                val rightAnswer = helper.getView<ExamCenterRichView>(R.id.rightAnswer)
                val answerAnalytics = helper.getView<ExamCenterRichView>(R.id.answerAnalytics)
                youAnswer.setHtml(fill.youAnswer)
                rightAnswer.setHtml(fill.rightAnswer)
                answerAnalytics.setHtml(fill.answerAnalytics)

                youAnswer.intercept(true)
                rightAnswer.intercept(true)
                answerAnalytics.intercept(true)
            }
            ITEM_TYPE_SUBJECT -> {
                val subject = item as Subject

                // tName is recomputed on every bind from type. Explain, ask and expression types
                // map to their own labels, and any other type falls back to the explain label.
                subject.tName = when (subject.type) {
                    Subject.SUBJECT_EXPLAIN -> {
                        dataBinding.root.resources.getString(R.string.my_study_exam_question_subject_explain)
                    }
                    Subject.SUBJECT_ASK -> {
                        dataBinding.root.resources.getString(R.string.my_study_exam_question_subject_ask)
                    }
                    Subject.ITEM_TYPE_EXPRESSION -> {
                        dataBinding.root.resources.getString(R.string.my_study_exam_question_subject_say)
                    }
                    else -> {
                        dataBinding.root.resources.getString(R.string.my_study_exam_question_subject_explain)
                    }
                }
                var title = helper.getView<ExamCenterRichView>(R.id.content)
                title.setHtml(subject.title)
                title.intercept(true)
                title.preview(true)

                var contentInput = helper.getView<EditText>(R.id.mContentInput)
                if (contentInput.tag is TextWatchAdapter) {
                    val writeAdapter = contentInput.tag as TextWatchAdapter
                    contentInput.removeTextChangedListener(writeAdapter)
                }

                // The input shows the raw noEscapeContent rather than the HTML-encoded content, so
                // users see their text as they typed it.
                contentInput.setText(subject.contentItem.noEscapeContent)
                // Both forms are kept on each change. Example: typing a<b stores content as a&lt;b
                // and noEscapeContent as a<b.
                val writeAdapter = object : TextWatchAdapter() {
                    override fun onChange(text: String) {
                        subject.contentItem.content = htmlEncode(text)
                        subject.contentItem.noEscapeContent = text
                    }
                }
                contentInput.addTextChangedListener(writeAdapter)
                contentInput.tag = writeAdapter
                val addImage = helper.getView<View>(R.id.mAddImageForSubject)
                val recyclerView = helper.getView<RecyclerView>(R.id.mRecycleView)
                // A fresh image adapter is built on every bind. It binds each entry of
                // subject.imgs to the item_study_launch_img layout through BR.item.
                val adapter = object : CommonListAdapter<Any>(R.layout.item_study_launch_img) {
                    override fun convert(helper: CommonListAdapter.BindHolder, item: Any) {
                        val dataBinding = helper.dataBinding ?: return
                        dataBinding.setVariable(BR.item, item)
                        dataBinding.executePendingBindings()
                    }
                }
                adapter.addChildClickViewIds(R.id.del)
                //已有3张图片时拦截按下，抖动并提示
                addImage.setOnTouchListener { v, event ->
                    val isTouchUp = event.actionMasked == MotionEvent.ACTION_DOWN
                    val b = isTouchUp && adapter.itemCount == 3
                    if (b) {
                        val anim = AnimationUtils.loadAnimation(dataBinding.root.context, R.anim.shake)
                        v.startAnimation(anim)
                        dataBinding.root.context.applicationContext.toast(String.format(dataBinding.root.context.getString(R.string.my_study_launch_add_tip), 3))
                    }
                    b
                }
                addImage.setOnClickListener {
                    Log.e("dllm", "imagePicker mAddImage")
                    // Subjective questions pass the whole subject.imgs list to the callback, not a
                    // single entry as the fill blanks do.
                    imageSelCallback(subject.imgs, it, helper.adapterPosition)
                }
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                // Only the del view is registered for child clicks, so this removes the image at
                // the tapped position from the inner adapter.
                adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
                    baseQuickAdapter.remove(i)
                }
                // Only File entries open the zoomed view, using their absolute path; other entry
                // types ignore taps.
                adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                    val d = baseQuickAdapter.getItem(i)
                    if (d is File) {
                        val showBig = view.findViewById<ImageView>(R.id.content)
                        showBig.zoom(d.absolutePath)
                    }
                }
                recyclerView.adapter = adapter
                adapter.setNewData(subject.imgs)

                val youAnswer = helper.getView<ExamCenterRichView>(R.id.youAnswer)
                val rightAnswer = helper.getView<ExamCenterRichView>(R.id.rightAnswer)
                val answerAnalytics = helper.getView<ExamCenterRichView>(R.id.answerAnalytics)
                youAnswer.setHtml(subject.youAnswer)
                rightAnswer.setHtml(subject.rightAnswer)
                answerAnalytics.setHtml(subject.answerAnalytics)

                youAnswer.intercept(true)
                rightAnswer.intercept(true)
                answerAnalytics.intercept(true)
            }
        }

        // This runs for every view type once the binding exists, so layout expressions see the
        // item after the per-type code has updated fields such as tName.
        dataBinding.setVariable(BR.item, item)
        dataBinding.executePendingBindings()

    }

    /**
     * Builds a bottom sheet listing each attachment's title, with its url as the item tag; tapping
     * an entry closes the sheet and toasts that tag.
     */
    private fun showAttachments(context: Context, attachments: List<AttachItem>) {

        val builder = QMUIBottomSheet.BottomListSheetBuilder(context)
        for (attachment in attachments) {
            builder.addItem(attachment.title, attachment.url)
        }

        builder.setOnSheetItemClickListener { dialog, _, _, tag ->
            dialog.dismiss()
            context.toast(tag)
        }

        builder.build().show()
    }

    /**
     * Defaults to a no-op, so tapping an add-image button does nothing until a caller assigns a
     * handler. The first argument is either a fill blank or the subject's image list.
     */
    var imageSelCallback = { item: Any, view: View, position: Int -> }

    /**
     * A null source gives an empty string. Example: a<b&"c" becomes a&lt;b&amp;&quot;c&quot;.
     * Single quotes are left as they are.
     */
    fun htmlEncode(source: String?): String {
        if (source == null) {
            return ""
        }
        val buffer = StringBuffer()
        for (element in source) {
            // Characters are scanned one at a time, and only the four listed are replaced; a >
            // also becomes &gt;, so x>1 turns into x&gt;1.
            when (element) {
                '<' -> buffer.append("&lt;")
                '>' -> buffer.append("&gt;")
                '&' -> buffer.append("&amp;")
                '"' -> buffer.append("&quot;")
                else -> buffer.append(element)
            }
        }
        return buffer.toString()
    }

    /**
     * Choice labels are taken by option position, so a question may have at most 26 options,
     * labelled A to Z.
     */
    val letterArr = arrayListOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")
}
