/*
 * Robolectric tests of the exam flow: entering a task, answering, saving, submitting, the result,
 * and the corrected paper. They run against the server that AppTest's online helper also queries.
 * The helpers find the sheet's RecyclerView, bring a page into view and click option rows.
 * runStartedService stands in for Android when an entry or result screen starts ExamService before
 * opening the sheet. Answers are checked both on screen and in the server's own getTaskPaper
 * reply.
 */
package com.zennevex.online

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.zennevex.university.AppTest
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Android starts the service that the screen asked for; its start broadcasts "65317", and the
 * storage permissions that the screen then asks for are refused, as from Android 13 on.
 */
internal fun runStartedService(screen: Activity) {
    // Robolectric records started services instead of running them, so the test takes the next one
    // and checks that it is ExamService.
    val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
    assertEquals(ExamService::class.java.name, started.component!!.className)
    // Created and started by hand, since Robolectric never runs a started service itself.
    Robolectric.buildService(ExamService::class.java, started).create().startCommand(0, 1)
    val asked = shadowOf(screen).lastRequestedPermission
    // Every permission asked for is answered with PERMISSION_DENIED.
    screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
}

internal fun list(a: ExamCenterActivity) = a.findViewById<RecyclerView>(R.id.mRecycleView)

/** Shows question [position] of the sheet and returns its page. */
internal fun AppTest.page(a: ExamCenterActivity, position: Int): View {
    // Scrolling only requests a layout; the page's view holder exists once a later pass has bound
    // it, which waitFor polls for.
    list(a).scrollToPosition(position)
    waitFor { list(a).findViewHolderForAdapterPosition(position) != null }
    return list(a).findViewHolderForAdapterPosition(position)!!.itemView
}

internal fun choose(page: View, vararg options: Int) =
    options.forEach { page.findViewById<LinearLayout>(R.id.contentLayout).getChildAt(it).performClick() }

internal fun AppTest.submitFromLastPage(a: ExamCenterActivity) {
    // The sheet submits when next is pressed on its last page, so that page is shown first.
    page(a, list(a).adapter!!.itemCount - 1)
    a.findViewById<View>(R.id.nextTv).performClick()
}

class ExamTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Written before each test, so every screen finds a signed-in user.
        Paper.book().write("userFlag", ONLINE_TOKEN)
    }

    private fun <T : android.app.Activity> open(cls: Class<T>, tid: String, vararg extras: Pair<String, String>): T {
        val intent = Intent(app, cls).putExtra("cid", "10001").putExtra("tid", tid).putExtra("cTitle", "【第一章】测验")
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun clickInDialog(text: String) {
        // A depth-first search for the first TextView whose text equals the label.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
    }

    private fun dialogHas(text: String): Boolean {
        fun has(v: View): Boolean = v is TextView && v.text.toString() == text ||
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).any { has(g.getChildAt(it)) } } == true
        // False when no dialog has been shown yet, or when the last one has been dismissed.
        return ShadowDialog.getLatestDialog()?.isShowing == true && has(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    private fun center(tid: String, vararg extras: Pair<String, String>): ExamCenterActivity =
        open(ExamCenterActivity::class.java, tid, *extras).also { a -> waitFor { list(a).adapter!!.itemCount > 0 } }

    private fun blanks(page: View): List<EditText> = page.findViewById<LinearLayout>(R.id.contentLayout).let { l ->
        (0 until l.childCount).map { (l.getChildAt(it) as ViewGroup).getChildAt(0) as EditText }
    }

    /**
     * Maps each question id to the student's answers stored on the server, or null where none are
     * stored.
     */
    private fun answers(tid: Int) = online("/apis/exam/getTaskPaper?tid=$tid")["data"].asJsonObject["questions"].asJsonArray
        .associate { q -> q.asJsonObject["id"].asString to q.asJsonObject["student_answer"].takeIf { !it.isJsonNull }?.asJsonArray?.map { it.asString } }

    @Test
    fun enteringShowsTheOverviewAndStartOpensTheSheet() {
        val enter = open(ExamEnterActivity::class.java, "502", "cTag" to "测验", "cReview" to "false")
        val start = enter.findViewById<TextView>(R.id.mStart)
        assertEquals("开始测验", start.text.toString())
        // Start stays disabled until the paper's overview has loaded.
        waitFor { start.isEnabled }
        // Each kind of question with its count; the kinds the paper has none of stay hidden.
        val overview = enter.findViewById<View>(R.id.totalScore).parent as ViewGroup
        val shown = (0 until overview.childCount).map { overview.getChildAt(it) }.filter { it is TextView && it != start && it.visibility == View.VISIBLE }
        assertEquals(listOf("总分：14.0分", "单选题：1道", "多选题：1道", "判断题：1道", "填空题：1道"), shown.map { (it as TextView).text.toString() })

        start.performClick()
        runStartedService(enter)
        // The entry screen finishes once it has opened the sheet.
        waitFor { enter.isFinishing }
        val sheet = shadowOf(enter).nextStartedActivity
        assertEquals(ExamCenterActivity::class.java.name, sheet.component!!.className)
        assertEquals("502", sheet.getStringExtra("tid"))
        val center = Robolectric.buildActivity(ExamCenterActivity::class.java, sheet).setup().get()
        // Paper 502 has four questions, one of each kind counted in the overview.
        waitFor { list(center).adapter!!.itemCount == 4 }
        assertEquals("1/4", center.findViewById<TextView>(R.id.countTv).text.toString())
    }

    @Test
    fun aPaperWithSubjectiveQuestionsAsksBeforeStarting() {
        val enter = open(ExamEnterActivity::class.java, "501", "cTag" to "作业")
        waitFor { enter.findViewById<View>(R.id.mStart).isEnabled }
        enter.findViewById<View>(R.id.mStart).performClick()
        // Paper 501 has a subjective question, so a confirmation dialog comes first; giving up
        // closes the screen and starts no service.
        assertTrue(dialogHas("本次考核包含主观题，手机作答不便，是否继续？"))
        clickInDialog("放弃")
        assertTrue(enter.isFinishing)
        assertEquals(null, shadowOf(app).nextStartedService)
    }

    @Test
    fun everyStartOfTheServiceOpensThePaperAgain() {
        // Two start commands on one service send two broadcasts.
        Robolectric.buildService(ExamService::class.java).create().startCommand(0, 1).startCommand(0, 2)
        assertEquals(2, shadowOf(app).broadcastIntents.count { it.action == "65317" })
    }

    @Test
    fun answersAreSavedOnTheServerAndShownAgain() {
        val sheet = center("501")
        choose(page(sheet, 0), 0)
        choose(page(sheet, 1), 0, 2)
        blanks(page(sheet, 2))[0].setText("树人")
        val subject = page(sheet, 3)
        subject.findViewById<EditText>(R.id.mContentInput).setText("白话文")
        subject.findViewById<View>(R.id.mAddImageForSubject).performClick()
        // pickImage answers the picker the sheet opened, and onActivityResult puts the file into
        // the subjective item's imgs.
        pickImage(sheet)
        waitFor { (sheet.mPresenter.papers[3] as StudyExamCenterItem.Subject).imgs.isNotEmpty() }

        sheet.findViewById<View>(R.id.saveTv).performClick()
        // The save button reports success with this toast once the server has the answers.
        waitFor { ShadowToast.getTextOfLatestToast() == "提交成功" }
        val saved = answers(501)
        assertEquals(listOf("A"), saved["501-1"])
        assertEquals(listOf("A", "C"), saved["501-2"])
        assertEquals(listOf("树人"), saved["501-3"])
        // The picture is stored as an img tag after the text, pointing at the server's uploads
        // path; the regex leaves the port and the file name open.
        assertTrue(saved["501-4"]!![0], Regex("白话文<img src=\"http://127.0.0.1:\\d+/uploads/[0-9a-f]+\\.jpg\">").matches(saved["501-4"]!![0]))

        sheet.finish()
        // A new sheet loads the saved answers from the server, so the selections and the blank
        // come back.
        val again = center("501")
        assertTrue(page(again, 0).findViewById<LinearLayout>(R.id.contentLayout).getChildAt(0).isSelected)
        assertTrue(page(again, 1).findViewById<LinearLayout>(R.id.contentLayout).getChildAt(2).isSelected)
        assertEquals("树人", blanks(page(again, 2))[0].text.toString())
    }

    @Test
    fun submittingScoresThePaperAndShowsTheResult() {
        val sheet = center("502")
        choose(page(sheet, 0), 0)
        choose(page(sheet, 1), 0, 1)
        choose(page(sheet, 2), 0)
        // Every blank of the fourth question gets the same answer.
        blanks(page(sheet, 3)).forEach { it.setText("1921") }
        submitFromLastPage(sheet)

        waitFor { sheet.isFinishing }
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "0xff22" })
        val next = shadowOf(sheet).nextStartedActivity
        assertEquals(ExamResultActivity::class.java.name, next.component!!.className)
        val result = Robolectric.buildActivity(ExamResultActivity::class.java, next).setup().get()
        val score = result.findViewById<TextView>(R.id.getScore)
        // All answers right gives the full 14 points shown in the overview.
        waitFor { score.text.toString() == "14" }
        assertEquals("本次得分", result.findViewById<TextView>(R.id.scoreDescriptor).text.toString())
        // The submit time shows the date and time to the second.
        assertTrue(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d").matches(result.findViewById<TextView>(R.id.submitTime).text))
    }

    @Test
    fun theCorrectedPaperOpensReadOnlyWithAnswersAndAnalysis() {
        // A commit sent straight to the server, with only question 1 answered and answered
        // wrongly, gives a submitted paper scoring 0.
        online("/apis/exam/commit", "cid=10001&tid=502&data=" + java.net.URLEncoder.encode("""[{"id":"502-1","answer":["B"]}]""", "UTF-8"))
        val result = open(ExamResultActivity::class.java, "502")
        waitFor { result.findViewById<TextView>(R.id.getScore).text.toString() == "0" }
        result.findViewById<View>(R.id.mCheckPaper).performClick()
        runStartedService(result)
        waitFor { result.isFinishing }
        val next = shadowOf(result).nextStartedActivity
        // cView true is what opens the sheet read-only.
        assertEquals("true", next.getStringExtra("cView"))
        val paper = Robolectric.buildActivity(ExamCenterActivity::class.java, next).setup().get()
        waitFor { list(paper).adapter!!.itemCount == 4 }

        val first = page(paper, 0)
        assertEquals("B", first.findViewById<TextView>(R.id.youAnswer).text.toString())
        assertEquals("A", first.findViewById<TextView>(R.id.rightAnswer).text.toString())
        assertEquals("《女神》是郭沫若的第一部诗集。", first.findViewById<TextView>(R.id.answerAnalytics).text.toString())
        // Options in a read-only paper have no click listeners.
        assertFalse(first.findViewById<LinearLayout>(R.id.contentLayout).getChildAt(0).hasOnClickListeners())
        // In read-only mode the save button just closes the sheet.
        paper.findViewById<View>(R.id.saveTv).performClick()
        assertTrue(paper.isFinishing)
    }

    @Test
    fun unansweredQuestionsAreWarnedAboutAndASubjectivePaperWaitsForTheTeacher() {
        val sheet = center("501")
        choose(page(sheet, 0), 1)
        submitFromLastPage(sheet)
        // One of four questions answered, so the warning counts the three left.
        assertTrue(dialogHas("还有3道题未作答，确定提交吗？"))
        clickInDialog("再检查一下")
        assertFalse(sheet.isFinishing)
        // Choosing to check again leaves the paper uncommitted on the server, with commit_time
        // still empty.
        assertEquals("", online("/apis/exam/viewScore?tid=501")["data"].asJsonObject["commit_time"].asString)

        submitFromLastPage(sheet)
        clickInDialog("确定提交")
        waitFor { sheet.isFinishing }
        val result = Robolectric.buildActivity(ExamResultActivity::class.java, shadowOf(sheet).nextStartedActivity).setup().get()
        val descriptor = result.findViewById<TextView>(R.id.scoreDescriptor)
        waitFor { descriptor.text.toString() == "主观题待老师批阅，暂无得分" }
        // Without a teacher's mark, the score shows a placeholder.
        assertEquals("_", result.findViewById<TextView>(R.id.getScore).text.toString())
    }

    @Test
    fun aPaperCannotBeViewedBeforeItIsSubmitted() {
        val result = open(ExamResultActivity::class.java, "502")
        // An empty submit time marks a paper that was never submitted, and viewing it is refused
        // with a toast.
        waitFor { result.findViewById<TextView>(R.id.submitTime).text.isEmpty() }
        result.findViewById<View>(R.id.mCheckPaper).performClick()
        assertEquals("暂不能查看试卷", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(app).nextStartedService)
    }
}
