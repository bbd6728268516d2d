// Stand-in of the app's backends (see README): the university API (ApiUniversity, /api/app/...).
// Field names follow the app's data classes in com.zennevex.university.model.data.
package server

import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class University(private val server: StubServer, private val s: State) {
    private val random = SecureRandom()
    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val mobileRule = Regex("1[3-9]\\d{9}")

    fun register() {
        val api = "/api/app"
        fun get(path: String, h: (Call, MatchResult) -> Any?) = server.route("GET", api + path, h)
        fun post(path: String, h: (Call, MatchResult) -> Any?) = server.route("POST", api + path, h)
        fun put(path: String, h: (Call, MatchResult) -> Any?) = server.route("PUT", api + path, h)

        get("/login/getcode") { c, _ -> sendCode(knownAccount(c.query["mobile"]).mobile, c.int("type").also { if (it !in 0..1) throw Fail(400, "参数错误：type") }) }
        post("/login/code") { c, _ -> loginCode(c) }
        post("/login/password") { c, _ -> loginPassword(c) }
        post("/login/resetpassword") { c, _ -> foundPassword(c) }
        post("/login/setpassword") { c, _ -> setPassword(c) }
        get("/login/uooconline/token") { c, _ -> mapOf("uoToken" to (account(c).online?.token ?: throw Fail(1001, "尚未绑定在线学堂账号"))) }
        post("/logout") { c, _ -> account(c); s.tokens.remove(c.token); null }
        get("/my/info") { c, _ -> userInfo(account(c)) }
        get("/my/getcode") { c, _ -> sendCode(account(c).mobile, 2) }
        post("/my/resetpassword") { c, _ -> changePassword(c) }
        get("/my/setting") { c, _ -> setting(account(c)) }
        post("/my/updatesetting") { c, _ -> updateSetting(c) }
        put("/my/jpush/{id}") { c, m -> account(c).jpushId = m.groupValues[1]; null }
        get("/my/appVersion") { c, _ -> appVersion(c) }
        get("/message/main") { c, _ -> messageMain(account(c)) }
        put("/message/read_all") { c, _ -> account(c).messages.forEach { it.read = true }; null }
        get("/message/list") { c, _ -> messageList(c) }
        get("/message/info/{id}") { c, m -> messageInfo(account(c), m.groupValues[1]) }
        get("/course/majors") { c, _ -> mapOf("majors" to account(c).majors.map { majorJson(s.major(it)) }) }
        get("/course/terms") { c, _ -> terms(account(c), c.int("examType")) }
        get("/course/list") { c, _ -> courseList(c) }
        get("/course/teachingplan") { c, _ -> teachingPlan(c) }
        get("/course/detail") { c, _ -> courseDetail(c) }
        get("/home/recentCourses") { c, _ -> recentCourses(account(c)) }
        get("/home/recentSchedules") { c, _ -> recentSchedules(account(c)) }
        get("/timetable/monthlyScheduledDates") { c, _ -> monthDates(c) }
        get("/timetable/dailySchedules") { c, _ -> daySchedules(c) }
        get("/timetable/enterroom") { c, _ -> enterRoom(c) }
    }

    // ---- accounts, tokens and SMS codes

    private fun account(c: Call): Account = c.token?.let { s.tokens[it] } ?: throw Fail(401, "登录已失效，请重新登录")

    private fun knownAccount(mobile: String?): Account {
        if (mobile.isNullOrBlank()) throw Fail(400, "请输入手机号")
        if (!mobileRule.matches(mobile)) throw Fail(1002, "手机号格式不正确")
        return s.accounts.firstOrNull { it.mobile == mobile } ?: throw Fail(1003, "该手机号未注册")
    }

    private fun sendCode(mobile: String, type: Int): Any? {
        val code = (random.nextInt(900000) + 100000).toString()
        s.codes["$mobile/$type"] = State.SmsCode(code, LocalDateTime.now().plusMinutes(5))
        // Prints the code on standard output instead of sending a text message; a test reads it
        // back through StubServer.lastSmsCode, while a real backend would only deliver it by SMS.
        println("SMS code for $mobile: $code")
        return null
    }

    /** Checks and uses up the code last sent to [mobile] for [type]. */
    private fun useCode(mobile: String, type: Int, code: String?) {
        val key = "$mobile/$type"
        val sent = s.codes[key] ?: throw Fail(1004, "请先获取验证码")
        if (sent.expires.isBefore(LocalDateTime.now())) {
            s.codes.remove(key)
            throw Fail(1005, "验证码已过期，请重新获取")
        }
        if (sent.code != code?.trim()) {
            if (++sent.wrong >= 5) s.codes.remove(key)
            throw Fail(1006, if (sent.wrong >= 5) "验证码错误次数过多，请重新获取" else "验证码错误")
        }
        s.codes.remove(key)
    }

    private fun newToken(a: Account): String {
        val token = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        s.tokens[token] = a
        return token
    }

    /** LoginResult: hasPassword, token and, for an account bound to the online school, moocLogin with its tokens. */
    private fun loginResult(a: Account) = mapOf(
        "hasPassword" to a.hasPassword,
        "token" to newToken(a),
        "moocLogin" to a.online?.let {
            mapOf("code" to 1, "msg" to "success", "data" to mapOf("token" to mapOf("access_token" to it.token, "refresh_token" to it.refreshToken)))
        }
    )

    private fun loginCode(c: Call): Any {
        val body = c.json()
        val a = knownAccount(c.str(body, "mobile"))
        useCode(a.mobile, 0, c.str(body, "code"))
        c.str(body, "registrationID")?.takeIf { it.isNotBlank() }?.let { a.jpushId = it }
        return loginResult(a)
    }

    private fun loginPassword(c: Call): Any {
        val body = c.json()
        val a = knownAccount(c.str(body, "mobile"))
        if (!a.hasPassword) throw Fail(1007, "该账号尚未设置密码，请使用验证码登录")
        // The password comes RSA-encrypted with the app's public key; only its form can be checked here.
        if (!s.isRsaBlock(c.str(body, "password"))) throw Fail(1008, "账号或密码错误")
        c.str(body, "registrationID")?.takeIf { it.isNotBlank() }?.let { a.jpushId = it }
        return loginResult(a)
    }

    private fun foundPassword(c: Call): Any {
        val body = c.json()
        val a = knownAccount(c.str(body, "mobile"))
        useCode(a.mobile, 1, c.str(body, "code"))
        return loginResult(a)
    }

    private fun setPassword(c: Call): Any? {
        val a = account(c)
        val body = c.json()
        val mobile = c.str(body, "mobile")
        if (!mobile.isNullOrBlank() && mobile != a.mobile) throw Fail(1009, "手机号与登录账号不一致")
        if (!s.isRsaBlock(c.str(body, "password"))) throw Fail(1010, "密码格式不正确")
        // Only the hasPassword flag is set and the password is not kept, so a later password login
        // accepts any value that has the form of an RSA block, whereas a real backend stores the
        // password and checks logins against it.
        a.hasPassword = true
        return null
    }

    private fun changePassword(c: Call): Any? {
        val a = account(c)
        val body = c.json()
        if (!s.isRsaBlock(c.str(body, "password"))) throw Fail(1010, "密码格式不正确")
        useCode(a.mobile, 2, c.str(body, "code"))
        a.hasPassword = true
        return null
    }

    // ---- my

    /** UserInfo.info: id, name, gender, phone, nickname, studentType, uooconlineOpenId, isBinding (+ birthday). */
    private fun userInfo(a: Account) = mapOf(
        "info" to mapOf(
            "id" to a.id, "name" to a.name, "gender" to a.gender, "phone" to a.mobile, "nickname" to a.nickname,
            "birthday" to a.birthday, "studentType" to a.studentType, "uooconlineOpenId" to (a.online?.openId ?: ""),
            "isBinding" to (a.online != null)
        )
    )

    private fun setting(a: Account) = mapOf("setting" to mapOf("videoAutoplay" to a.videoAutoplay))

    private fun updateSetting(c: Call): Any {
        val a = account(c)
        val value = c.json().get("videoAutoplay")?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull()
        if (value != 0 && value != 1) throw Fail(400, "参数错误：videoAutoplay")
        a.videoAutoplay = value
        return setting(a)
    }

    private fun appVersion(c: Call): Any {
        account(c)
        val v = s.version
        if (c.int("platform") != v.platform) throw Fail(1011, "暂无该平台的版本信息")
        return mapOf(
            "lastVersion" to mapOf(
                "versionName" to v.versionName, "version" to v.version, "forceFlag" to v.forceFlag,
                "versionDescription" to v.versionDescription, "downloadPath" to server.baseUrl + v.path
            )
        )
    }

    // ---- messages

    private fun Account.sorted() = messages.sortedByDescending { it.sent }

    /** MessageIndexEntity: total unread, and per type: title, type, content, num (unread), time, lastMsgTime. */
    private fun messageMain(a: Account): Any {
        val list = a.sorted().groupBy { it.type }.toSortedMap().map { (type, ms) ->
            val last = ms.first()
            mapOf(
                "title" to (s.messageTypes[type.toString()] ?: last.title), "type" to type, "content" to last.title,
                "num" to ms.count { !it.read }.toString(), "time" to time.format(last.sent), "lastMsgTime" to time.format(last.sent)
            )
        }
        return mapOf("total" to a.messages.count { !it.read }.toString(), "list" to list)
    }

    private fun messageJson(m: Message) = mapOf(
        "id" to m.id, "type" to m.type, "messageId" to m.messageId, "jpushMsgId" to "jp${m.messageId}", "title" to m.title,
        "content" to m.content, "coverPic" to m.coverPic, "status" to (if (m.read) 1 else 0),
        "createTime" to time.format(m.sent), "updateTime" to time.format(m.sent), "sendTime" to time.format(m.sent)
    )

    /** MessagePageEntity.page: totalCount, pageSize, totalPage, currPage, list; type 0 lists every type. */
    private fun messageList(c: Call): Any {
        val a = account(c)
        val page = c.int("page")
        val size = c.int("size")
        val type = c.int("type")
        if (page < 1 || size !in 1..100) throw Fail(400, "分页参数错误")
        val all = a.sorted().filter { type == 0 || it.type == type }
        val pages = (all.size + size - 1) / size
        return mapOf(
            "page" to mapOf(
                "totalCount" to all.size, "pageSize" to size, "totalPage" to pages, "currPage" to page,
                "list" to all.drop((page - 1) * size).take(size).map { messageJson(it) }
            )
        )
    }

    private fun messageInfo(a: Account, id: String): Any {
        val m = a.messages.firstOrNull { it.id.toString() == id } ?: throw Fail(404, "消息不存在")
        m.read = true
        return mapOf("info" to messageJson(m) - "createTime" - "updateTime")
    }

    // ---- courses

    private fun majorJson(m: Major) = mapOf(
        "level" to m.level, "schoolId" to m.schoolId, "schoolName" to m.schoolName, "majorId" to m.majorId,
        "teachingPlanId" to m.teachingPlanId, "examType" to m.examType, "majorName" to m.majorName
    )

    /** TermsEntity: the terms in which the account has courses of [examType], newest first; the one running today is current and selected. */
    private fun terms(a: Account, examType: Int): Any {
        val today = LocalDate.now()
        val keys = s.coursesOf(a).filter { s.major(it.majorId).examType == examType }.map { it.term }.toSet()
        val terms = s.terms.filter { it.key in keys }.sortedByDescending { it.start }
        val chosen = terms.firstOrNull { !today.isBefore(it.start) && !today.isAfter(it.end) }
            ?: terms.firstOrNull { !it.start.isAfter(today) } ?: terms.firstOrNull()
        return mapOf("terms" to terms.map {
            mapOf("termCode" to it.code, "termName" to it.name, "current" to (it === chosen), "select" to (it === chosen))
        })
    }

    /** CourseListEntity.courses (MyCourseEntity): counts of lessons, finished ones are those already over. */
    private fun courseList(c: Call): Any {
        val a = account(c)
        val termCode = c.text("termCode")
        val level = c.int("level")
        val examType = c.int("examType")
        val now = LocalDateTime.now()
        val courses = s.coursesOf(a).filter {
            val m = s.major(it.majorId)
            s.term(it.term).code == termCode && m.level == level && m.examType == examType
        }
        return mapOf("courses" to courses.map {
            val m = s.major(it.majorId)
            val term = s.term(it.term)
            val lessons = s.schedules.filter { l -> l.courseId == it.courseId }
            mapOf(
                "termCode" to term.code, "courseId" to it.courseId, "courseName" to it.courseName,
                "level" to m.level.toString(), "examType" to m.examType.toString(),
                "startDate" to term.start.toString(), "endDate" to term.end.toString(),
                "scheduleCount" to lessons.size, "finishedScheduleCount" to lessons.count { l -> l.end.isBefore(now) }
            )
        })
    }

    /** CoursePlanEntity.teachingPlan: description, count, courses (code, name, credit, testType, testMethod). */
    private fun teachingPlan(c: Call): Any {
        account(c)
        val id = c.int("teachingPlanId")
        val plan = s.plans.firstOrNull { it.id == id } ?: throw Fail(404, "教学计划不存在")
        return mapOf("teachingPlan" to mapOf("description" to plan.description, "count" to plan.courses.size.toString(), "courses" to plan.courses))
    }

    /** UoocRecentSchedules.SchedulesBean for one lesson, seen by account [a]. */
    private fun lessonJson(l: Schedule, a: Account): Map<String, Any?> {
        val course = s.course(l.courseId)
        val m = s.major(course.majorId)
        val watched = a.attended[l.scheduleId.toString()]
        return mapOf(
            "scheduleId" to l.scheduleId, "courseName" to course.courseName, "courseId" to course.courseId,
            "scheduleName" to l.name, "lecturerName" to l.lecturer, "startTime" to time.format(l.begin), "endTime" to time.format(l.end),
            "level" to m.level, "examType" to m.examType, "attendFlag" to (watched != null),
            "liveWatchTime" to (watched?.getOrNull(0) ?: 0), "teachingMethod" to l.method, "teachingMethodStr" to l.where,
            "playbackWatchTime" to (watched?.getOrNull(1) ?: 0)
        )
    }

    /** LessonsDetailEntity.course (CourseEntity): courseId, courseName, level, examType, uooconlineCid, schedules. */
    private fun courseDetail(c: Call): Any {
        val a = account(c)
        val courseId = c.text("courseId")
        val termCode = c.text("termCode")
        val course = s.coursesOf(a).firstOrNull { it.courseId == courseId && s.term(it.term).code == termCode }
            ?: throw Fail(404, "课程不存在")
        val m = s.major(course.majorId)
        return mapOf(
            "course" to mapOf(
                "courseId" to course.courseId, "courseName" to course.courseName, "level" to m.level.toString(),
                "examType" to m.examType.toString(), "uooconlineCid" to course.uooconlineCid,
                "schedules" to s.schedulesOf(a).filter { it.courseId == courseId }.map { lessonJson(it, a) }
            )
        )
    }

    /** UoocRecentCourses.courses: the courses of the term running today, the one with the next lesson first. */
    private fun recentCourses(a: Account): Any {
        val today = LocalDate.now()
        val now = LocalDateTime.now()
        val lessons = s.schedulesOf(a)
        val courses = s.coursesOf(a).filter { val t = s.term(it.term); !today.isBefore(t.start) && !today.isAfter(t.end) }
            .sortedBy { co -> lessons.firstOrNull { it.courseId == co.courseId && it.end.isAfter(now) }?.begin ?: LocalDateTime.MAX }
        return mapOf("courses" to courses.map { mapOf("courseId" to it.courseId, "courseName" to it.courseName, "termCode" to s.term(it.term).code) })
    }

    /** UoocRecentSchedules.schedules: the lessons of today and the next 7 days. */
    private fun recentSchedules(a: Account): Any {
        val from = LocalDate.now().atStartOfDay()
        val until = from.plusDays(8)
        return mapOf("schedules" to s.schedulesOf(a).filter { it.begin >= from && it.begin < until }.map { lessonJson(it, a) })
    }

    private fun monthDates(c: Call): Any {
        val a = account(c)
        val month = try {
            YearMonth.parse(c.text("month"))
        } catch (e: DateTimeParseException) {
            throw Fail(400, "月份格式错误，应为 yyyy-MM")
        }
        val dates = s.schedulesOf(a).map { it.begin.toLocalDate() }.filter { YearMonth.from(it) == month }.distinct()
        return mapOf("dates" to dates.map { it.toString() })
    }

    private fun daySchedules(c: Call): Any {
        val a = account(c)
        val day = try {
            LocalDate.parse(c.text("date"))
        } catch (e: DateTimeParseException) {
            throw Fail(400, "日期格式错误，应为 yyyy-MM-dd")
        }
        return mapOf("schedules" to s.schedulesOf(a).filter { it.begin.toLocalDate() == day }.map { lessonJson(it, a) })
    }

    /** UoocLiveRoomUrl.url: the live room until the lesson ends (from 15 minutes before it), its playback afterwards. */
    private fun enterRoom(c: Call): Any {
        val a = account(c)
        val id = c.text("scheduleId")
        val l = s.schedulesOf(a).firstOrNull { it.scheduleId.toString() == id } ?: throw Fail(404, "课程不存在")
        val room = l.roomId
        if (l.method != 1 || room == null) throw Fail(1012, "此课程在${l.where}上课，没有直播间")
        val now = LocalDateTime.now()
        if (now.isBefore(l.begin.minusMinutes(15))) throw Fail(1013, "还未到上课时间哦~")
        val name = URLEncoder.encode(a.name, "UTF-8")
        val host = "https://${s.partnerId}.at.baijiayun.com"
        val url = if (now.isBefore(l.end)) {
            "$host/web/room/enter?room_id=$room&user_name=$name&user_avatar=&user_number=${a.id}&user_role=0&sign=${md5("$room/${a.id}/0")}"
        } else {
            "$host/web/playback/index?classid=$room&token=${md5("playback/$room")}&user_name=$name&user_number=${a.id}"
        }
        return mapOf("url" to url)
    }

    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest((s.partnerId + text).toByteArray()).joinToString("") { "%02x".format(it) }
}
