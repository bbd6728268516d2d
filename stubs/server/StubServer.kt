// Stand-in of the app's backends (see README): a small HTTP server on 127.0.0.1 that answers the
// app's calls from in-memory state seeded by /server/seed.json. Routing, envelope and token check.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/** An answer with a code other than 0; the app shows [msg]. */
class Fail(val code: Int, val msg: String) : RuntimeException(msg)

/** A raw (not JSON) answer, such as the update file. */
class Raw(val type: String, val bytes: ByteArray)

/** One request as the handlers see it. */
class Call(
    val method: String, val path: String, val query: Map<String, String>, val body: String, val token: String?,
    val xToken: String? = null
) {
    fun json(): JsonObject = try {
        JsonParser.parseString(body).asJsonObject
    } catch (e: Exception) {
        throw Fail(400, "请求参数错误")
    }

    fun str(o: JsonObject, name: String): String? = o.get(name)?.takeIf { it.isJsonPrimitive }?.asString

    fun int(name: String): Int = query[name]?.toIntOrNull() ?: throw Fail(400, "参数错误：$name")

    fun text(name: String): String = query[name]?.takeIf { it.isNotBlank() } ?: throw Fail(400, "参数错误：$name")
}

class StubServer(port: Int = 0) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
    private val pool: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    internal val state = State.load()
    private val routes = ArrayList<Triple<String, Regex, (Call, MatchResult) -> Any?>>()
    private val busy = AtomicInteger()
    @Volatile private var lastAnswered = System.nanoTime()

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        University(this, state).register()
        val exam = OnlineExam(this, state).apply { register() }
        OnlineDiscuss(this, state).register()
        OnlineAuth(this, state).register()
        OnlineMore(this, state).register()
        Learn(this, state).register()
        OnlineStudy(this, state, exam).register()
        route("GET", state.version.path) { _, _ -> Raw("application/vnd.android.package-archive", state.apk) }
    }

    internal fun route(method: String, path: String, handler: (Call, MatchResult) -> Any?) {
        val regex = path.split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) }
        routes.add(Triple(method, Regex(regex), handler))
    }

    fun start(): StubServer {
        http.createContext("/") { handle(it) }
        http.executor = pool
        http.start()
        return this
    }

    /** Whether no call is being answered and none has been for [millis] ms. */
    fun quietFor(millis: Long): Boolean = busy.get() == 0 && System.nanoTime() - lastAnswered > millis * 1_000_000

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    /** The SMS code last sent to [mobile] for [type] (0 login, 1 found password, 2 change password) and not used yet. */
    fun lastSmsCode(mobile: String, type: Int = 0): String? = synchronized(state) { state.codes["$mobile/$type"]?.code }

    /** The JPush registration id the app last stored for [mobile]. */
    fun jpushId(mobile: String): String? = synchronized(state) { state.accounts.firstOrNull { it.mobile == mobile }?.jpushId }

    private fun handle(ex: HttpExchange) {
        busy.incrementAndGet()
        try {
            answer(ex)
        } finally {
            lastAnswered = System.nanoTime()
            busy.decrementAndGet()
        }
    }

    private fun answer(ex: HttpExchange) {
        val answer: Any? = try {
            val uri = ex.requestURI
            val query = pairs(uri.rawQuery.orEmpty()).toMap()
            val auth = ex.requestHeaders.getFirst("Authorization").orEmpty()
            val token = if (auth.startsWith("Bearer ", ignoreCase = true)) auth.substring(7).trim() else null
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val call = Call(ex.requestMethod, uri.path, query, body, token, ex.requestHeaders.getFirst("x-token"))
            val found = routes.mapNotNull { r -> r.second.matchEntire(call.path)?.let { r to it } }
            val hit = found.firstOrNull { it.first.first == call.method }
                ?: throw if (found.isEmpty()) Fail(404, "接口不存在") else Fail(405, "请求方式不支持")
            val data = synchronized(state) { hit.first.third(call, hit.second) }
            // The university API (/api/app/...) answers code 0 on success, the online school (/apis/..., uploads, files) code 1.
            if (data is Raw) data else mapOf("code" to if (call.path.startsWith("/api/app/")) 0 else 1, "msg" to "success", "data" to data)
        } catch (f: Fail) {
            mapOf("code" to f.code, "msg" to f.msg)
        } catch (e: Exception) {
            e.printStackTrace()
            mapOf("code" to 500, "msg" to "服务器错误")
        }
        val (type, bytes) = if (answer is Raw) answer.type to answer.bytes
        else "application/json;charset=UTF-8" to gson.toJson(answer).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}

/** The account whose online-school token came as the x-token header (the online API's session). */
internal fun State.onlineAccount(c: Call): Account =
    c.xToken?.takeIf { it.isNotEmpty() }?.let { t -> accounts.firstOrNull { it.online?.token == t } } ?: throw Fail(401, "请先登录")

/** The decoded name=value pairs of a query string or a form-encoded body, in their order. */
internal fun pairs(text: String): List<Pair<String, String>> = text.split("&").filter { it.isNotEmpty() }.map {
    val kv = it.split("=", limit = 2)
    URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
}

/** The fields of a form-encoded body, as the online API posts them (a name sent twice keeps its last value). */
internal fun formFields(c: Call): Map<String, String> = pairs(c.body).toMap()

/** The fields of a form-encoded body; a name sent several times (images[]) keeps all its values. */
internal fun Call.form(): Map<String, List<String>> = pairs(body).groupBy({ it.first }, { it.second })

internal fun Map<String, List<String>>.field(name: String): String =
    this[name]?.firstOrNull() ?: throw Fail(400, "参数错误：$name")

/** A success answer of the online school with its own message. */
internal fun onlineOk(data: Any?, msg: String = "success") =
    Raw("application/json;charset=UTF-8", GsonBuilder().disableHtmlEscaping().serializeNulls().create()
        .toJson(mapOf("code" to 1, "msg" to msg, "data" to data)).toByteArray(Charsets.UTF_8))

/** Starts the stand-in server on the port given as argument (0 or none: any free port) and prints its base URL. */
fun main(args: Array<String>) {
    val server = StubServer(args.firstOrNull()?.toInt() ?: 0).start()
    println(server.baseUrl)
}
