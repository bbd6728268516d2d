// Stand-in of the app's backends (see README): the online school's live replays, withdrawal from a
// course, lottery prizes and points for shares (/apis/...).
// Field names follow the app's data classes in com.zennevex.online.api.request.
package server

import java.security.SecureRandom
import java.time.LocalDateTime

/** A replay segment: from and to in ms of the live, the file under /replay/{id}/. */
class ReplaySegment(val start: Long = 0, val end: Long = 0, val file: String = "")

class Replay(
    val id: Int = 0, val subject: String = "", val org: String = "", val emcee: String = "", val description: String = "",
    val segments: List<ReplaySegment> = listOf()
)

/** A lottery prize an account won; goodsType 1 is received in the app, 2 is sent by post. */
class Prize(val goodsType: Int = 1, val name: String = "", val logo: String = "", val price: String = "", var received: Boolean = false)

class Share(val mobile: String, val id: Int, val channel: Int, val type: Int)

/** Seed key "onlineMore": replays, won prizes and points (by mobile); the joined courses are OnlineStudy's learners. */
class OnlineMoreSeed(
    val replays: List<Replay> = listOf(),
    val prizes: MutableMap<String, Prize> = mutableMapOf(), val points: MutableMap<String, Int> = mutableMapOf()
) {
    @Transient val shares = ArrayList<Share>()
}

class OnlineMore(private val server: StubServer, private val s: State) {
    private val m = s.onlineMore
    private val random = SecureRandom()

    fun register() {
        fun get(path: String, h: (Call, MatchResult) -> Any?) = server.route("GET", path, h)
        fun post(path: String, h: (Call, MatchResult) -> Any?) = server.route("POST", path, h)

        get("/apis/live/playBack") { c, _ -> s.onlineAccount(c); playBack(c.int("id")) }
        post("/apis/course/sendVerifyCode") { c, _ -> sendVerifyCode(c) }
        post("/apis/course/quitCourse") { c, _ -> quitCourse(c) }
        post("/apis/points/goodsInfo") { c, _ -> prize(s.onlineAccount(c)).let { mapOf("name" to it.name, "logo" to it.logo, "price" to it.price) } }
        post("/apis/points/exchange") { c, _ -> exchange(c) }
        post("/apis/points/sharePrize") { c, _ -> mapOf("url" to server.baseUrl + prize(s.onlineAccount(c)).logo) }
        post("/apis/points/share") { c, _ -> share(c) }
    }

    private fun playBack(id: Int): Map<String, Any?> {
        val r = m.replays.firstOrNull { it.id == id } ?: throw Fail(3001, "回放不存在")
        return mapOf(
            "files" to r.segments.map {
                mapOf("start_time_stamp" to it.start, "end_time_stamp" to it.end, "url" to "${server.baseUrl}/replay/${r.id}/${it.file}")
            },
            "live" to mapOf("subject" to r.subject, "main_img_url" to "", "org" to r.org, "emcee_name" to r.emcee, "description" to r.description)
        )
    }

    private fun joined(acc: Account, cid: Int?) =
        cid?.takeIf { OnlineStudy.of(server).joined(it, acc.id) } ?: throw Fail(3002, "你未加入该课程")

    /** Sends a code to the account's phone for leaving course cid. */
    private fun sendVerifyCode(c: Call): Any? {
        val acc = s.onlineAccount(c)
        val cid = joined(acc, formFields(c)["cid"]?.toIntOrNull())
        val code = (random.nextInt(900000) + 100000).toString()
        s.codes["${acc.mobile}/quit/$cid"] = State.SmsCode(code, LocalDateTime.now().plusMinutes(5))
        println("Withdrawal code for ${acc.mobile}: $code")
        return null
    }

    private fun quitCourse(c: Call): Any? {
        val acc = s.onlineAccount(c)
        val f = formFields(c)
        val cid = joined(acc, f["course_id"]?.toIntOrNull())
        val key = "${acc.mobile}/quit/$cid"
        val sent = s.codes[key]?.takeIf { it.expires.isAfter(LocalDateTime.now()) } ?: throw Fail(3003, "请先获取验证码")
        if (sent.code.toInt() != f["code"]?.toIntOrNull()) throw Fail(3004, "验证码错误")
        s.codes.remove(key)
        OnlineStudy.of(server).leave(cid, acc.id)
        return null
    }

    private fun prize(acc: Account) = m.prizes[acc.mobile] ?: throw Fail(3005, "暂无中奖记录")

    /** Receives the prize: one posted needs the address fields. */
    private fun exchange(c: Call): Any? {
        val p = prize(s.onlineAccount(c))
        if (p.received) throw Fail(3006, "奖品已领取")
        val f = formFields(c)
        if (p.goodsType == 2 && listOf("addressee", "contact_phone", "address").any { f[it].isNullOrBlank() }) throw Fail(400, "请填写收货信息")
        p.received = true
        return null
    }

    /** A share of a course (type 11) or profession (10) to WeChat (1), Moments (2) or QQ (3): 2 points, once per channel. */
    private fun share(c: Call): Any? {
        val acc = s.onlineAccount(c)
        val f = formFields(c)
        val share = Share(acc.mobile, f["id"]?.toIntOrNull() ?: 0, f["channel"]?.toIntOrNull() ?: 0, f["type"]?.toIntOrNull() ?: 0)
        if (share.channel !in 1..3 || share.type !in listOf(10, 11)) throw Fail(400, "参数错误")
        if (m.shares.none { it.mobile == share.mobile && it.id == share.id && it.channel == share.channel && it.type == share.type })
            m.points[acc.mobile] = (m.points[acc.mobile] ?: 0) + 2
        m.shares.add(share)
        return null
    }
}
