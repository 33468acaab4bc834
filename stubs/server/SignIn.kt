// Stand-in server for the app's hosts, its sign-in part: the SSO login page and token endpoint that
// Constants names, the user lookup at /api/mobile/v2/login and the version check. Not part of the app.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone

/** A sign-in code, given for one user to one client and redirect address, and taken back on use. */
internal class Grant(val userId: String, val clientId: String, val redirectUri: String)

internal fun StandInServer.signInRoutes(): List<Route> = listOf(
    Route("GET", "/oauth2/authorize") { loginPage(it.query, null) },
    Route("POST", "/oauth2/authorize") { signIn(it.form) },
    Route("POST", "/oauth2/token") { token(it) },
    Route("POST", "/api/mobile/v2/login") { userLookup(it) },
    Route("GET", "/api/applicationversion/getapplicationversion") {
        json(JsonObject().apply { addProperty("currentVersion", data.str("currentVersion")) })
    }
)

internal fun StandInServer.userById(id: String?): JsonObject? =
    data.arr("users").objects().firstOrNull { it.obj("user")?.str("id") == id }

internal fun JsonObject.userId(): String = obj("user")?.str("id").orEmpty()

/** Now in UTC, in the form the data's dates take. */
internal fun now(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.000Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

private const val HTML = "text/html; charset=utf-8"

private fun StandInServer.client(id: String?): JsonObject? =
    data.arr("clients").objects().firstOrNull { it.str("client_id") == id }

/** Why a sign-in request is refused, or null where its client, redirect address and type are known. */
private fun StandInServer.refusal(params: Map<String, String>): String? {
    val client = client(params["client_id"]) ?: return "Unknown client."
    if (params["redirect_uri"] != client.str("redirect_uri")) return "Unknown redirect address."
    if (params["response_type"] != "code") return "Only response_type=code is supported."
    return null
}

private fun StandInServer.loginPage(params: Map<String, String>, message: String?): Reply {
    refusal(params)?.let { return Reply(400, page("Sign-in refused", "<p>${escape(it)}</p>"), HTML) }
    val hidden = listOf("client_id", "redirect_uri", "response_type", "scope", "state").filter { params[it] != null }
        .joinToString("") { "<input type=\"hidden\" name=\"$it\" value=\"${escape(params[it]!!)}\">" }
    val form = (message?.let { "<p class=\"error\">${escape(it)}</p>" } ?: "") +
        "<form method=\"post\" action=\"/oauth2/authorize\">$hidden" +
        "<label>User name <input name=\"username\" autocomplete=\"username\"></label>" +
        "<label>Password <input name=\"password\" type=\"password\"></label>" +
        "<button type=\"submit\">Sign in</button></form>"
    return Reply(200, page("Sign in", form), HTML)
}

/** Checks the form's user name and password and sends the browser to the redirect address with a code. */
private fun StandInServer.signIn(params: Map<String, String>): Reply {
    refusal(params)?.let { return Reply(400, page("Sign-in refused", "<p>${escape(it)}</p>"), HTML) }
    val user = data.arr("users").objects()
        .firstOrNull { it.str("name") == params["username"] && it.str("password") == params["password"] }
        ?: return loginPage(params, "Wrong user name or password.")
    val code = newToken("code")
    val redirectUri = params["redirect_uri"]!!
    codes[code] = Grant(user.userId(), params["client_id"]!!, redirectUri)
    val location = redirectUri + (if ('?' in redirectUri) "&" else "?") + "code=" + code +
        (params["state"]?.let { "&state=" + java.net.URLEncoder.encode(it, "UTF-8") } ?: "")
    return Reply(302, ByteArray(0), HTML, mapOf("Location" to location))
}

/**
 * The token endpoint: the client shows itself by Basic auth ("id:secret", or "id" with client_secret in
 * the form); grant_type authorization_code takes a code once, refresh_token takes a refresh token once.
 */
private fun StandInServer.token(request: Request): Reply {
    val form = request.form
    val basic = request.header("Authorization")?.takeIf { it.startsWith("Basic ") }
        ?.let { String(Base64.getDecoder().decode(it.removePrefix("Basic ").trim())) }
    val clientId = basic?.substringBefore(':') ?: form["client_id"]
    val secret = basic?.takeIf { ':' in it }?.substringAfter(':') ?: form["client_secret"]
    val client = client(clientId)
    if (client == null || secret != client.str("client_secret")) return oauthError(401, "invalid_client")
    val userId = when (form["grant_type"]) {
        "authorization_code" -> {
            val grant = codes.remove(form["code"].orEmpty())
            if (grant == null || grant.clientId != clientId || grant.redirectUri != form["redirect_uri"]) {
                return oauthError(400, "invalid_grant")
            }
            grant.userId
        }
        "refresh_token" -> refreshTokens.remove(form["refresh_token"].orEmpty()) ?: return oauthError(400, "invalid_grant")
        else -> return oauthError(400, "unsupported_grant_type")
    }
    val user = userById(userId)!!.obj("user")!!
    val accessToken = newToken("access")
    val refreshToken = newToken("refresh")
    accessTokens[accessToken] = userId
    refreshTokens[refreshToken] = userId
    val seconds = System.currentTimeMillis() / 1000
    val claims = JsonObject().apply {
        addProperty("sub", user.str("eid"))
        addProperty("name", user.str("firstName") + " " + user.str("lastName"))
        addProperty("email", user.str("email"))
        addProperty("aud", clientId)
        addProperty("iat", seconds)
        addProperty("exp", seconds + 3600)
    }
    return json(JsonObject().apply {
        addProperty("access_token", accessToken)
        addProperty("refresh_token", refreshToken)
        addProperty("id_token", base64Url("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64Url(claims.toString()) + ".")
        addProperty("token_type", "Bearer")
        addProperty("expires_in", 3600)
        addProperty("scope", form["scope"] ?: "openid profile email")
    })
}

private fun StandInServer.oauthError(status: Int, error: String): Reply =
    json(JsonObject().apply { addProperty("error", error) }, status)

/**
 * The user lookup: by the sign-in's access token in the "cwatoken" header, or by the "email" and
 * "password" headers. It answers the user, the events the user is invited to (with the user's seat)
 * and a new x-zumo-auth token as "token". Wrong email or password gets an errorMessage and no token.
 */
private fun StandInServer.userLookup(request: Request): Reply {
    val cwatoken = request.header("cwatoken")
    val user = if (cwatoken != null) {
        userById(accessTokens[cwatoken]) ?: return error(401, "Unknown cwatoken")
    } else {
        data.arr("users").objects().firstOrNull {
            it.obj("user")?.str("email").equals(request.header("email"), ignoreCase = true) &&
                it.str("password") == request.header("password")
        } ?: return json(JsonObject().apply { addProperty("errorMessage", "Wrong email or password") })
    }
    val token = newToken("zumo")
    zumoTokens[token] = user.userId()
    val events = JsonArray()
    for (invitation in user.arr("events").objects()) {
        val event = eventById(invitation.str("id"))?.obj("event")?.deepCopy() ?: continue
        event.add("seatingInformation", JsonObject().apply {
            addProperty("lineNo", invitation.str("lineNo"))
            addProperty("seatNo", invitation.str("seatNo"))
        })
        event.addProperty("isUserRegistered", true)
        events.add(event)
    }
    return json(JsonObject().apply {
        addProperty("token", token)
        add("user", user.obj("user"))
        add("events", events)
        add("appversions", data.obj("appversions"))
    })
}

private fun base64Url(text: String): String =
    Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray())

private fun escape(text: String): String =
    text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

private fun page(title: String, body: String): ByteArray =
    ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head>" +
        "<body><h1>$title</h1>$body</body></html>").toByteArray()
