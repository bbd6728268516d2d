// Stand-in of the app's backends (see README): the online school's course discussion and notes (Api,
// /apis/threads/..., /apis/learn/addNotes). Threads come from the seed's "onlineThreads" (type 10 question,
// 20 seminar, 30 forum); likes, new threads and notes are kept per account. Images are uploaded through
// OnlineAuth's /upload/index. Field names follow the app's com.zennevex.online.api.request classes.
package server

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class OnlineThread(
    val tid: Int = 0, val cid: Int = 0, val type: Int = 30, val subject: String = "", val content: String = "",
    val createName: String = "", val creatorId: Int = 0, val top: Int = 0, val cream: Int = 0, val teacherReplies: Int = 0,
    val replies: Int = 0, val images: List<String> = listOf(), val likes: MutableSet<Int> = mutableSetOf(),
    val catalogId: String = "", val day: Long = 0, val at: String = "09:00"
) {
    @Transient var created: String = ""
}

class OnlineNote(val accountId: Int, val cid: String, val catalogId: String, val content: String, val created: String)

class OnlineDiscuss(private val server: StubServer, private val s: State) {
    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val threads: MutableList<OnlineThread> = Gson().fromJson(
        JsonParser.parseString(State::class.java.getResourceAsStream("/server/seed.json")!!.reader(Charsets.UTF_8).use { it.readText() })
            .asJsonObject["onlineThreads"], Array<OnlineThread>::class.java
    ).toMutableList().onEach { it.created = LocalDateTime.now().toLocalDate().plusDays(it.day).atTime(java.time.LocalTime.parse(it.at)).format(time) }

    fun register() {
        server.route("GET", "/apis/threads/list") { c, _ -> list(c) }
        server.route("POST", "/apis/threads/like") { c, _ -> like(c) }
        server.route("POST", "/apis/threads/post") { c, _ -> post(c) }
        server.route("POST", "/apis/learn/addNotes") { c, _ -> addNote(c) }
    }

    /** Filters: type ("" all), my (any value: the account's own), cream "1", onlyteacher "1" (threads a teacher replied to). */
    private fun list(c: Call): Any {
        val me = s.onlineAccount(c)
        val cid = c.int("cid")
        val type = c.query["type"].orEmpty()
        val page = (c.query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val size = c.query["pagesize"]?.toIntOrNull() ?: 10
        val found = threads.filter {
            it.cid == cid && (type.isEmpty() || it.type.toString() == type) &&
                (c.query["my"].isNullOrEmpty() || it.creatorId == me.id) &&
                (c.query["cream"] != "1" || it.cream > 0) && (c.query["onlyteacher"] != "1" || it.teacherReplies > 0)
        }.sortedWith(compareByDescending<OnlineThread> { it.top }.thenByDescending { it.created })
        return mapOf("data" to found.drop((page - 1) * size).take(size).map { t ->
            mapOf("tid" to t.tid, "course_id" to t.cid, "top" to t.top, "cream" to t.cream, "teacher_reply_count" to t.teacherReplies,
                "assistant_reply_count" to 0, "subject" to t.subject, "content" to t.content, "create_name" to t.createName,
                "create_time" to t.created, "lastpost_time" to t.created, "app_h5_url" to "${server.baseUrl}/app/discuss/cid/${t.cid}/tid/${t.tid}",
                "avatar" to "", "images" to t.images, "like_count" to t.likes.size, "replies" to t.replies, "is_like" to (me.id in t.likes))
        })
    }

    /** ac "1" likes the thread, any other value takes the like back. */
    private fun like(c: Call): Any? {
        val me = s.onlineAccount(c)
        val form = c.form()
        val thread = threads.firstOrNull { it.tid.toString() == form.field("tid") } ?: throw Fail(404, "帖子不存在")
        if (form.field("ac") == "1") thread.likes.add(me.id) else thread.likes.remove(me.id)
        return null
    }

    private fun post(c: Call): Raw {
        val me = s.onlineAccount(c)
        val form = c.form()
        if (form.field("content").isBlank()) throw Fail(400, "请输入内容")
        val thread = OnlineThread(
            (threads.maxOfOrNull { it.tid } ?: 0) + 1, form.field("cid").toInt(), form.field("type").toInt(), form.field("subject"),
            form.field("content"), me.nickname, me.id, images = form["images[]"].orEmpty(), catalogId = form["catalog_id"]?.firstOrNull().orEmpty()
        ).apply { created = LocalDateTime.now().format(time) }
        threads.add(thread)
        return onlineOk(mapOf("tid" to thread.tid), "发布成功")
    }

    private fun addNote(c: Call): Any {
        val me = s.onlineAccount(c)
        val form = c.form()
        if (form.field("content").isBlank()) throw Fail(400, "请输入内容")
        s.onlineNotes.add(OnlineNote(me.id, form.field("cid"), form["catalog_id"]?.firstOrNull().orEmpty(), form.field("content"), LocalDateTime.now().format(time)))
        return mapOf("id" to s.onlineNotes.size)
    }
}
