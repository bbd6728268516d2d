// Stand-in of the app's backends (see README): the online school's exams (Api, /apis/exam/...); pictures in
// answers go through OnlineAuth's image upload. Papers with their questions and right answers come from the
// seed's "onlineExams" (with the papers submitted before, by account id); each account's answers are kept,
// scored on commit and shown corrected.
// Field names follow the app's com.zennevex.online.api.request classes.
package server

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class ExamOption(val key: String = "", val value: String = "")

/** type: 10 single, 11 multiple, 20 judgment, 30 fill (one option a blank), 31/40/60 subjective. */
class ExamQuestion(
    val id: String = "", val type: Int = 10, val score: String = "0", val question: String = "",
    val options: List<ExamOption>? = null, val answer: List<String> = listOf(), val tips: String? = null, val memo: String? = null
) {
    val subjective get() = type in listOf(31, 40, 60)
}

class ExamTask(
    val tid: Int = 0, val cid: Int = 0, val name: String = "", val optionRand: Int = 0, val questions: List<ExamQuestion> = listOf(),
    val submitted: Map<String, Map<String, List<String>>> = mapOf()
)

/** An account's answer sheet of one task. */
class AnswerSheet(val answers: MutableMap<String, List<String>> = mutableMapOf(), var commitTime: String? = null)

class OnlineExam(private val server: StubServer, private val s: State) {
    private val tasks: List<ExamTask> = Gson().fromJson(
        JsonParser.parseString(State::class.java.getResourceAsStream("/server/seed.json")!!.reader(Charsets.UTF_8).use { it.readText() })
            .asJsonObject["onlineExams"], Array<ExamTask>::class.java
    ).toList()
    private val sheets = HashMap<String, AnswerSheet>()
    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    init {
        tasks.forEach { t ->
            t.submitted.forEach { (id, answers) -> sheets["$id/${t.tid}"] = AnswerSheet(answers.toMutableMap(), LocalDateTime.now().minusDays(3).format(time)) }
        }
    }

    fun register() {
        server.route("GET", "/apis/exam/taskInfo") { c, _ -> s.onlineAccount(c); mapOf("option_rand" to task(c.int("tid")).optionRand) }
        server.route("GET", "/apis/exam/getTaskPaper") { c, _ -> paper(c) }
        server.route("POST", "/apis/exam/save") { c, _ -> keep(c, commit = false) }
        server.route("POST", "/apis/exam/commit") { c, _ -> keep(c, commit = true) }
        server.route("GET", "/apis/exam/viewScore") { c, _ -> viewScore(c) }
        server.route("GET", "/apis/exam/view") { c, _ -> view(c) }
    }

    private fun task(tid: Int) = tasks.firstOrNull { it.tid == tid } ?: throw Fail(404, "任务不存在")

    /** The score of [accountId]'s submitted paper of [tid], "" while the teacher grades it; null before a submit. */
    fun result(accountId: Int, tid: Long): String? =
        sheets["$accountId/$tid"]?.takeIf { it.commitTime != null }?.let { score(task(tid.toInt()), it) ?: "" }

    private fun sheet(c: Call, tid: Int) = sheets.getOrPut("${s.onlineAccount(c).id}/$tid") { AnswerSheet() }

    private fun paper(c: Call): Any {
        val task = task(c.int("tid"))
        val sheet = sheet(c, task.tid)
        return mapOf("option_rand" to task.optionRand, "questions" to task.questions.map { q ->
            mapOf("id" to q.id, "type" to q.type, "score" to q.score, "question" to q.question, "options_app" to q.options,
                "student_answer" to sheet.answers[q.id])
        })
    }

    /** Keeps the answers sent as data, a JSON array of {id, answer}; a commit also scores the paper. */
    private fun keep(c: Call, commit: Boolean): Any? {
        val form = c.form()
        val task = task(form.field("tid").toInt())
        val sheet = sheet(c, task.tid)
        if (sheet.commitTime != null) throw Fail(400, "试卷已提交")
        val sent = try {
            JsonParser.parseString(form.field("data")).asJsonArray.map { it.asJsonObject }
        } catch (e: Exception) {
            throw Fail(400, "参数错误：data")
        }
        sent.forEach { a ->
            val id = a["id"].asString
            if (task.questions.any { it.id == id }) sheet.answers[id] = a["answer"].asJsonArray.map { it.asString }
        }
        if (!commit) return null
        sheet.commitTime = LocalDateTime.now().format(time)
        return mapOf("score" to (score(task, sheet) ?: "-1"), "pass_score" to "0")
    }

    /** A question's score: choices all or nothing, blanks in proportion; null for a subjective one (the teacher grades it). */
    private fun grade(q: ExamQuestion, given: List<String>?): Float? {
        val full = q.score.toFloat()
        val answer = given.orEmpty()
        return when {
            q.subjective -> null
            q.type == 30 -> full * q.answer.indices.count { answer.getOrNull(it)?.trim() == q.answer[it] } / q.answer.size
            else -> if (answer.toSet() == q.answer.toSet()) full else 0f
        }
    }

    /** The paper's score once every question is graded, else null. */
    private fun score(task: ExamTask, sheet: AnswerSheet): String? {
        val grades = task.questions.map { grade(it, sheet.answers[it.id]) }
        return if (grades.any { it == null }) null else format(grades.sumOf { it!!.toDouble() }.toFloat())
    }

    private fun format(f: Float) = if (f == f.toInt().toFloat()) f.toInt().toString() else f.toString()

    private fun viewScore(c: Call): Any {
        val task = task(c.int("tid"))
        val sheet = sheet(c, task.tid)
        val committed = sheet.commitTime != null
        val score = if (committed) score(task, sheet) else null
        return mapOf("corrected" to (score != null), "score" to (score ?: "-1"), "is_subjective" to task.questions.any { it.subjective },
            "commit_time" to (sheet.commitTime ?: ""), "view_paper" to committed)
    }

    private fun view(c: Call): Any {
        val task = task(c.int("tid"))
        val sheet = sheet(c, task.tid)
        if (sheet.commitTime == null) throw Fail(400, "提交后才能查看试卷")
        return mapOf("questions" to task.questions.map { q ->
            val given = sheet.answers[q.id]
            mapOf("id" to q.id, "type" to q.type, "score" to q.score, "question" to q.question, "options_app" to q.options,
                "student_answer" to given, "answer" to q.answer, "grade_score" to (grade(q, given)?.let { format(it) } ?: "-"),
                "tips" to q.tips, "memo" to q.memo)
        })
    }
}
