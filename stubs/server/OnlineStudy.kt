// Stand-in of the app's backends (see README): the online school's study API (Api, /apis/...) with the
// course home, chapter tree, video progress, documents, announcements, tasks and score, the
// account calls of the web pages (join a course, coupons, points goods) and the small H5 pages
// the app opens. Seeded from the "onlineStudy" key of /server/seed.json; the session is the x-token.
// Field names follow the app's data classes in com.zennevex.online.api.request.
package server

import com.google.gson.Gson
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class OnlineStudy(private val server: StubServer, private val s: State, private val exam: OnlineExam) {

    class Item(
        val type: String = "", val id: Long = 0, val title: String = "", val length: Int = 0, val task: Int = 0,
        val doc: String? = null, val taskId: Int = 0, val subtitle: String? = null
    )

    class Node(val id: Long = 0, val name: String = "", val isPay: Int = 0, val children: List<Node> = listOf(), val items: List<Item> = listOf())

    class Announce(val id: Int = 0, val title: String = "", val content: String = "", val day: Long = 0, val readBy: MutableSet<Int> = mutableSetOf())

    class Task(val id: Long = 0, val name: String = "", val startDay: Long = -30, val endDay: Long = 30, val chapter: String = "")

    class Course(
        val cid: Int = 0, val name: String = "", val org: String = "", val teacher: String = "", val teacherTitle: String = "",
        val pay: Int = 0, val status: Int = 20, val face: Int = 0, val drag: Int = 0, val speed: Int = 0, val needAuth: Boolean = false,
        val examRatio: Int = 60, val signinTotal: Int = 10, val learners: MutableSet<Int> = mutableSetOf(), val paid: Set<Int> = setOf(),
        val catalog: List<Node> = listOf(), val announces: List<Announce> = listOf(), val exams: List<Task> = listOf(),
        val homework: List<Task> = listOf(), val tests: List<Task> = listOf()
    )

    /** Where an account is in a video: the furthest second played and whether it counts as watched. */
    class Watch(var pos: Int = 0, var finished: Int = 0)

    class Coupon(val id: String = "", val name: String = "", var stock: Int = 0, val takenBy: MutableSet<Int> = mutableSetOf())

    class Goods(val id: Int = 0, val name: String = "", val points: Int = 0)

    class Seed(
        val courses: List<Course> = listOf(), val identified: Set<Int> = setOf(),
        val progress: MutableMap<String, MutableMap<String, Watch>> = mutableMapOf(),
        val coupons: List<Coupon> = listOf(), val goods: List<Goods> = listOf(), val points: MutableMap<String, Int> = mutableMapOf()
    )

    private val seed: Seed = State::class.java.getResourceAsStream("/server/seed.json")!!.reader(Charsets.UTF_8).use {
        Gson().fromJson(Gson().fromJson(it, com.google.gson.JsonObject::class.java)["onlineStudy"], Seed::class.java)
    }
    private val signins = HashMap<String, MutableSet<LocalDate>>()
    private val lastLearnt = HashMap<String, Long>()
    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun register() {
        fun get(path: String, h: (Call, MatchResult) -> Any?) = server.route("GET", path, h)
        fun post(path: String, h: (Call, MatchResult) -> Any?) = server.route("POST", path, h)

        post("/apis/learn/signin") { c, _ -> signin(c) }
        get("/apis/learn/getCourseLearn") { c, _ -> courseLearn(c) }
        get("/apis/learn/getCatalogList") { c, _ -> catalogList(c) }
        get("/apis/learn/getUnitLearn") { c, _ -> unitLearn(c) }
        post("/apis/learn/markVideoLearn") { c, _ -> markVideo(c) }
        post("/files/online") { c, _ ->
            val uri = formFields(c)["uri"] ?: throw Fail(400, "参数错误：uri")
            mapOf("online_file" to "${server.baseUrl}/files/view?uri=$uri")
        }
        get("/apis/announce/courseAnnounceList") { c, _ -> announces(c) }
        get("/apis/task/examList") { c, _ -> exams(c) }
        get("/apis/task/homeworkList") { c, _ -> homework(c) }
        get("/apis/task/testList") { c, _ -> tests(c) }
        get("/apis/course/progress") { c, _ -> progress(learner(c), course(c.text("cid"))) }
        post("/apis/course/joinLearn") { c, _ -> join(c) }
        post("/apis/coupon/receive") { c, _ -> receiveCoupon(c) }
        get("/apis/shop/goodsDetail") { c, _ -> goods(c.int("goods_id")).let { mapOf("id" to it.id, "name" to it.name, "points" to it.points, "count" to 1) } }
        post("/apis/shop/exchange") { c, _ -> exchange(c) }
        // The H5 pages: small pages that call the app's JS bridge ("android").
        get("/app/course/{cid}") { _, m -> coursePage(course(m.groupValues[1])) }
        get("/app/courseRule/{cid}") { _, m -> page("考核标准", "<p>${course(m.groupValues[1]).name}：完成${course(m.groupValues[1]).examRatio}%的任务点后可参加考试。</p>") }
        get("/app/text/{id}") { _, m -> page("阅读材料", "<p>${findItem(m.groupValues[1].toLong()).title}</p>") }
        get("/agreement/{name}") { _, m -> page(if (m.groupValues[1] == "privacy.html") "隐私政策" else "用户协议", "<p>示例条款。</p>") }
        get("/files/view") { c, _ -> page("文档预览", "<p>${c.text("uri").substringAfterLast('/')}</p>") }
        get("/files/cover/{name}") { _, m -> Raw("image/png", cover(m.groupValues[1])) }
        get("/files/srt/{id}") { _, m -> Raw("text/plain;charset=UTF-8", "1\n00:00:00,000 --> 00:00:05,000\n${findItem(m.groupValues[1].toLong()).subtitle}\n".toByteArray()) }
        get("/app/coupon/{id}") { _, m -> page("领券", "<button onclick=\"android.receiveCoupon('[&quot;${m.groupValues[1]}&quot;]')\">领取</button>" +
            "<script>function receiveCouponResponse(code,id,ok){document.body.append(ok)}</script>") }
        get("/app/shop/{id}") { _, m -> page("积分商城", "<button onclick=\"android.payGoodsWithPoints('[${m.groupValues[1]},1,&quot;2&quot;]')\">预览</button>" +
            "<button onclick=\"android.payGoodsWithPoints('[${m.groupValues[1]},1,&quot;1&quot;]')\">兑换</button>") }
    }

    // ---- accounts and courses


    private fun course(cid: String?): Course = seed.courses.firstOrNull { it.cid.toString() == cid } ?: throw Fail(404, "课程不存在")

    /** The account of the x-token, which must have joined the course named by cid. */
    private fun learner(c: Call, cid: String? = c.query["cid"] ?: formFields(c)["cid"]): Account {
        val a = s.onlineAccount(c)
        if (a.id !in course(cid).learners) throw Fail(403, "请先加入课程")
        return a
    }

    private fun unlocked(a: Account, course: Course) = course.pay == 0 || a.id in course.paid

    private fun nodes(list: List<Node>): List<Node> = list.flatMap { listOf(it) + nodes(it.children) }

    private fun items(course: Course) = nodes(course.catalog).flatMap { it.items }

    private fun findItem(id: Long) = seed.courses.flatMap { items(it) }.firstOrNull { it.id == id } ?: throw Fail(404, "资源不存在")

    private fun watch(a: Account, cid: Int, id: Long): Watch? = seed.progress["${a.id}/$cid"]?.get(id.toString())

    private fun date(day: Long) = LocalDate.now().plusDays(day).atTime(23, 59, 59).format(time)

    // ---- course home and chapter tree

    private fun signin(c: Call): Any? {
        val a = learner(c)
        signins.getOrPut("${a.id}/${formFields(c)["cid"]}") { mutableSetOf() }.add(LocalDate.now())
        return null
    }

    private fun courseLearn(c: Call): Any {
        val a = learner(c)
        val course = course(c.text("cid"))
        val base = server.baseUrl
        return mapOf(
            "parent_name" to course.name, "org_name" to course.org, "teacher_name" to course.teacher, "teacher_title" to course.teacherTitle,
            "cover_img" to "$base/files/cover/${course.cid}.png", "app_h5_url" to "app/course/${course.cid}", "profession_h5_url" to "",
            "app_courseRule_url" to "$base/app/courseRule/${course.cid}", "course_pay" to course.pay,
            "pay_status" to if (a.id in course.paid) 1 else 0, "catalog_id" to course.catalog.first().id, "can_drag_video" to course.drag,
            "is_read" to if (course.announces.all { a.id in it.readBy }) 1 else 0, "course_status" to course.status,
            "need_face_recognition" to course.face, "can_acceleration_video" to course.speed, "app_can_learn" to 1
        )
    }

    private fun catalogList(c: Call): Any {
        val a = learner(c)
        val course = course(c.text("cid"))
        // The node being learnt holds the video last reported; before any, none is.
        val last = lastLearnt["${a.id}/${course.cid}"]
            ?: seed.progress["${a.id}/${course.cid}"]?.keys?.maxOfOrNull { it.toLong() }
        fun level(n: Node): Map<String, Any?> = mapOf(
            "id" to n.id, "name" to n.name, "learning" to if (n.items.any { it.id == last }) 1 else 0, "is_pay" to n.isPay,
            "children" to n.children.map { level(it) }
        )
        return course.catalog.map { level(it) }
    }

    private fun unitLearn(c: Call): Any {
        val a = learner(c)
        val course = course(c.text("cid"))
        val node = nodes(course.catalog).firstOrNull { it.id.toString() == c.query["catalog_id"] } ?: return listOf<Any>()
        if (node.isPay == 1 && !unlocked(a, course)) throw Fail(403, "购买课程后才能学习本章")
        val base = server.baseUrl
        return node.items.map { item ->
            val w = watch(a, course.cid, item.id)
            mapOf(
                "type" to item.type, "id" to item.id, "title" to item.title, "finished" to (w?.finished ?: if (exam.result(a.id, item.taskId.toLong()) != null) 1 else 0),
                "video_pos" to (w?.pos ?: 0), "is_task" to item.task,
                "video_play_list" to if (item.type == "10") listOf(1 to 0.7, 2 to 0.3).map { (line, ratio) ->
                    mapOf("ratio" to ratio, "source" to "$base/files/video/${item.id}-$line.mp4", "line" to "$line",
                        "subtitle" to listOfNotNull(item.subtitle?.let { mapOf("uri" to "$base/files/srt/${item.id}") }))
                } else null,
                "document" to listOfNotNull(item.doc?.let { mapOf("title" to item.title, "uri" to "/files/doc/$it", "online" to 1) }),
                "h5_url" to if (item.type == "60") "$base/app/text/${item.id}" else "", "discuss_id" to 0, "discuss_h5_url" to null,
                "task_id" to item.taskId
            )
        }
    }

    /** A video counts as watched once the position reaches 95% of its length; the furthest position is kept. */
    private fun markVideo(c: Call): Any {
        val f = formFields(c)
        val a = learner(c, f["cid"])
        val course = course(f["cid"])
        val item = items(course).firstOrNull { it.id.toString() == f["resource_id"] && it.type == "10" } ?: throw Fail(404, "资源不存在")
        val pos = f["video_pos"]?.toIntOrNull() ?: throw Fail(400, "参数错误：video_pos")
        val w = seed.progress.getOrPut("${a.id}/${course.cid}") { mutableMapOf() }.getOrPut(item.id.toString()) { Watch() }
        w.pos = maxOf(w.pos, minOf(pos, item.length))
        if (w.pos * 100 >= item.length * 95) w.finished = 1
        lastLearnt["${a.id}/${course.cid}"] = item.id
        return mapOf("finished" to w.finished)
    }

    // ---- announcements, tasks and score

    private fun <T> paged(c: Call, list: List<T>): List<T> {
        val size = c.query["pagesize"]?.toIntOrNull() ?: 10
        val page = c.query["page"]?.toIntOrNull() ?: 1
        return list.drop((page - 1) * size).take(size)
    }

    private fun announces(c: Call): Any {
        val a = learner(c)
        val list = course(c.text("cid")).announces.sortedBy { -it.day }.map {
            mapOf("title" to it.title, "is_read" to if (a.id in it.readBy) 1 else 0, "create_time" to date(it.day), "content" to it.content,
                "app_h5_url" to "")
        }
        return mapOf("data" to paged(c, list))
    }

    private fun exams(c: Call): Any {
        learner(c)
        return course(c.text("cid")).exams.map {
            mapOf("expire" to if (it.endDay < 0) 1 else 0, "end_time" to date(it.endDay), "name" to it.name, "status" to "10")
        }
    }

    /** See [OnlineExam.result]. */
    private fun result(a: Account, t: Task) = exam.result(a.id, t.id)

    private fun state(a: Account, t: Task, open: Boolean) = (result(a, t) != null).let { mapOf("do" to (open && !it), "view" to it, "eval" to false) }

    private fun homework(c: Call): Any {
        val a = learner(c)
        return mapOf("data" to course(c.text("cid")).homework.map {
            mapOf("id" to it.id, "name" to it.name, "expire" to if (it.endDay < 0) 1 else 0, "start_time" to date(it.startDay),
                "end_time" to date(it.endDay), "score" to result(a, it)?.ifEmpty { null }, "state" to state(a, it, it.endDay >= 0), "status" to "10")
        })
    }

    private fun tests(c: Call): Any {
        val a = learner(c)
        return mapOf("data" to paged(c, course(c.text("cid")).tests.map {
            mapOf("id" to it.id, "name" to it.name, "point_text" to "", "section_text" to "", "chapter_text" to it.chapter,
                "score" to result(a, it)?.ifEmpty { null }, "state" to state(a, it, true), "status" to "10")
        }))
    }

    /**
     * The score: sign-in 10, videos 50, homework 20 and tests 20 points, each by the share done; the
     * exam opens once examRatio percent of the task points (task videos and tests) are done.
     */
    private fun progress(a: Account, course: Course): Any {
        fun pct(done: Int, total: Int) = if (total == 0) 0.0 else done * 100.0 / total
        fun fmt(d: Double) = "%.1f".format(d)
        val videos = items(course).filter { it.type == "10" }
        val watched = videos.count { watch(a, course.cid, it.id)?.finished == 1 }
        val signed = minOf(signins["${a.id}/${course.cid}"]?.size ?: 0, course.signinTotal)
        fun marks(list: List<Task>) = list.mapNotNull { result(a, it)?.toDoubleOrNull() }
        val hw = marks(course.homework)
        val ts = marks(course.tests)
        val parts = listOf(
            10 * pct(signed, course.signinTotal) / 100, 50 * pct(watched, videos.size) / 100,
            if (course.homework.isEmpty()) 0.0 else 20 * hw.sum() / (100.0 * course.homework.size),
            if (course.tests.isEmpty()) 0.0 else 20 * ts.sum() / (100.0 * course.tests.size)
        )
        val tasks = items(course).filter { it.task == 1 }
        val tasksDone = tasks.count { t -> if (t.type == "10") watch(a, course.cid, t.id)?.finished == 1 else course.tests.any { it.id == t.taskId.toLong() && result(a, it) != null } }
        return mapOf(
            "score" to fmt(parts.sum()), "allow_exam" to if (pct(tasksDone, tasks.size) >= course.examRatio) 1 else 0,
            "signin" to "${pct(signed, course.signinTotal).toInt()}%", "signin_cnt" to signed, "signin_total" to course.signinTotal, "signin_score" to fmt(parts[0]),
            "video" to "${pct(watched, videos.size).toInt()}%", "video_cnt" to watched, "video_total" to videos.size, "video_score" to fmt(parts[1]),
            "homework" to "${pct(hw.size, course.homework.size).toInt()}%", "homework_cnt" to hw.size, "homework_total" to course.homework.size, "homework_score" to fmt(parts[2]),
            "test" to "${pct(ts.size, course.tests.size).toInt()}%", "test_cnt" to ts.size, "test_total" to course.tests.size, "test_score" to fmt(parts[3]),
            "discuz" to "0%", "discuss_score" to "0", "finalExam" to "0%", "exam_score" to "0", "modify_score" to "0", "exam_task_ratio" to course.examRatio
        )
    }

    // ---- the web pages' account calls

    /** Joins the account to the course; a course for identified students answers 103 to an account not identified. */
    private fun join(c: Call): Any? {
        val a = s.onlineAccount(c)
        val course = course(formFields(c)["cid"])
        if (course.needAuth && a.id !in seed.identified) throw Fail(103, "该课程需要先完成身份认证")
        if (!course.learners.add(a.id)) throw Fail(409, "您已加入该课程")
        return null
    }

    private fun receiveCoupon(c: Call): Any? {
        val a = s.onlineAccount(c)
        val coupon = seed.coupons.firstOrNull { it.id == formFields(c)["id"] } ?: throw Fail(404, "优惠券不存在")
        if (a.id in coupon.takenBy) throw Fail(409, "您已领取过该优惠券")
        if (coupon.stock <= 0) throw Fail(410, "优惠券已领完")
        coupon.stock--
        coupon.takenBy.add(a.id)
        return null
    }

    private fun goods(id: Int?) = seed.goods.firstOrNull { it.id == id } ?: throw Fail(404, "商品不存在")

    /** The points [accountId] holds. */
    fun points(accountId: Int): Int = seed.points[accountId.toString()] ?: 0

    /** Takes the goods' points times the amount; an account without enough points keeps them. */
    private fun exchange(c: Call): Any? {
        val a = s.onlineAccount(c)
        val f = formFields(c)
        val goods = goods(f["goods_id"]?.toIntOrNull())
        val amount = f["amount"]?.toIntOrNull()?.takeIf { it > 0 } ?: throw Fail(400, "参数错误：amount")
        val left = points(a.id) - goods.points * amount
        if (left < 0) throw Fail(4001, "积分不足")
        seed.points[a.id.toString()] = left
        return null
    }

    /** A course cover: a plain picture in a colour of its own. */
    private fun cover(name: String): ByteArray {
        val image = java.awt.image.BufferedImage(160, 90, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = java.awt.Color(name.hashCode() or 0x404040)
        g.fillRect(0, 0, 160, 90)
        g.dispose()
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    // ---- H5 pages

    private fun page(title: String, body: String) =
        Raw("text/html;charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body>$body</body></html>".toByteArray())

    private fun coursePage(course: Course) = page(course.name,
        "<h3>${course.name}</h3><p>${course.org} ${course.teacher}</p>" +
            "<button onclick=\"android.joinCourse(true,'${course.cid}','false','','')\">加入课程</button>" +
            "<button onclick=\"android.joinCourse(false,'${course.cid}','false','','')\">开始学习</button>" +
            "<script>function joinResponse(ok,cid){document.body.append(ok)}</script>")

    init {
        instances[server] = this
    }

    companion object {
        private val instances = java.util.WeakHashMap<StubServer, OnlineStudy>()

        /** The online school of [server], for tests that look at its state. */
        fun of(server: StubServer): OnlineStudy = instances[server]!!
    }

    /** The progress of [accountId] in a video of [cid]: furthest second and whether watched. */
    fun watched(accountId: Int, cid: Int, id: Long): Pair<Int, Boolean>? =
        seed.progress["$accountId/$cid"]?.get(id.toString())?.let { it.pos to (it.finished == 1) }

    fun couponStock(id: String) = seed.coupons.first { it.id == id }.stock

    fun joined(cid: Int, accountId: Int) = seed.courses.any { it.cid == cid && accountId in it.learners }

    fun leave(cid: Int, accountId: Int) = course(cid.toString()).learners.remove(accountId)
}
