// Stand-in server for the app's hosts: the event API, the sign-in (SSO) host, the user lookup, the
// version check and the directions route, over http on 127.0.0.1. Not part of the app.
package standin

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.concurrent.Executors

/**
 * Serves every route of the app's hosts from the data in `data.json` beside this file. Answers are
 * computed from that data, and each POST or DELETE changes it in memory until [reset] reads the
 * file again. As it is read, every date and time in the data moves by the days from its "firstDay"
 * to today in the default time zone, the one the app reads dates in, so that the first day is
 * always today; times of day stay. Paths in the data that start with "/files/" are served here and
 * answered with this server's base URL in front.
 */
class StandInServer private constructor(port: Int, private val dataFile: File) {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** For example "http://127.0.0.1:41234", without a trailing "/". */
    val baseUrl = "http://127.0.0.1:" + server.address.port

    /** The data as read from the file, with the changes made since. */
    internal lateinit var data: JsonObject

    /** Issued credentials: sign-in codes, access and refresh tokens, and x-zumo-auth tokens. */
    internal val codes = HashMap<String, Grant>()
    internal val accessTokens = HashMap<String, String>()
    internal val refreshTokens = HashMap<String, String>()
    internal val zumoTokens = HashMap<String, String>()

    private val routes: List<Route> = signInRoutes() + eventRoutes() + directionsRoutes() + listOf(
        Route("GET", "/files/*") { files(it) },
        // tests reset the shared server through this, from whichever Robolectric sandbox they run in
        Route("POST", "/standin/reset") { reset(it.body); Reply(204, ByteArray(0), "text/plain") }
    )

    init {
        reset()
        server.createContext("/") { exchange -> answer(exchange) }
        server.executor = Executors.newCachedThreadPool { Thread(it, "stand-in server").apply { isDaemon = true } }
        server.start()
    }

    /**
     * Reads the data file again, or takes [replacement] (a whole data file's text, which a test gives
     * to show other data), moves its dates to the day of the run, and forgets every issued code and token.
     */
    @Synchronized
    fun reset(replacement: String = "") {
        val read = JsonParser.parseString(replacement.ifBlank { dataFile.readText() }).asJsonObject
        val days = ChronoUnit.DAYS.between(LocalDate.parse(read.str("firstDay")), LocalDate.now())
        data = strings(read) { if (DATE_TIME.matches(it)) LocalDate.parse(it.take(10)).plusDays(days).toString() + it.drop(10) else null }
            .asJsonObject
        codes.clear()
        accessTokens.clear()
        refreshTokens.clear()
        zumoTokens.clear()
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val reply = try {
            val request = Request.of(exchange)
            synchronized(this) {
                routes.firstNotNullOfOrNull { route -> route.match(request)?.let { route.handle(request.withParams(it)) } }
                    ?: if (routes.any { it.matchPath(request.path) != null }) error(405, "Method not allowed")
                    else error(404, "No route for ${request.path}")
            }
        } catch (e: Exception) {
            error(400, "Bad request: $e")
        }
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.use { it.write(reply.body) }
        exchange.close()
    }

    /** A JSON answer; strings that start with "/files/" get the base URL in front. */
    internal fun json(value: JsonElement?, status: Int = 200): Reply = Reply(status,
        gson.toJson(strings(value ?: JsonNull.INSTANCE) { if (it.startsWith("/files/")) baseUrl + it else null }).toByteArray(),
        "application/json; charset=utf-8")

    internal fun error(status: Int, message: String): Reply =
        json(JsonObject().apply { addProperty("errorMessage", message) }, status)

    /** A copy of [value] in which each string that [change] answers (not null) is replaced by that answer. */
    private fun strings(value: JsonElement, change: (String) -> String?): JsonElement = when {
        value is JsonPrimitive && value.isString -> change(value.asString)?.let { JsonPrimitive(it) } ?: value
        value is JsonObject -> JsonObject().also { copy -> value.entrySet().forEach { (k, v) -> copy.add(k, strings(v, change)) } }
        value is JsonArray -> JsonArray().also { copy -> value.forEach { copy.add(strings(it, change)) } }
        else -> value
    }

    /** Serves a file that the data names: a small PNG for images, a one-page PDF, or a few bytes. */
    private fun files(request: Request): Reply {
        if (!mentions(data, request.path)) return error(404, "No file ${request.path}")
        return when (request.path.substringAfterLast('.').lowercase()) {
            "png", "jpg" -> Reply(200, Base64.getDecoder().decode(PNG), "image/png")
            "pdf" -> Reply(200, PDF.toByteArray(), "application/pdf")
            "mp4" -> Reply(200, request.path.toByteArray(), "video/mp4")
            "mp3" -> Reply(200, request.path.toByteArray(), "audio/mpeg")
            else -> Reply(200, request.path.toByteArray(), "application/octet-stream")
        }
    }

    private fun mentions(value: JsonElement, path: String): Boolean = when (value) {
        is JsonPrimitive -> value.isString && value.asString == path
        is JsonObject -> value.entrySet().any { mentions(it.value, path) }
        is JsonArray -> value.any { mentions(it, path) }
        else -> false
    }

    internal fun newToken(prefix: String): String =
        prefix + "-" + ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    companion object {
        /** The setting the app reads for the hosts it talks to. */
        const val PROPERTY = "honevents.server"

        private val gson = GsonBuilder().serializeNulls().create()
        private val random = SecureRandom()
        private val dataFile = File("stubs/server/data.json")
        private var shared: String? = null

        /** A date and time as the data writes them, such as "2026-12-17T09:00:00.000Z". */
        private val DATE_TIME = Regex("""\d{4}-\d{2}-\d{2}T\d{2}:\d{2}:\d{2}(\.\d+)?Z""")

        /** Starts a server on the given port of 127.0.0.1 (0: a free one). */
        fun start(port: Int = 0): StandInServer = StandInServer(port, dataFile)

        /**
         * The base URL of the one server of this JVM, started on a free port by the first call, which
         * also sets the system property "honevents.server" to it. The app's Kotlin objects read that
         * setting once, so the port must not change: where the property is already set (by another
         * Robolectric sandbox, or on the command line), that server is used.
         */
        @Synchronized
        fun shared(): String {
            shared?.let { return it }
            val url = System.getProperty(PROPERTY) ?: start().baseUrl.also { System.setProperty(PROPERTY, it) }
            shared = url
            return url
        }

        /** Brings the shared server's data back to the file's state, or to [data] where given, and forgets issued tokens. */
        fun reset(data: String = "") {
            val connection = URL(shared() + "/standin/reset").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(data.toByteArray()) }
            check(connection.responseCode == 204) { "reset answered ${connection.responseCode}" }
            connection.disconnect()
        }

        // a 4x4 blue PNG
        private const val PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEUlEQVR4nGPwmvAIjhiI4wAAyFIbwcAdOK4AAAAASUVORK5CYII="
        private const val PDF = "%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n" +
            "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"
    }
}

internal class Reply(val status: Int, val body: ByteArray, val type: String, val headers: Map<String, String> = emptyMap())

/** One incoming request: method, decoded path, query, headers, body, and the route's path values. */
internal class Request(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    private val headers: Headers,
    val body: String,
    val params: Map<String, String> = emptyMap()
) {
    val form: Map<String, String> by lazy { form(body) }

    fun header(name: String): String? = headers.getFirst(name)

    fun json(): JsonElement = JsonParser.parseString(body)

    fun withParams(params: Map<String, String>) = Request(method, path, query, headers, body, params)

    companion object {
        fun of(exchange: HttpExchange) = Request(
            exchange.requestMethod, exchange.requestURI.path, form(exchange.requestURI.rawQuery),
            exchange.requestHeaders, exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        )

        fun form(text: String?): Map<String, String> =
            text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
    }
}

/** A method and a path such as "/api/mobile/v1/speaker/{eventid}"; "*" at the end takes the rest. */
internal class Route(val method: String, val pattern: String, val handle: (Request) -> Reply) {
    private val parts = pattern.trim('/').split('/')

    fun match(request: Request): Map<String, String>? = if (request.method == method) matchPath(request.path) else null

    fun matchPath(path: String): Map<String, String>? {
        val segments = path.trim('/').split('/')
        if (parts.last() == "*") {
            return if (segments.size >= parts.size && parts.dropLast(1) == segments.take(parts.size - 1)) emptyMap() else null
        }
        if (segments.size != parts.size) return null
        val params = HashMap<String, String>()
        for ((part, segment) in parts.zip(segments)) {
            if (part.startsWith("{")) params[part.trim('{', '}')] = segment
            else if (part != segment) return null
        }
        return params
    }
}

/** The list under that name, added empty where the data has none, so that changes to it stay. */
internal fun JsonObject.arr(name: String): JsonArray =
    get(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(name, it) }

internal fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject

internal fun JsonObject.str(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

internal fun JsonArray.objects(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }
