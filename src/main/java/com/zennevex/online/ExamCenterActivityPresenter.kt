/*
 * Loads an exam paper for tid, turns its questions into StudyExamCenterItem entries in the shared
 * papers list, and hands that list to the view either as an editable paper or as a graded,
 * read-only one. Saving, submitting and the preview grid all read papers, so a load has to happen
 * first, and a successful save reloads the editable paper. Answers are read back from each item's
 * selected options, blank contents, pictures or loaded ansMap. Requests go through defPolicy and
 * UoocTransformer, mapping runs on the io scheduler, and most results come back on the main
 * thread, where a parsed error becomes a view message.
 */
package com.zennevex.online

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.github.elvivia.utils.ext.toast
import com.github.elvivia.utils.ext.DialogBtnItem
import com.github.elvivia.utils.ext.defPolicy
import com.github.elvivia.utils.ext.parse
import com.github.elvivia.utils.ext.showTipDialog
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.pelnerix.mvp_core.base.BasePresenter
import com.zennevex.online.api.Api
import com.zennevex.online.api.exception.UoocTransformer
import com.zennevex.online.api.request.TaskPaperRequest
import com.zennevex.online.api.request.TaskPaperSaveRequest
import com.zennevex.online.api.request.TaskPaperViewRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Collections

/**
 * Keeps the question list and the cid/tid pair as mutable state between calls. Each public method
 * starts its own RxJava chain against the same papers list, so a load that runs while another
 * chain reads the list changes what that chain sees.
 */
class ExamCenterActivityPresenter : BasePresenter<IExamCenterActivity>() {

    /**
     * Ordered question items behind the exam screen. getTaskPaper and getTaskPaperView clear and
     * refill it inside their io-scheduler flatMap. savePaper, submitPaper, updatePaperCompleteFlag
     * and getQuestionPreview read it, and the same item objects carry the user's selections and
     * typed text. An item's position here is the index stored in its preview entry.
     */
    val papers = ArrayList<MultiItemEntity>()

    /**
     * Set to true only by getTaskPaperView, when the graded paper holds a type 50 question. Such
     * questions get no item in papers. Nothing in this class sets it back to false.
     */
    var containCompositeTopic = false

    /**
     * Sent with paperSave and getTaskPaperView. It stays -1 unless assigned from outside.
     */
    var cid = -1
    /**
     * Identifies the paper in every request made here. It stays -1 unless assigned from outside.
     */
    var tid = -1

    var showExistDialog = true

    var course_view_mode = false
    var course_review_mode = false

    override fun onViewCreated(
        view: IExamCenterActivity,
        arguments: Bundle?,
        savedInstanceState: Bundle?
    ) {
    }

    /** 保存 */
    fun savePaper(view: IExamCenterActivity, showLoadingTip: QMUITipDialog) {
        // Wraps the live papers list rather than a snapshot, so the answers are read when
        // handleSavePaperData runs downstream, not when savePaper is called.
        Observable.just(this.papers)
            .defPolicy(this)
            .doOnSubscribe {
                // The loading dialog opens on subscription and is dismissed on both the success
                // path and the error path below.
                showLoadingTip.show()
            }
            .observeOn(Schedulers.io())
            .compose(UoocTransformer())
            .flatMap {
                // Runs after the switch to the io scheduler, so the blocking picture uploads
                // inside it stay off the main thread, and paperSave starts only after every upload
                // has returned. The finished request list is then serialized with Gson into one
                // JSON string and sent together with cid and tid.
                handleSavePaperData(it)
            }
            .flatMap { body ->
                Api.IMPL.paperSave(cid, tid, Gson().toJson(body))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success the editable paper is reloaded. That clears papers and rebuilds every
                // item from the answers the server now stores, so local picture Files and other
                // unsaved item state are replaced. After that the success message is shown.
                getTaskPaper(view, false)
                view.showMessage(getString(R.string.study_exam_success))
                showLoadingTip.dismiss()
            }, {
                // On failure the parsed message is shown and the dialog is dismissed. papers is
                // left as it was, so the user's input is still there for another try.
                it.parse { _, message ->
                    showLoadingTip.dismiss()
                    view.showMessage(message)
                }
            })
    }


    /** 处理待保存数据 */
    internal fun handleSavePaperData(papers: ArrayList<MultiItemEntity>): Observable<ArrayList<TaskPaperSaveRequest.Req>> {
        // Builds one request entry per Single, Multiple, Fill or Subject item, in list order, and
        // skips items of any other type. Each entry pairs the question id with a list of answer
        // strings.
        val body = ArrayList<TaskPaperSaveRequest.Req>()
        papers.forEach { question ->
            when (question) {
                // 处理单选多选答案
                is StudyExamCenterItem.Single -> {
                    // The answer is every selected option key, in option order. With nothing
                    // selected the entry is still sent with an empty list. For options A to D with
                    // B selected the answer is ["B"].
                    val answer = ArrayList<String>()
                    question.options.forEach {
                        if (it.sel) {
                            answer.add(it.key)
                        }
                    }
                    body.add(TaskPaperSaveRequest.Req(question.id, answer))
                }
                is StudyExamCenterItem.Multiple -> {
                    // Same as single choice, but several keys can come out. With A and C selected
                    // the answer is ["A", "C"], in option order, whatever order they were tapped
                    // in.
                    val answer = ArrayList<String>()
                    question.options.forEach {
                        if (it.sel) {
                            answer.add(it.key)
                        }
                    }
                    body.add(TaskPaperSaveRequest.Req(question.id, answer))
                }

                // 填空
                is StudyExamCenterItem.Fill -> {
                    // Each blank is checked in a fixed order: a picture File first, then typed
                    // content, then the ansMap value at the same blank index. A blank with none of
                    // these adds nothing, so later answers move forward. For blanks "x", empty and
                    // "z" with no loaded answers, the list is ["x", "z"].
                    val answer = ArrayList<String>()
                    question.fills.forEachIndexed { index, item ->
                        if (item.image is File) {
                            // Runs on the io scheduler because of the earlier observeOn, so the
                            // upload blocks here. The blank's text and the uploaded picture are
                            // added inside the callback before the next blank, so answers keep
                            // the order of the blanks. A failed upload adds nothing, so the answer
                            // list can come out shorter than the number of blanks.
                            ImageUploadNetUtil.uploadSync(
                                item.image as File, FillContentCollector(item, answer), {
                                    toast(getString(R.string.study_exam_failure))
                                }, "question"
                            )
                        } else if (!TextUtils.isEmpty(item.content)) {
                            // Typed content wins over the loaded answer, so editing a blank
                            // replaces what the server had for it.
                            answer.add(item.content)
                        } else {
                            // getTaskPaper fills ansMap by blank position and keeps empty strings.
                            // An untouched blank therefore resends its earlier answer, and an
                            // empty stored value goes out as an empty string.
                            question.ansMap[index]?.let { answer.add(it) }
                        }
                    }
                    body.add(TaskPaperSaveRequest.Req(question.id, answer))
                }

                // 主观题
                is StudyExamCenterItem.Subject -> {
                    // A subjective answer list holds at most one string. When imgs has any
                    // entries, the text-plus-tags branch is taken even if every upload fails, and
                    // then only the typed text is sent.
                    val answer = ArrayList<String>()
                    if (question.imgs.isNotEmpty()) {
                        (view() as? Activity)?.let { it.MobEvent("do_test_upload_pic") }
                        // Collects the tag text that ImgStrAppender adds for each picture that
                        // uploads. A failed upload runs the failure callback, which shows a toast,
                        // and the loop goes on to the next picture.
                        val paths = StringBuilder()
                        question.imgs.forEach {
                            if (it is File) {
                                ImageUploadNetUtil.uploadSync(
                                    it, ImgStrAppender(paths), {
                                        toast(getString(R.string.study_exam_failure))
                                    }, "question"
                                )
                            }
                        }
                        // Typed text is followed by one img tag per uploaded picture. For
                        // example, text "abc" with two uploads "u1" and "u2" gives
                        // "abc<img src="u1"><img src="u2">". Only File entries are uploaded; any
                        // other entry in imgs adds nothing.
                        answer.add(question.contentItem.content + paths)
                    } else if (!TextUtils.isEmpty(question.contentItem.content)) {
                        // With no pictures, typed text alone is sent.
                        answer.add(question.contentItem.content)
                    } else if (question.ansMap.isNotEmpty()) {
                        // ansMap is keyed by answer index, and the loaded subjective answer
                        // normally sits at key 0; otherwise the first loaded entry is sent. This
                        // branch runs only when there is no image and no typed text.
                        (question.ansMap[0] ?: question.ansMap.values.firstOrNull())?.let { answer.add(it) }
                    }
                    // The entry is added even when answer is empty, so every subjective question
                    // appears in the request.
                    body.add(TaskPaperSaveRequest.Req(question.id, answer))
                }
            }
        }
        // All of the work above is synchronous, so the returned Observable emits the finished list
        // exactly once.
        return Observable.just(body)
    }


    /** 提交 */

    fun submitPaper(view: IExamCenterActivity, showLoadingTip: QMUITipDialog) {

        //预处理试卷完成标记
        updatePaperCompleteFlag()

        //计算未完成的题目
        var undone = 0
        // The flags were just recomputed, so this count matches the current selections. Items of
        // any other type are never counted. For example, ten questions with three untouched give
        // undone = 3.
        papers.forEach { question ->
            when (question) {
                is StudyExamCenterItem.Single -> {
                    if (!question.isComplete)
                        undone++
                }
                is StudyExamCenterItem.Multiple -> {
                    if (!question.isComplete)
                        undone++
                }
                is StudyExamCenterItem.Fill -> {
                    if (!question.isComplete)
                        undone++
                }
                is StudyExamCenterItem.Subject -> {
                    if (!question.isComplete)
                        undone++
                }
            }
        }

        // The view has to be an Activity. Any other IExamCenterActivity fails here with a
        // ClassCastException, before any dialog is shown or any request is made.
        val studyActivity = view as Activity
        // Commits the paper, then opens the result page and refreshes the exam lists.
        val submitRequest = SubmitRequestAction(studyActivity, this, showLoadingTip, view)

        // With unanswered questions the user must confirm. The "wait" button only records the
        // cancel and the "ok" button submits anyway.
        if (undone != 0) {
            // The tip text is formatted with the undone count, so three unanswered questions put 3
            // into the message. The dialog title is empty.
            studyActivity.showTipDialog(
                "",
                String.format(
                    studyActivity.getString(R.string.my_study_exam_center_preview_submit_tip1),
                    undone
                ),
                DialogBtnItem(studyActivity.getString(R.string.my_study_exam_center_preview_result_dialog_wait), CancelTipAction(studyActivity)),
                DialogBtnItem(studyActivity.getString(R.string.my_study_exam_center_preview_result_dialog_ok), SubmitTipAction(submitRequest))
            )
        } else {
            // When every question is complete, the paper is submitted with no confirmation step.
            submitRequest()
        }
    }

    /** 重新更新题目的完成标记,用于更新未完成题目的数量 */
    fun updatePaperCompleteFlag() {
        // Resets every flag to false before testing it, so a question the user cleared goes back
        // to incomplete. For unchanged answers, calling it again gives the same flags. submitPaper
        // and getQuestionPreview both rely on it.
        papers.forEach { question ->
            when (question) {
                is StudyExamCenterItem.Single -> {
                    // A single-choice or judgment item is complete as soon as any option is
                    // selected.
                    question.isComplete = false
                    for (item in question.options) {
                        if (item.sel) {
                            question.isComplete = true
                        }
                    }
                }
                is StudyExamCenterItem.Multiple -> {
                    // A multiple-choice item needs only one selected option to count as complete.
                    question.isComplete = false
                    for (item in question.options) {
                        if (item.sel) {
                            question.isComplete = true
                        }
                    }
                }
                is StudyExamCenterItem.Fill -> {
                    question.isComplete = false
                    if (question.ansMap.isNotEmpty()) {
                        // Loaded answers decide first. If ansMap holds any non-empty value, the
                        // item is complete, whatever the blanks now contain. Typed blanks count
                        // only when ansMap is empty or all of its values are empty. For example,
                        // ansMap {0:"", 1:""} with blanks "" and "x" is complete, and ansMap
                        // {0:"a"} with empty blanks is complete too.
                        val filterAns =
                            question.ansMap.mapNotNull { if (!TextUtils.isEmpty(it.value)) it.key to it.value else null }
                                .toMap(LinkedHashMap())
                        if (filterAns.isEmpty()) {
                            //作答结果都是空字符串
                            question.fills.forEach {
                                // One non-blank blank is enough. Pictures attached to blanks are
                                // not looked at when setting the flag.
                                if (it.content.isNotBlank()) {
                                    question.isComplete = true
                                }
                            }
                        } else {
                            question.isComplete = !filterAns.isEmpty()
                        }

                    } else {
                        // With no loaded answers at all, the item is complete only if some blank's
                        // content is not blank.
                        question.fills.forEach {
                            if (it.content.isNotBlank()) {
                                question.isComplete = true
                            }
                        }
                    }
                }
                is StudyExamCenterItem.Subject -> {
                    question.isComplete = false
                    if (question.ansMap.isNotEmpty()) {
                        // Any loaded entry makes a subjective item complete, because getTaskPaper
                        // stores only non-empty answers there.
                        question.isComplete = !question.ansMap.isEmpty()
                    } else if (!question.contentItem.content.isBlank()) {
                        question.isComplete = true
                    }
                }
            }
        }
    }

    /** 试卷预览 */
    fun getQuestionPreview() {
        // Builds the answer-sheet overview from papers: one numbered entry per question, grouped
        // by kind, plus the question count and the total score. The result goes to view() on the
        // main thread.
        Observable.just(papers)
            .observeOn(Schedulers.io())
            .flatMap {
                if (it.isNotEmpty()) {
                    val single = ArrayList<StudyExamCenterItem.PreviewItem>()
                    val multiple = ArrayList<StudyExamCenterItem.PreviewItem>()
                    val judgement = ArrayList<StudyExamCenterItem.PreviewItem>()
                    val fill = ArrayList<StudyExamCenterItem.PreviewItem>()
                    val explain = ArrayList<StudyExamCenterItem.PreviewItem>()
                    val discussion = ArrayList<StudyExamCenterItem.PreviewItem>()
                    val expression = ArrayList<StudyExamCenterItem.PreviewItem>()
                    // The flags are refreshed before they are read, so each entry shows whether
                    // that question is currently answered.
                    updatePaperCompleteFlag()
                    // p is the item's position in papers, so a preview entry can lead back to its
                    // question. The label is the position within its own group, starting at 1.
                    // With papers [single, single, multiple] the entries are single 1 (p 0),
                    // single 2 (p 1) and multiple 1 (p 2).
                    papers.forEachIndexed { p, question ->
                        when (question) {
                            is StudyExamCenterItem.Single -> {
                                // A Single item whose type is neither single nor judgment gets no
                                // preview entry, but it still counts in the question total.
                                when (question.type) {
                                    StudyExamCenterItem.Single.single -> {
                                        single.add(
                                            StudyExamCenterItem.PreviewItem(
                                                (single.size + 1).toString(),
                                                p,
                                                question.isComplete
                                            )
                                        )
                                    }
                                    StudyExamCenterItem.Single.judgment -> {
                                        judgement.add(
                                            StudyExamCenterItem.PreviewItem(
                                                (judgement.size + 1).toString(),
                                                p,
                                                question.isComplete
                                            )
                                        )
                                    }
                                }

                            }
                            is StudyExamCenterItem.Multiple -> {
                                // Multiple and Fill items always get an entry, since neither is
                                // split by type.
                                multiple.add(
                                    StudyExamCenterItem.PreviewItem(
                                        (multiple.size + 1).toString(),
                                        p,
                                        question.isComplete
                                    )
                                )
                            }
                            is StudyExamCenterItem.Fill -> {
                                fill.add(
                                    StudyExamCenterItem.PreviewItem(
                                        (fill.size + 1).toString(),
                                        p,
                                        question.isComplete
                                    )
                                )
                            }
                            is StudyExamCenterItem.Subject -> {
                                // Subject items go to one of three groups by type. Any other
                                // Subject type is left out of every group.
                                when (question.type) {
                                    StudyExamCenterItem.Subject.SUBJECT_EXPLAIN -> {
                                        explain.add(
                                            StudyExamCenterItem.PreviewItem(
                                                (explain.size + 1).toString(),
                                                p,
                                                question.isComplete
                                            )
                                        )
                                    }
                                    StudyExamCenterItem.Subject.SUBJECT_ASK -> {
                                        discussion.add(
                                            StudyExamCenterItem.PreviewItem(
                                                (discussion.size + 1).toString(),
                                                p,
                                                question.isComplete
                                            )
                                        )
                                    }
                                    StudyExamCenterItem.Subject.ITEM_TYPE_EXPRESSION -> {
                                        expression.add(
                                            StudyExamCenterItem.PreviewItem(
                                                (expression.size + 1).toString(),
                                                p,
                                                question.isComplete
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // The total is the sum of every item's totalScore as a Float. Float.toString
                    // formats it, so scores 2, 2 and 6 give "10.0".
                    var totalScore = 0f
                    try {
                        papers.forEach {
                            when (it) {
                                is StudyExamCenterItem.Single -> {
                                    totalScore += it.totalScore.toFloat()
                                }
                                is StudyExamCenterItem.Multiple -> {
                                    totalScore += it.totalScore.toFloat()
                                }
                                is StudyExamCenterItem.Fill -> {
                                    totalScore += it.totalScore.toFloat()
                                }
                                is StudyExamCenterItem.Subject -> {
                                    totalScore += it.totalScore.toFloat()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // If any conversion throws, the partial sum is thrown away and the total
                        // reported is 100.
                        totalScore = 100f
                    }

                    // The question count is papers.size, so it includes items that fell into no
                    // group.
                    Observable.just(
                        StudyExamCenterItem.Preview(
                            papers.size.toString(),
                            totalScore.toString(),
                            single,
                            multiple,
                            judgement,
                            fill,
                            explain,
                            discussion,
                            expression
                        )
                    )
                } else {
                    // An empty paper ends the chain with an error. The error handler is empty, so
                    // the view is simply not updated.
                    Observable.error(IllegalArgumentException())
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view().setQuestionPreview(it)
            }, {

            })
    }


    /** 概览 */
    fun getTaskPaperOverview(view: IExamCenterActivity, success: (ExamEnterItem) -> Unit) {
        // Fetches the paper for tid only to count question kinds and add up scores. papers is not
        // touched. The result goes to success on the main thread.
        Api.IMPL.getTaskPaper(tid)
            .defPolicy(this)
            .observeOn(Schedulers.io())
            .compose(UoocTransformer())
            .flatMap {
                // Returned as built here when the response has no data or no questions, so the
                // caller still gets an item with zero counts.
                val overviewItem =
                    ExamEnterItem(true, false, "0", "0", "0", "0", "0", "0", "0", "0", "0")
                if (it.data != null && it.data.questions.isNotEmpty()) {
                    var totalScore = 0f
                    var singleCount = 0
                    var multipleCount = 0
                    var judgmentCount = 0
                    var fillCount = 0
                    var explainCount = 0
                    var askCount = 0
                    var discussionCount = 0
                    var comprehensiveCount = 0
                    var existSubject = false
                    var existComprehensive = false
                    // 题型: 10 单选, 11 多选, 20 判断, 30 填空, 31/40/60 主观题, 50 综合题
                    it.data.questions.forEach { question ->
                        totalScore += question.score.toFloat()
                        // Every question adds its score, including one whose type matches no
                        // branch; that question adds to the total but to no count. For example,
                        // types 10, 10 and 31 with scores 2, 2 and 6 give totalScore "10.0",
                        // singleCount "2", explainCount "1" and existSubject true.
                        when (question.type) {
                            10 -> {
                                singleCount += 1
                            }
                            11 -> {
                                multipleCount += 1
                            }
                            20 -> {
                                judgmentCount += 1
                            }
                            30 -> {
                                fillCount += 1
                            }
                            31 -> {
                                explainCount += 1
                                existSubject = true
                            }
                            40 -> {
                                askCount += 1
                                existSubject = true
                            }
                            60 -> {
                                discussionCount += 1
                                existSubject = true
                            }
                            50 -> {
                                comprehensiveCount += 1
                                existComprehensive = true
                            }
                        }
                    }
                    // The counts and the total are stored as strings for display. The two flags
                    // turn true when at least one question of that kind is present.
                    overviewItem.existSubject = existSubject
                    overviewItem.existComprehensive = existComprehensive
                    overviewItem.totalScore = totalScore.toString()
                    overviewItem.singleCount = singleCount.toString()
                    overviewItem.multipleCount = multipleCount.toString()
                    overviewItem.judgmentCount = judgmentCount.toString()
                    overviewItem.explainCount = explainCount.toString()
                    overviewItem.askCount = askCount.toString()
                    overviewItem.discussionCount = discussionCount.toString()
                    overviewItem.fillCount = fillCount.toString()
                    overviewItem.comprehensiveCount = comprehensiveCount.toString()
                }
                Observable.just(overviewItem)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                success(it)
            }, {
                // Any failure, including a bad score string in the mapping above, reaches the view
                // as a parsed message.
                it.parse { _, message ->
                    view.showMessage(message)
                }
            })
    }

    /** 提交后成绩界面可查看(尚未批阅/已批阅) */
    fun viewScore(view: IExamCenterActivity, success: (ExamResultItem) -> Unit) {
        // Unlike the other loaders, this chain has no observeOn, so success and the error handler
        // run on whatever thread the upstream emits on.
        Api.IMPL.viewScore(tid)
            .defPolicy(this)
            .compose(UoocTransformer())
            .flatMap {
                // When data is null, success still receives this item exactly as it is constructed
                // here.
                val examResultItem = ExamResultItem(false, "_", "_", "_", false)
                // The disabled score text is chosen only for an uncorrected result whose score is
                // "-1". A corrected result always uses the normal score text, even with "-1".
                it.data?.let { data ->
                    examResultItem.scoreDescriptor = getString(
                        if (data.corrected) {
                            R.string.my_study_exam_center_preview_result_score
                        } else {
                            if ("-1" == data.score) {
                                R.string.my_study_exam_center_preview_result_score_disable
                            } else {
                                R.string.my_study_exam_center_preview_result_score
                            }
                        }
                    )
                    // A corrected result never reports a subjective part. Otherwise is_subjective
                    // is passed through as it is.
                    examResultItem.existSubject =
                        if (data.corrected) false else data.is_subjective
                    // A score of "-1" is shown as "_". Any other value, including an empty string,
                    // is passed through unchanged.
                    examResultItem.getScore = if ("-1" == data.score) "_" else data.score
                    examResultItem.submitTime = data.commit_time
                    examResultItem.viewEnable = data.view_paper
                }
                Observable.just(examResultItem)
            }
            .subscribe({
                success(it)
            }, {
                it.parse { _, message ->
                    view.showMessage(message)
                }
            })
    }

    /** 已批阅查看 */
    fun getTaskPaperView(view: IExamCenterActivity) {
        // Loads the graded paper for cid and tid and rebuilds papers as read-only items carrying
        // grade_score, the student's answer text, the correct answer text, tips and memo. The view
        // then gets setExamPapers(true, papers).
        Api.IMPL.getTaskPaperView(cid, tid)
            .defPolicy(this)
            .observeOn(Schedulers.io())
            .compose(UoocTransformer())
            .flatMap {
                // Regroups the questions so that all single-choice questions come first, then
                // multiple, judgment, fill, the three subjective kinds and composite. Within a
                // kind the server order is kept. Types outside these eight codes are dropped from
                // the list at this step.
                if (it.data != null && it.data.questions.isNotEmpty()) {
                    val singles = ArrayList<TaskPaperViewRequest.Question>()
                    val multiples = ArrayList<TaskPaperViewRequest.Question>()
                    val judgments = ArrayList<TaskPaperViewRequest.Question>()
                    val fills = ArrayList<TaskPaperViewRequest.Question>()
                    val explains = ArrayList<TaskPaperViewRequest.Question>()
                    val asks = ArrayList<TaskPaperViewRequest.Question>()
                    val discussions = ArrayList<TaskPaperViewRequest.Question>()
                    val composites = ArrayList<TaskPaperViewRequest.Question>()

                    val questions = ArrayList<TaskPaperViewRequest.Question>()
                    it.data.questions.forEach { question ->
                        when (question.type) {
                            10 -> {
                                singles.add(question)
                            }
                            11 -> {
                                multiples.add(question)
                            }
                            20 -> {
                                judgments.add(question)
                            }
                            30 -> {
                                fills.add(question)
                            }
                            31 -> {
                                explains.add(question)
                            }
                            40 -> {
                                asks.add(question)
                            }
                            60 -> {
                                discussions.add(question)
                            }
                            50 -> {
                                composites.add(question)
                            }
                        }
                    }
                    questions.addAll(singles)
                    questions.addAll(multiples)
                    questions.addAll(judgments)
                    questions.addAll(fills)
                    questions.addAll(explains)
                    questions.addAll(asks)
                    questions.addAll(discussions)
                    questions.addAll(composites)
                    // Replacing the question list means the next step reads the regrouped order.
                    // That order becomes the order of papers and of the preview numbering.
                    it.data.questions = questions
                }
                Observable.just(it)
            }
            .flatMap {
                // papers is emptied before the response is converted, so a response with no
                // questions leaves an empty list for the view.
                papers.clear()
                // 题型: 10 单选, 11 多选, 20 判断, 30 填空, 31/40/60 主观题, 50 综合题
                if (it.data != null && it.data.questions.isNotEmpty()) {
                    it.data.questions.forEach { question ->
                        when (question.type) {
                            // An option is selected when its key equals any value in
                            // student_answer, so student_answer ["B"] selects option B. The answer
                            // texts below are built a different way, by position.
                            10, 20 -> {
                                val options = ArrayList<StudyExamCenterItem.SingleMultipleItem>()
                                question.options_app?.forEach {
                                    options.add(
                                        StudyExamCenterItem.SingleMultipleItem(
                                            it.key,
                                            it.value,
                                            false
                                        )
                                    )
                                }

                                val studentAnswer = LinkedHashMap<String, String?>()
                                question.student_answer?.forEach {
                                    studentAnswer[it] = it
                                }

                                options.forEach {
                                    it.sel = studentAnswer[it.key] != null
                                }

                                val studentAnswers = LinkedHashMap<Int, String?>()
                                question.student_answer?.forEachIndexed { index, content ->
                                    studentAnswers[index] = content
                                }
                                // Empty answers are dropped, and each remaining one keeps its
                                // original position as its key. For example, ["A", "", "C"]
                                // becomes {0: "A", 2: "C"}.
                                val filterStudentAnswer = studentAnswers.mapNotNull {
                                    if (!TextUtils.isEmpty(it.value)) {
                                        it.key to it.value
                                    } else {
                                        null
                                    }
                                }.toMap(LinkedHashMap())

                                val answers = LinkedHashMap<Int, String?>()
                                question.answer?.forEachIndexed { index, content ->
                                    answers[index] = content
                                }
                                val filterAnswer = answers.mapNotNull {
                                    if (!TextUtils.isEmpty(it.value)) {
                                        it.key to it.value
                                    } else {
                                        null
                                    }
                                }.toMap(LinkedHashMap())

                                // For each option index, the answer at that same position is
                                // appended. The text is therefore the answers joined in order, up
                                // to the option count. With four options and the map above it is
                                // "AC"; with two options and answers at positions 0 and 3, only
                                // the first is kept.
                                val studentAnswerStr = StringBuilder()
                                question.options_app?.forEachIndexed { index, it ->
                                    studentAnswerStr.append(filterStudentAnswer[index] ?: "")
                                }

                                val answerStr = StringBuilder()
                                question.options_app?.forEachIndexed { index, it ->
                                    answerStr.append(filterAnswer[index] ?: "")
                                }

                                // Built as a finished item with the grade and both answer texts
                                // filled in. tips and memo become "-" when null.
                                papers.add(
                                    StudyExamCenterItem.Single(
                                        question.id,
                                        if (question.type == 10)
                                            StudyExamCenterItem.Single.single
                                        else
                                            StudyExamCenterItem.Single.judgment,
                                        question.question,
                                        question.score,
                                        ArrayList(),
                                        options,
                                        question.grade_score,
                                        studentAnswerStr.toString(),
                                        answerStr.toString(),
                                        question.tips ?: "-",
                                        question.memo ?: "-",
                                        true
                                    )
                                )
                            }
                            // Fill questions keep filterStudentAnswer as the item's answer map, so
                            // empty blanks have no key in it.
                            30 -> {
                                val options = ArrayList<StudyExamCenterItem.FillItem>()
                                question.options_app?.forEach {
                                    options.add(
                                        StudyExamCenterItem.FillItem(
                                            it.key,
                                            it.value
                                        )
                                    )
                                }

                                val studentAnswer = LinkedHashMap<Int, String?>()
                                question.student_answer?.forEachIndexed { index, content ->
                                    studentAnswer[index] = content
                                }
                                val filterStudentAnswer = studentAnswer.mapNotNull {
                                    if (!TextUtils.isEmpty(it.value)) {
                                        it.key to it.value
                                    } else {
                                        null
                                    }
                                }.toMap(LinkedHashMap())

                                val answer = LinkedHashMap<Int, String?>()
                                question.answer?.forEachIndexed { index, content ->
                                    answer[index] = content
                                }
                                val filterAnswer = answer.mapNotNull {
                                    if (!TextUtils.isEmpty(it.value)) {
                                        it.key to it.value
                                    } else {
                                        null
                                    }
                                }.toMap(LinkedHashMap())

                                // One line per blank: the option key, a full-width colon and the
                                // answer at that blank's position, each line followed by <br>.
                                // Keys "1" and "2" with student_answer ["x", ""] give
                                // "1：x<br>2：<br>".
                                val studentAnswerStr = StringBuilder()
                                question.options_app?.forEachIndexed { index, option ->
                                    studentAnswerStr.append("${option.key}：${filterStudentAnswer[index] ?: ""}")
                                    studentAnswerStr.append("<br>")
                                }

                                val answerStr = StringBuilder()
                                question.options_app?.forEachIndexed { index, option ->
                                    answerStr.append("${option.key}：${filterAnswer[index] ?: ""}")
                                    answerStr.append("<br>")
                                }

                                papers.add(
                                    StudyExamCenterItem.Fill(
                                        question.id,
                                        filterStudentAnswer,
                                        question.question,
                                        question.score,
                                        ArrayList(),
                                        options,
                                        question.grade_score,
                                        studentAnswerStr.toString(),
                                        answerStr.toString(),
                                        question.tips ?: "-",
                                        question.memo ?: "-",
                                        true
                                    )
                                )
                            }
                            // The three subjective kinds share one shape, and their answer maps
                            // again keep only non-empty answers, keyed by position.
                            31, 40, 60 -> {
                                val studentAnswer = LinkedHashMap<Int, String?>()
                                question.student_answer?.forEachIndexed { index, content ->
                                    studentAnswer[index] = content
                                }
                                val filterStudentAnswer = studentAnswer.mapNotNull {
                                    if (!TextUtils.isEmpty(it.value)) {
                                        it.key to it.value
                                    } else {
                                        null
                                    }
                                }.toMap(LinkedHashMap())

                                val answer = LinkedHashMap<Int, String?>()
                                question.answer?.forEachIndexed { index, content ->
                                    answer[index] = content
                                }
                                val filterAnswer = answer.mapNotNull {
                                    if (!TextUtils.isEmpty(it.value)) {
                                        it.key to it.value
                                    } else {
                                        null
                                    }
                                }.toMap(LinkedHashMap())

                                val studentAnswerStr = StringBuilder()
                                // Only the first loaded answer is shown: the one at index 0, or
                                // the first non-empty one when the first answer is empty.
                                if (filterStudentAnswer.isNotEmpty()) {
                                    studentAnswerStr.append(filterStudentAnswer[0] ?: filterStudentAnswer.values.first())
                                }
                                val answerStr = StringBuilder()
                                // The correct answer shown is the one at position 0 only.
                                if (filterAnswer.isNotEmpty()) {
                                    answerStr.append(filterAnswer[0])
                                }

                                // Type codes 31, 40 and 60 become the three Subject kinds. The
                                // else branch is there because the when is used as an expression.
                                papers.add(
                                    StudyExamCenterItem.Subject(
                                        question.id,
                                        filterStudentAnswer,
                                        when (question.type) {
                                            31 -> {
                                                StudyExamCenterItem.Subject.SUBJECT_EXPLAIN
                                            }
                                            40 -> {
                                                StudyExamCenterItem.Subject.SUBJECT_ASK
                                            }
                                            60 -> {
                                                StudyExamCenterItem.Subject.ITEM_TYPE_EXPRESSION
                                            }
                                            else -> {
                                                StudyExamCenterItem.Subject.SUBJECT_EXPLAIN
                                            }
                                        },
                                        "",
                                        question.question,
                                        question.score,
                                        ArrayList(),
                                        StudyExamCenterItem.FillItem("", ""),
                                        ArrayList(),
                                        question.grade_score,
                                        studentAnswerStr.toString(),
                                        answerStr.toString(),
                                        question.tips ?: "-",
                                        question.memo ?: "-",
                                        true
                                    )
                                )
                            }

                            // Handled like single choice: options are selected by matching keys
                            // against student_answer, and the answer texts are built by position.
                            // Answers ["A", "C"] select A and C, and give the text "AC" when there
                            // are at least two options.
                            11 -> {
                                val options = ArrayList<StudyExamCenterItem.SingleMultipleItem>()
                                question.options_app?.forEach {
                                    options.add(
                                        StudyExamCenterItem.SingleMultipleItem(
                                            it.key,
                                            it.value,
                                            false
                                        )
                                    )
                                }

                                val studentAnswer = LinkedHashMap<String, String?>()
                                question.student_answer?.forEach {
                                    studentAnswer[it] = it
                                }

                                options.forEach { option ->
                                    option.sel = studentAnswer[option.key] != null
                                }

                                val studentAnswers = LinkedHashMap<Int, String?>()
                                question.student_answer?.forEachIndexed { index, content ->
                                    studentAnswers[index] = content
                                }
                                val filterStudentAnswer = studentAnswers.mapNotNull {
                                    if (!TextUtils.isEmpty(it.value)) {
                                        it.key to it.value
                                    } else {
                                        null
                                    }
                                }.toMap(LinkedHashMap())

                                val answers = LinkedHashMap<Int, String?>()
                                question.answer?.forEachIndexed { index, content ->
                                    answers[index] = content
                                }
                                val filterAnswer = answers.mapNotNull {
                                    if (!TextUtils.isEmpty(it.value)) {
                                        it.key to it.value
                                    } else {
                                        null
                                    }
                                }.toMap(LinkedHashMap())

                                val studentAnswer2 = StringBuilder()
                                question.options_app?.forEachIndexed { index, it ->
                                    studentAnswer2.append(filterStudentAnswer[index] ?: "")
                                }

                                val answerStr = StringBuilder()
                                question.options_app?.forEachIndexed { index, it ->
                                    answerStr.append(filterAnswer[index] ?: "")
                                }

                                papers.add(
                                    StudyExamCenterItem.Multiple(
                                        question.id,
                                        question.question,
                                        question.score,
                                        ArrayList(),
                                        options,
                                        question.grade_score,
                                        studentAnswer2.toString(),
                                        answerStr.toString(),
                                        question.tips ?: "-",
                                        question.memo ?: "-",
                                        true
                                    )
                                )
                            }

                            50 -> {
                                // A composite question only sets the flag. It adds no item, so it
                                // is absent from papers, from the preview and from saves.
                                containCompositeTopic = true
                            }
                        }
                    }
                }
                Observable.just(papers)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // true tells the view this is the graded paper. papers itself is passed, which is
                // the same list the chain emitted.
                view().setExamPapers(true, papers)
            }, {
                it.parse { _, message ->
                    view.showMessage(message)
                }
            })
    }

    /** 作答 */
    fun getTaskPaper(view: IExamCenterActivity, cView: Boolean) {
        // 查看已批阅试卷
        if (cView) {
            // A cView call switches to the graded paper, and none of the loading below runs.
            getTaskPaperView(view)
            return
        }
        // Loads the paper for answering and rebuilds papers as editable items whose grade and
        // answer fields are blank.
        Api.IMPL.getTaskPaper(tid)
            .defPolicy(this)
            .observeOn(Schedulers.io())
            .compose(UoocTransformer())
            .flatMap {
                // Same regrouping as the graded paper, but with no composite bucket, so type 50
                // questions are dropped here and never reach papers.
                if (it.data != null && it.data.questions.isNotEmpty()) {
                    val singles = ArrayList<TaskPaperRequest.Question>()
                    val multiples = ArrayList<TaskPaperRequest.Question>()
                    val judgments = ArrayList<TaskPaperRequest.Question>()
                    val fills = ArrayList<TaskPaperRequest.Question>()
                    val explains = ArrayList<TaskPaperRequest.Question>()
                    val asks = ArrayList<TaskPaperRequest.Question>()
                    val discussions = ArrayList<TaskPaperRequest.Question>()

                    val questions = ArrayList<TaskPaperRequest.Question>()
                    it.data.questions.forEach { question ->
                        when (question.type) {
                            10 -> {
                                singles.add(question)
                            }
                            11 -> {
                                multiples.add(question)
                            }
                            20 -> {
                                judgments.add(question)
                            }
                            30 -> {
                                fills.add(question)
                            }
                            31 -> {
                                explains.add(question)
                            }
                            40 -> {
                                asks.add(question)
                            }
                            60 -> {
                                discussions.add(question)
                            }
                        }
                    }
                    questions.addAll(singles)
                    questions.addAll(multiples)
                    questions.addAll(judgments)
                    questions.addAll(fills)
                    questions.addAll(explains)
                    questions.addAll(asks)
                    questions.addAll(discussions)
                    it.data.questions = questions
                }
                Observable.just(it)
            }
            .flatMap {
                // Pairs the paper with getTaskPaperInfo(tid), which is requested only after the
                // paper arrives. combineLatest emits once both have emitted, with the info as
                // first and the paper as second. If the info request fails, the whole load fails.
                Observables.combineLatest(
                    Api.IMPL.getTaskPaperInfo(tid),
                    Observable.just(it)
                )
            }
            .flatMap {
                // Copies option_rand from the info onto the paper. A missing info body leaves it
                // at 0, which turns shuffling off.
                it.second.data?.let { paper ->
                    paper.option_rand = it.first.data?.option_rand ?: 0
                }
                Observable.just(it.second)
            }
            .flatMap {
                // The list is cleared on the io thread only once both responses are in, so a
                // failed request leaves the previous papers untouched.
                papers.clear()
                // Only the exact value 1 turns shuffling on, and a missing paper body counts as
                // off.
                val randomizeOption =
                    if (it.data?.option_rand == 1) true else false //选项随机化开关是否打开
                // 题型: 10 单选, 11 多选, 20 判断, 30 填空, 31/40/60 主观题
                if (it.data != null && it.data.questions.isNotEmpty()) {
                    it.data.questions.forEach { question ->
                        when (question.type) {
                            10, 20 -> {
                                // Judgment questions (type 20) keep the server order. Shuffling
                                // happens before the option items are built, and selection and
                                // saving both go by option key, so the shown order does not change
                                // what is saved. Each load shuffles again, including the reload
                                // after a save.
                                if (randomizeOption && question.type == 10) {//选项随机化打开的情况下，单选需要做随机化
                                    Collections.shuffle(question.options_app)
                                }
                                val options = ArrayList<StudyExamCenterItem.SingleMultipleItem>()
                                question.options_app?.forEach {
                                    options.add(
                                        StudyExamCenterItem.SingleMultipleItem(
                                            it.key,
                                            it.value,
                                            false
                                        )
                                    )
                                }
                                // student_answer holds the selected keys. Mapping each key to
                                // itself gives a lookup, so an option starts selected when its key
                                // was answered.
                                val studentAnswer = LinkedHashMap<String, String?>()
                                question.student_answer?.forEach {
                                    studentAnswer[it] = it
                                }
                                options.forEachIndexed { index, item ->
                                    item.sel = studentAnswer[item.key] != null
                                }
                                // An editable item: the grade score is "0" and the four text
                                // fields after it are empty, unlike the graded item.
                                papers.add(
                                    StudyExamCenterItem.Single(
                                        question.id,
                                        if (question.type == 10)
                                            StudyExamCenterItem.Single.single
                                        else
                                            StudyExamCenterItem.Single.judgment,
                                        question.question,
                                        question.score,
                                        ArrayList(),
                                        options,
                                        "0",
                                        "",
                                        "",
                                        "",
                                        "",
                                        false
                                    )
                                )
                            }
                            30 -> {
                                val options = ArrayList<StudyExamCenterItem.FillItem>()
                                question.options_app?.forEach {
                                    options.add(
                                        StudyExamCenterItem.FillItem(
                                            it.key,
                                            it.value
                                        )
                                    )
                                }
                                // 文本中的已答
                                val buffer = StringBuilder(question.question)
                                // 已答
                                val studentAnswer = LinkedHashMap<Int, String?>()
                                // Every position is kept here, including empty answers, and this
                                // map becomes the item's ansMap. updatePaperCompleteFlag and
                                // handleSavePaperData both allow for those empty entries.
                                question.student_answer?.forEachIndexed { index, content ->
                                    studentAnswer[index] = content
                                }
                                if (studentAnswer.isNotEmpty()) {
                                    val filterStudentAnswer = studentAnswer.mapNotNull {
                                        if (!TextUtils.isEmpty(it.value)) {
                                            it.key to it.value
                                        } else {
                                            null
                                        }
                                    }.toMap(LinkedHashMap())
                                    // 已答
                                    if (filterStudentAnswer.isNotEmpty()) {
                                        // The header is added only when at least one answer is
                                        // non-empty.
                                        buffer.append("<p><span style=\"color: #0b99ff; font-size: 12px;\">已答：</span></p><p>")
                                    }
                                    // Maps each blank position to its option key followed by a
                                    // colon. It is used as the label in front of each shown
                                    // answer.
                                    val fillTips = LinkedHashMap<Int, String>()
                                    question.options_app?.forEachIndexed { index, option ->
                                        fillTips[index] = "${option.key}:"
                                    }
                                    // Each non-empty answer is appended as its label followed by
                                    // HTML-escaped text, with <br> after every position except the
                                    // last. Keys "1", "2" and "3" with answers ["a", "", "c"] give
                                    // "1:a<br>3:c".
                                    studentAnswer.values.forEachIndexed { index, s ->
                                        if (!TextUtils.isEmpty(s)) {
                                            // 序号
                                            buffer.append(fillTips[index])
                                            buffer.append(Html.escapeHtml(studentAnswer[index]))
                                            if (index != studentAnswer.size - 1) {
                                                buffer.append("<br>")
                                            }
                                        }
                                    }
                                }
                                // Fills each blank's content with the stored answer at its
                                // position, or an empty string. updatePaperCompleteFlag and
                                // handleSavePaperData then treat the earlier text as typed
                                // content.
                                options.forEachIndexed { index, item ->
                                    item.content = studentAnswer[index] ?: ""
                                }
                                // The item's question text is buffer, so the earlier answers show
                                // inside the question body.
                                papers.add(
                                    StudyExamCenterItem.Fill(
                                        question.id,
                                        studentAnswer,
                                        buffer.toString(),
                                        question.score,
                                        ArrayList(),
                                        options,
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        false
                                    )
                                )
                            }
                            31, 40, 60 -> {
                                // 文本中的已答
                                val buffer = StringBuilder(question.question)
                                // 已答
                                val studentAnswer = LinkedHashMap<Int, String?>()
                                // Unlike fill questions, only non-empty answers are kept here, so
                                // the keys can skip positions. With no answers left, the question
                                // text stays as it came.
                                question.student_answer?.forEachIndexed { index, content ->
                                    if (!TextUtils.isEmpty(content)) {
                                        studentAnswer[index] = content
                                    }
                                }
                                if (studentAnswer.isNotEmpty()) {
                                    buffer.append("<p><span style=\"color: #0b99ff; font-size: 12px;\">已答：</span></p><p>")
                                    // Only the first loaded answer (key 0 when there is one) is
                                    // appended to the question text, unescaped.
                                    buffer.append(studentAnswer[0] ?: studentAnswer.values.first())
                                }
                                // This map is the ansMap that updatePaperCompleteFlag reads for
                                // completion and handleSavePaperData falls back to when nothing
                                // new was typed or attached.
                                papers.add(
                                    StudyExamCenterItem.Subject(
                                        question.id,
                                        studentAnswer,
                                        when (question.type) {
                                            31 -> {
                                                StudyExamCenterItem.Subject.SUBJECT_EXPLAIN
                                            }
                                            40 -> {
                                                StudyExamCenterItem.Subject.SUBJECT_ASK
                                            }
                                            60 -> {
                                                StudyExamCenterItem.Subject.ITEM_TYPE_EXPRESSION
                                            }
                                            else -> {
                                                StudyExamCenterItem.Subject.SUBJECT_EXPLAIN
                                            }
                                        },
                                        "",
                                        buffer.toString(),
                                        question.score,
                                        ArrayList(),
                                        StudyExamCenterItem.FillItem("", ""),
                                        ArrayList(),
                                        "40",
                                        "",
                                        "",
                                        "",
                                        "",
                                        false
                                    )
                                )
                            }
                            11 -> {
                                // Multiple choice shuffles whenever the switch is on, since only
                                // type 11 reaches this branch.
                                if (randomizeOption) {  //选项随机化打开的情况下，多选需要做随机化
                                    Collections.shuffle(question.options_app)
                                }
                                val options = ArrayList<StudyExamCenterItem.SingleMultipleItem>()
                                question.options_app?.forEach {
                                    options.add(
                                        StudyExamCenterItem.SingleMultipleItem(
                                            it.key,
                                            it.value,
                                            false
                                        )
                                    )
                                }
                                val studentAnswer = LinkedHashMap<String, String?>()
                                question.student_answer?.forEach {
                                    studentAnswer[it] = it
                                }
                                // A selection is restored by key, so it stays on the right option
                                // after shuffling.
                                options.forEachIndexed { index, item ->
                                    item.sel = studentAnswer[item.key] != null
                                }
                                papers.add(
                                    StudyExamCenterItem.Multiple(
                                        question.id,
                                        question.question,
                                        question.score,
                                        ArrayList(),
                                        options,
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        false
                                    )
                                )
                            }
                        }
                    }
                }
                Observable.just(papers)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // false tells the view this is the editable paper.
                view().setExamPapers(false, papers)
            }, {
                it.parse { _, message ->
                    view.showMessage(message)
                }
            })
    }

    /** 预览地址 */
    fun previewUri(view: IExamCenterActivity, uri: String, success: (String) -> Unit) {
        // Resolves uri through the API. Like viewScore, this chain has no observeOn.
        Api.IMPL.previewUri(uri)
            .defPolicy(this)
            .compose(UoocTransformer())
            .subscribe({
                // success is called only when the response has data. Otherwise nothing happens and
                // no message is shown.
                it.data?.let { data ->
                    success(data.online_file)
                }
            }, {
                it.parse { _, message ->
                    view.showMessage(message)
                }
            })
    }
}
