// Stand-in of the app's backends (see README): the online school's identity authentication, account,
// verification codes, machine-verification page, image upload, feedback and face record (/apis/...).
// Field names follow the app's data classes in com.zennevex.online.api.request.
package server

import com.google.gson.Gson
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class AuthMajor(val id: Int = 0, val name: String = "")

class AuthCollege(val id: Int = 0, val name: String = "", val majors: List<AuthMajor> = listOf())

/** A school; [students] are the student (or admission) numbers it knows. */
class AuthSchool(
    val id: Int = 0, val name: String = "", val identify_method: Int = 1, val students: List<String> = listOf(),
    val colleges: List<AuthCollege> = listOf()
)

/** One account's identity authentication; status 30 checking, 40 refused, 10 passed, 20 frozen. */
class Identity(
    var name: String = "", var gender: Int = 0, var userNo: String = "", var orgId: Int = 0, var collegeId: Int = 0,
    var majorId: Int = 0, var identifyCard: String = "", var status: Int = 30, var reason: String? = null,
    var created: String = ""
)

class Upload(val url: String, val type: String, val owner: Int, val size: Int)

class Feedback(val account: Int, val title: String, val content: String, val type: String, val from: String)

/** Seed key "onlineAuth": schools, account emails (by mobile), authentications (by mobile), feedback types. */
class OnlineAuthSeed(
    val schools: List<AuthSchool> = listOf(), val emails: MutableMap<String, String> = mutableMapOf(),
    val identities: MutableMap<String, Identity> = mutableMapOf(), val feedbackTypes: List<String> = listOf()
) {
    /** Machine-verification sessions the afscheck page handed out: sessionId to token and sig. */
    @Transient val afs = HashMap<String, Pair<String, String>>()
    /** "mobile/account" pairs whose code was checked, waiting for the submit that uses them. */
    @Transient val verified = HashSet<String>()
    @Transient val uploads = ArrayList<Upload>()
    @Transient val feedbacks = ArrayList<Feedback>()
    @Transient val faceRecords = HashMap<Int, MutableList<String>>()
}


class OnlineAuth(private val server: StubServer, private val s: State) {
    private val a = s.onlineAuth
    private val random = SecureRandom()
    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val gson = Gson()

    fun register() {
        fun get(path: String, h: (Call, MatchResult) -> Any?) = server.route("GET", path, h)
        fun post(path: String, h: (Call, MatchResult) -> Any?) = server.route("POST", path, h)

        get("/apis/identify/getSchools") { c, _ -> s.onlineAccount(c); a.schools.map { mapOf("id" to it.id, "name" to it.name, "identify_method" to it.identify_method) } }
        get("/apis/identify/getColleges") { c, _ -> s.onlineAccount(c); mapOf("colleges" to school(c.int("id")).colleges.map { mapOf("id" to it.id, "name" to it.name) }) }
        get("/apis/identify/getMajors") { c, _ -> s.onlineAccount(c); college(c.int("id")).second.majors }
        post("/apis/identify/checkUserNo") { c, _ -> s.onlineAccount(c); val f = formFields(c); f["user_no"].orEmpty() in school(f["org_id"]?.toIntOrNull()).students }
        post("/apis/identify/submit") { c, _ -> submit(c) }
        get("/apis/identify/info") { c, _ -> info(s.onlineAccount(c)) }
        post("/apis/identify/deleteNoPass") { c, _ -> deleteNoPass(s.onlineAccount(c)) }
        post("/apis/identify/edit") { c, _ -> edit(c) }
        get("/app/html/afscheck") { _, _ -> afsPage() }
        post("/apis/user/sendCode") { c, _ -> sendCode(c) }
        post("/apis/user/checkCode") { c, _ -> checkCode(c) }
        get("/apis/member/user") { c, _ -> user(s.onlineAccount(c)) }
        post("/upload/index") { c, _ -> upload(c) }
        get("/apis/feedback/constants") { c, _ -> s.onlineAccount(c); mapOf("types" to a.feedbackTypes) }
        post("/apis/feedback/appCreate") { c, _ -> feedback(c) }
        post("/apis/exam/faceRecognitionRecord") { c, _ -> faceRecord(c) }
    }

    private fun school(id: Int?) = a.schools.firstOrNull { it.id == id } ?: throw Fail(400, "学校不存在")

    private fun college(id: Int) = a.schools.flatMap { sc -> sc.colleges.map { sc to it } }.firstOrNull { it.second.id == id }
        ?: throw Fail(400, "学院不存在")

    private fun email(acc: Account) = a.emails[acc.mobile].orEmpty()

    // ---- authentication

    private fun submit(c: Call): Any? {
        val acc = s.onlineAccount(c)
        val f = formFields(c)
        a.identities[acc.mobile]?.let { throw Fail(2001, if (it.status == 40) "请先撤销未通过的认证" else "已提交过认证") }
        val name = f["name"]?.takeIf { it.isNotBlank() } ?: throw Fail(400, "请填写姓名")
        val school = school(f["org_id"]?.toIntOrNull())
        val userNo = f["user_no"]?.takeIf { it.isNotBlank() } ?: throw Fail(400, "请填写学号")
        val collegeId = f["college_id"]?.toIntOrNull() ?: 0
        val majorId = f["major_id"]?.toIntOrNull() ?: 0
        val college = school.colleges.firstOrNull { it.id == collegeId }
        if (collegeId != 0 && college == null) throw Fail(400, "学院不属于该学校")
        if (majorId != 0 && college?.majors?.none { it.id == majorId } != false) throw Fail(400, "专业不属于该学院")
        val card = f["identify_card"].orEmpty()
        if (userNo !in school.students) {
            // A number the school does not know needs an uploaded ID-card picture of this account.
            if (card.isBlank()) throw Fail(2002, "学号不存在，请上传证件照片")
            if (a.uploads.none { it.url == card && it.owner == acc.id }) throw Fail(2003, "证件照片无效，请重新上传")
        }
        val contact = f["email_or_phone"].orEmpty()
        if (contact.isNotBlank()) {
            if (!a.verified.remove("${acc.mobile}/$contact")) throw Fail(2004, "请先验证邮箱或手机")
            if ('@' in contact) a.emails[acc.mobile] = contact
        } else if (email(acc).isBlank()) {
            throw Fail(2004, "请先验证邮箱或手机")
        }
        a.identities[acc.mobile] = Identity(
            name, f["gender"]?.toIntOrNull() ?: 0, userNo, school.id, collegeId, majorId, card, 30, null,
            LocalDateTime.now().format(time)
        )
        return null
    }

    private fun info(acc: Account): List<Map<String, Any?>> {
        val i = a.identities[acc.mobile] ?: return listOf()
        val school = school(i.orgId)
        val college = school.colleges.firstOrNull { it.id == i.collegeId }
        return listOf(mapOf(
            "id" to acc.id.toString(), "uid" to acc.id, "name" to i.name, "gender" to i.gender.toString(), "title" to "学生",
            "identify" to 10, "identify_from" to "app", "identify_card" to i.identifyCard, "user_no" to i.userNo,
            "org_id" to i.orgId.toString(), "college_id" to i.collegeId.toString(), "major_id" to i.majorId.toString(),
            "org" to school.name, "college" to (college?.name ?: "(暂无学院)"),
            "major" to (college?.majors?.firstOrNull { it.id == i.majorId }?.name ?: "(暂无专业)"),
            "join_year" to "", "learn_years" to "", "status" to i.status, "reason" to i.reason, "reg_time" to i.created,
            "create_time" to i.created, "update_time" to i.created, "identify_text" to "学生", "school" to school.name,
            "identify_method" to school.identify_method
        ))
    }

    /** Withdraws an authentication that has not passed: one being checked or one refused. */
    private fun deleteNoPass(acc: Account): Any? {
        val i = a.identities[acc.mobile] ?: throw Fail(2005, "暂无认证信息")
        if (i.status != 30 && i.status != 40) throw Fail(2006, "认证已通过，不能撤销")
        a.identities.remove(acc.mobile)
        return null
    }

    /** Changes college and major of a passed authentication, within its school; it keeps the major sent, even one of the old college. */
    private fun edit(c: Call): Any? {
        val acc = s.onlineAccount(c)
        val i = a.identities[acc.mobile]?.takeIf { it.status == 10 } ?: throw Fail(2007, "认证通过后才能修改")
        val f = formFields(c)
        val college = school(i.orgId).colleges.firstOrNull { it.id == f["college_id"]?.toIntOrNull() } ?: throw Fail(400, "学院不属于该学校")
        i.collegeId = college.id
        i.majorId = f["major_id"]?.toIntOrNull() ?: throw Fail(400, "参数错误：major_id")
        return null
    }

    // ---- machine verification and codes

    /** The verification page: it hands a new session to the app through the JS bridge. */
    private fun afsPage(): Raw {
        val id = hex(8)
        a.afs[id] = hex(16) to hex(16)
        val param = gson.toJson(mapOf("sessionId" to id, "token" to a.afs[id]!!.first, "sig" to a.afs[id]!!.second))
        val html = "<html><body><p>安全验证</p><script>android.getParam('$param')</script></body></html>"
        return Raw("text/html;charset=UTF-8", html.toByteArray())
    }

    private fun sendCode(c: Call): Any? {
        val acc = s.onlineAccount(c)
        val f = formFields(c)
        val session = a.afs.remove(f["afs_sessionId"].orEmpty())
        if (session == null || session != f["afs_token"] to f["afs_sig"]) throw Fail(2008, "安全验证未通过")
        val to = f["account"].orEmpty()
        if (!Regex("1[3-9]\\d{9}|[^@\\s]+@[^@\\s]+\\.\\w+").matches(to)) throw Fail(400, "请输入正确的邮箱或手机号")
        val code = (random.nextInt(900000) + 100000).toString()
        s.codes["${acc.mobile}/$to/${f["type"]}"] = State.SmsCode(code, LocalDateTime.now().plusMinutes(5))
        println("Code for $to: $code")
        return null
    }

    private fun checkCode(c: Call): Any? {
        val acc = s.onlineAccount(c)
        val f = formFields(c)
        val key = "${acc.mobile}/${f["account"]}/${f["type"]}"
        val sent = s.codes[key]?.takeIf { it.expires.isAfter(LocalDateTime.now()) } ?: throw Fail(2009, "请先获取验证码")
        if (sent.code != f["code"]?.trim()) throw Fail(2010, "验证码错误")
        s.codes.remove(key)
        a.verified.add("${acc.mobile}/${f["account"]}")
        return null
    }

    // ---- account

    private fun user(acc: Account): Map<String, Any?> {
        val status = a.identities[acc.mobile]?.status ?: -1
        return mapOf(
            "id" to acc.id.toString(), "email" to email(acc), "name" to acc.name,
            "phone" to acc.mobile.replaceRange(3, 7, "****"), "rawPhone" to acc.mobile, "avatar" to "", "nick" to acc.nickname,
            "is_identify" to (status == 10), "identiInfo" to if (status == -1) listOf() else listOf(mapOf("identify" to 10, "status" to status)),
            "gender" to acc.gender, "birthday" to acc.birthday, "province_text" to "", "city_text" to "",
            "bind_qq" to false, "bind_weixin" to false
        )
    }

    // ---- upload, feedback, face record

    /** A multipart upload: the picture in part "imgfile", its use in part "type". */
    private fun upload(c: Call): Any {
        val acc = s.onlineAccount(c)
        val boundary = c.body.substringBefore("\r\n")
        val parts = c.body.split(boundary).drop(1).dropLast(1).associate { p ->
            val head = p.substringBefore("\r\n\r\n")
            Regex("name=\"([^\"]+)\"").find(head)!!.groupValues[1] to p.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }
        val picture = parts["imgfile"]?.takeIf { it.isNotEmpty() } ?: throw Fail(400, "请选择图片")
        val url = "${server.baseUrl}/uploads/${hex(8)}.jpg"
        a.uploads.add(Upload(url, parts["type"].orEmpty(), acc.id, picture.length))
        return mapOf("url" to url)
    }

    private fun feedback(c: Call): Any? {
        val acc = s.onlineAccount(c)
        val f = formFields(c)
        val content = f["content"]?.takeIf { it.isNotBlank() } ?: throw Fail(400, "请填写反馈内容")
        a.feedbacks.add(Feedback(acc.id, f["title"].orEmpty(), content, f["type"].orEmpty(), f["from"].orEmpty()))
        return null
    }

    private fun faceRecord(c: Call): Any? {
        val acc = s.onlineAccount(c)
        val img = formFields(c)["img"].orEmpty()
        if (a.uploads.none { it.url == img && it.owner == acc.id && it.type == "face" }) throw Fail(2011, "人脸照片无效，请重新拍摄")
        a.faceRecords.getOrPut(acc.id) { mutableListOf() }.add(img)
        return null
    }

    private fun hex(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
}
