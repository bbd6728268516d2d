// Stand-in of the app's backends (see README): the in-memory state of the stand-in server,
// read from /server/seed.json, with the seed's day offsets turned into dates around today.
package server

import com.google.gson.Gson
import java.math.BigInteger
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Base64

class Major(
    val majorId: String = "", val majorName: String = "", val schoolId: String = "", val schoolName: String = "",
    val level: Int = 0, val examType: Int = 0, val teachingPlanId: Int = 0
)

class Term(val key: String = "", val startDay: Long = 0, val endDay: Long = 0) {
    @Transient lateinit var start: LocalDate
    @Transient lateinit var end: LocalDate
    // Code and name follow from the start date, e.g. a term starting in September 2024 is "202409", "2024年秋季学期".
    val code get() = start.format(DateTimeFormatter.ofPattern("yyyyMM"))
    val name get() = "${start.year}年${if (start.monthValue in 2..7) "春" else "秋"}季学期"
}

class Course(val courseId: String = "", val courseName: String = "", val majorId: String = "", val term: String = "", val uooconlineCid: Long = 0)

class Schedule(
    val scheduleId: Int = 0, val courseId: String = "", val name: String = "", val lecturer: String = "",
    val day: Long = 0, val start: String = "19:00", val nowMin: Long? = null, val minutes: Long = 90,
    val method: Int = 1, val where: String = "", val roomId: String? = null
) {
    @Transient lateinit var begin: LocalDateTime
    @Transient lateinit var end: LocalDateTime
}

class Plan(val id: Int = 0, val description: String = "", val courses: List<Map<String, String>> = listOf())

class Online(val openId: String = "", val token: String = "", val refreshToken: String = "")

class Message(
    val id: Int = 0, val messageId: Int = 0, val type: Int = 1, val title: String = "", val content: String = "",
    val coverPic: String? = null, val day: Long = 0, val at: String = "09:00", var read: Boolean = false
) {
    @Transient lateinit var sent: LocalDateTime
}

class Account(
    val id: Int = 0, val mobile: String = "", var hasPassword: Boolean = false, val name: String = "",
    val nickname: String = "", val gender: Int = 0, val birthday: String = "", val studentType: Int = 1,
    val majors: List<String> = listOf(), val online: Online? = null, var videoAutoplay: Int = 0,
    val attended: Map<String, List<Int>> = mapOf(), val messages: MutableList<Message> = mutableListOf(),
    var jpushId: String? = null
)

class Version(
    val platform: Int = 3, val versionName: String = "", val version: String = "", val forceFlag: Boolean = false,
    val versionDescription: String = "", val path: String = "", val size: Int = 0
)

/** A course of the online school (its id is a university course's uooconlineCid); its learners are OnlineStudy's. */
class MoocCourse(
    val id: Int = 0, val name: String = "", val org_name: String = "", val parent_name: String = "",
    val exam_score: String = "", val cover_img: String = ""
)

class State(
    val partnerId: String = "", val rsaPublicKey: String = "", val messageTypes: Map<String, String> = mapOf(),
    val majors: List<Major> = listOf(), val terms: List<Term> = listOf(), val courses: List<Course> = listOf(),
    val schedules: List<Schedule> = listOf(), val plans: List<Plan> = listOf(), val accounts: List<Account> = listOf(),
    val version: Version = Version(),
    val onlineAuth: OnlineAuthSeed = OnlineAuthSeed(),
    val onlineMore: OnlineMoreSeed = OnlineMoreSeed(),
    val moocCourses: List<MoocCourse> = listOf()
) {
    @Transient val tokens = HashMap<String, Account>()
    @Transient val codes = HashMap<String, SmsCode>()
    @Transient val onlineNotes = ArrayList<OnlineNote>()
    @Transient lateinit var modulus: BigInteger
    @Transient lateinit var apk: ByteArray

    class SmsCode(val code: String, val expires: LocalDateTime, var wrong: Int = 0)

    companion object {
        fun load(now: LocalDateTime = LocalDateTime.now()): State {
            val text = State::class.java.getResourceAsStream("/server/seed.json")!!.reader(Charsets.UTF_8).use { it.readText() }
            val s = Gson().fromJson(text, State::class.java)
            val today = now.toLocalDate()
            s.terms.forEach { it.start = today.plusDays(it.startDay); it.end = today.plusDays(it.endDay) }
            s.schedules.forEach {
                it.begin = if (it.nowMin != null) now.withSecond(0).withNano(0).plusMinutes(it.nowMin)
                else today.plusDays(it.day).atTime(LocalTime.parse(it.start))
                it.end = it.begin.plusMinutes(it.minutes)
            }
            s.accounts.forEach { a -> a.messages.forEach { it.sent = today.plusDays(it.day).atTime(LocalTime.parse(it.at)) } }
            val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(s.rsaPublicKey)))
            s.modulus = (key as RSAPublicKey).modulus
            // The update file: an APK-formed zip (manifest and dex of fixed pseudo-random bytes), so every download of it is the same.
            val r = java.util.Random(s.version.size.toLong())
            s.apk = java.io.ByteArrayOutputStream().also { out ->
                java.util.zip.ZipOutputStream(out).use { zip ->
                    for (name in listOf("AndroidManifest.xml", "classes.dex")) {
                        zip.putNextEntry(java.util.zip.ZipEntry(name))
                        zip.write(ByteArray(s.version.size / 2).also { r.nextBytes(it) })
                    }
                }
            }.toByteArray()
            return s
        }
    }

    fun major(id: String) = majors.first { it.majorId == id }
    fun term(key: String) = terms.first { it.key == key }
    fun course(id: String) = courses.first { it.courseId == id }

    /** The courses of the account's majors. */
    fun coursesOf(a: Account) = courses.filter { it.majorId in a.majors }

    /** The lessons of the account's courses, in time order. */
    fun schedulesOf(a: Account): List<Schedule> {
        val ids = coursesOf(a).map { it.courseId }.toSet()
        return schedules.filter { it.courseId in ids }.sortedBy { it.begin }
    }

    /** True when [text] is Base64 of one RSA block for the app's 1024-bit key: 128 bytes, a number below the modulus. */
    fun isRsaBlock(text: String?): Boolean {
        val bytes = try {
            Base64.getDecoder().decode(text.orEmpty().filterNot { it.isWhitespace() })
        } catch (e: IllegalArgumentException) {
            return false
        }
        val n = BigInteger(1, bytes)
        return bytes.size == (modulus.bitLength() + 7) / 8 && n > BigInteger.ONE && n < modulus
    }
}
