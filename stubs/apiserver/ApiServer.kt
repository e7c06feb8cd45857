// Stands in for the event timing API and the SportID account API (which can't be had): a loopback HTTP server over in-memory data.
package apiserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

typealias Obj = MutableMap<String, Any?>

class HttpError(val code: Int, message: String, val errors: Map<String, List<String>>? = null) : Exception(message)

fun notFound(): Nothing = throw HttpError(404, "Not found")

@Suppress("UNCHECKED_CAST")
fun Any?.obj(): Obj = this as Obj
fun Obj.id(): Long = (this["id"] as Number).toLong()
fun Obj.long(key: String): Long? = (this[key] as Number?)?.toLong()
fun Obj.objs(key: String): MutableList<Obj> = (this[key] as MutableList<*>?)?.map { it.obj() }?.toMutableList() ?: mutableListOf()
fun iso(t: Instant): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(t.atOffset(ZoneOffset.UTC))
fun time(v: Any?): Instant = OffsetDateTime.parse(v as String).toInstant()

/** One request: the path segments matched by `*`, the query, the body and the caller's account. */
class Req(val ex: HttpExchange, val args: List<String>, private val srv: ApiServer) {
    val query: Map<String, String> = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=').decode() to it.substringAfter('=', "").decode() }
    val bytes: ByteArray by lazy { ex.requestBody.readBytes() }
    val bearer: String? = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()?.ifEmpty { null }
    val account: Obj? get() = bearer?.let { srv.tokens[it] }?.let { id -> srv.accounts.find { it.id() == id } }

    fun id(i: Int): Long = args[i].toLongOrNull() ?: notFound()
    fun q(key: String): String? = query[key]?.ifEmpty { null }
    fun includes(): Set<String> = q("include")?.split(',')?.map { it.trim() }?.toSet().orEmpty()
    fun user(): Obj = account ?: throw HttpError(401, "Unauthorized")
    fun body(): Obj = if (bytes.isEmpty()) mutableMapOf() else
        runCatching { srv.json.fromJson(String(bytes)).obj() }.getOrElse { throw HttpError(400, "Bad JSON") }

    /** This request's URL with [params] replaced, absolute and pointing back at this server. */
    fun url(params: Map<String, Any?>): String {
        val host = ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:${srv.port}"
        val all = query + params.mapValues { it.value.toString() }
        return "http://$host${ex.requestURI.rawPath}?" + all.entries.joinToString("&") { "${it.key.encode()}=${it.value.encode()}" }
    }

    /** The files (parts with a filename) of a multipart body. */
    fun files(): List<ByteArray> {
        val boundary = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return emptyList()
        return String(bytes, Charsets.ISO_8859_1).split("--$boundary").mapNotNull { part ->
            val split = part.indexOf("\r\n\r\n")
            if (split < 0 || "filename=" !in part.substring(0, split)) null
            else part.substring(split + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
    }

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")
    private fun String.encode() = URLEncoder.encode(this, "UTF-8")
}

class ApiServer {
    internal val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    private lateinit var http: HttpServer
    private class Route(val method: String, val parts: List<String>, val handle: (Req) -> Any?)
    private val routes = mutableListOf<Route>()

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/v1/"
    val liveBaseUrl: String get() = "http://127.0.0.1:$port/live/"
    val sportIdBaseUrl: String get() = "http://127.0.0.1:$port/sportid/"

    // The data, with "now-90m"-style times resolved against the start of the server.
    private val started: Instant = Instant.now().truncatedTo(ChronoUnit.SECONDS)
    internal val data: Obj = resolve(json.fromJson(
        ApiServer::class.java.getResourceAsStream("/apiserver/api-data.json")!!.reader().readText())).obj()
    internal val events = data.objs("events")
    internal val races = data.objs("races")
    internal val participants = data.objs("participants")
    internal val rankings = data.objs("rankings")
    internal val articles = data.objs("articles")
    internal val notifications = data.objs("notifications")
    internal val selfies = data.objs("selfies")
    internal val widgets = data.objs("widgets")
    internal val sponsors = data.objs("sponsors")
    internal val contacts = data.objs("contacts")
    internal val overlays = data.objs("overlays")
    internal val accounts = data.objs("accounts")

    // State kept across requests.
    internal val favorites = (data["favorites"] as List<*>).map { (it as Number).toLong() }.toMutableSet()
    internal val following = (data["following"] as List<*>).map { (it as Number).toLong() }.toMutableSet()
    internal val read = mutableSetOf<Long>()
    internal val tokens = mutableMapOf<String, Long>()
    internal val refreshTokens = mutableMapOf<String, Long>()
    internal val settings = mutableMapOf<String, Obj>()
    internal val manualPassings = mutableMapOf<Long, MutableMap<Int, Instant>>()
    internal val pushTokens = mutableListOf<Obj>()
    internal val images = mutableMapOf<String, ByteArray>()
    // The account mails asked for (password reset, verification), as {type, email, app}.
    internal val mails = mutableListOf<Obj>()
    internal var nextId = 1000L

    private fun resolve(v: Any?): Any? = when (v) {
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key as String to resolve(it.value) }
        is List<*> -> v.mapTo(ArrayList()) { resolve(it) }
        is Double -> if (v % 1.0 == 0.0) v.toLong() else v
        is String -> Regex("now([+-]\\d+)([smhd])").matchEntire(v)?.let {
            val unit = mapOf("s" to ChronoUnit.SECONDS, "m" to ChronoUnit.MINUTES, "h" to ChronoUnit.HOURS, "d" to ChronoUnit.DAYS)
            iso(started.plus(it.groupValues[1].toLong(), unit.getValue(it.groupValues[2])))
        } ?: v
        else -> v
    }

    internal fun on(method: String, pattern: String, handle: (Req) -> Any?) {
        routes += Route(method, pattern.split('/'), handle)
    }

    internal fun issueToken(account: Obj): Obj {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[access] = account.id()
        refreshTokens[refresh] = account.id()
        return linkedMapOf("user" to userJson(account), "auth_token" to linkedMapOf("access_token" to access, "refresh_token" to refresh))
    }

    fun start(port: Int = 0): ApiServer {
        routes()
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { ex -> ex.use { dispatch(it) } }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    private fun dispatch(ex: HttpExchange) {
        val segments = ex.requestURI.rawPath.trim('/').split('/')
        var code = 200
        val body: Any? = try {
            val route = routes.firstOrNull { r ->
                r.method == ex.requestMethod && r.parts.size == segments.size &&
                    r.parts.indices.all { r.parts[it] == "*" || r.parts[it] == segments[it] }
            } ?: notFound()
            val req = Req(ex, route.parts.indices.filter { route.parts[it] == "*" }.map { URLDecoder.decode(segments[it], "UTF-8") }, this)
            // An access token the server did not issue (or has replaced) is refused, so the app refreshes it.
            if (segments[0] != "sportid" && req.bearer != null && req.bearer !in tokens) throw HttpError(401, "Unauthorized")
            route.handle(req)
        } catch (e: Exception) {
            val error = e as? HttpError ?: HttpError(500, e.toString())
            code = error.code
            linkedMapOf("message" to error.message, "errors" to error.errors, "code" to error.code)
        }
        if (body is ByteArray) {
            ex.responseHeaders.add("Content-Type", "image/jpeg")
            ex.sendResponseHeaders(code, body.size.toLong())
            ex.responseBody.write(body)
        } else if (body == null || body == Unit) {
            ex.sendResponseHeaders(code, -1)
        } else {
            val bytes = json.toJson(body).toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.write(bytes)
        }
    }
}

fun main(args: Array<String>) {
    val server = ApiServer().start(args.firstOrNull()?.toInt() ?: 8080)
    println("API:     ${server.baseUrl}")
    println("live:    ${server.liveBaseUrl}")
    println("SportID: ${server.sportIdBaseUrl}")
}
