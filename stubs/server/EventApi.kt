// Stand-in server for the app's hosts, its event API part: every /api/mobile/v1 route of the app's
// WebserviceRequestInterface, answered from the data and changing it on POST and DELETE. Not part of the app.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/** A request of a signed-in user about one event the user is invited to. */
internal class Call(val request: Request, val user: JsonObject, val event: JsonObject) {
    val userId = user.userId()
}

internal fun StandInServer.eventById(id: String?): JsonObject? =
    data.arr("events").objects().firstOrNull { it.obj("event")?.str("id") == id }

private const val API = "/api/mobile/v1"

internal fun StandInServer.eventRoutes(): List<Route> = listOf(
    listRoute("speaker", "speakers"),
    listRoute("venuemap", "venuemap"),
    listRoute("floormap", "floormaps"),
    listRoute("sponsor", "sponsors"),
    listRoute("socialmedia", "socialmedia"),
    listRoute("activity", "activities"),
    listRoute("knowledgecenter", "knowledgecenter"),
    listRoute("presentation", "presentations"),
    listRoute("steeringcommittee", "steeringcommittee"),
    listRoute("travel", "travel"),
    listRoute("brochure", "brochures"),
    eventRoute("GET", "$API/documentFile/{eventid}") { json(it.event.obj("library") ?: JsonObject()) },
    eventRoute("GET", "$API/hotel/{eventid}") { json(it.event.obj("hotel") ?: JsonObject()) },
    eventRoute("GET", "$API/agenda/{eventid}") { agenda(it) },
    eventRoute("GET", "$API/attending/{eventid}") { attending(it) },
    eventRoute("POST", "$API/attending/add/{eventid}") { attend(it, true) },
    eventRoute("POST", "$API/attending/remove/{eventid}") { attend(it, false) },
    eventRoute("POST", "$API/myschedule/{eventid}") { mySchedule(it) },
    eventRoute("GET", "$API/survey/{eventid}") { json(JsonObject().apply { add("questions", it.event.arr("survey")) }) },
    eventRoute("GET", "$API/survey/answer/{eventid}") { answers(it) },
    eventRoute("POST", "$API/survey/create/{eventid}") { answer(it) },
    userRoute("GET", "$API/survey/pollinganswers/{questionid}") { request, user -> polling(request, user) },
    eventRoute("GET", "$API/qna/{eventid}") { questions(it) },
    eventRoute("POST", "$API/qanda/createorupdate/{eventid}") { ask(it) },
    userRoute("DELETE", "$API/qna/delete/{questionid}") { request, user -> deleteQuestion(request, user) },
    eventRoute("GET", "$API/puzzle/{eventid}") { puzzle(it) },
    eventRoute("POST", "$API/puzzle/{eventid}") { scan(it) },
    eventRoute("POST", "$API/notification/{eventid}") { register(it) },
    eventRoute("GET", "$API/geturl/{eventid}") { url(it) }
)

/** A route for a user signed in with an x-zumo-auth token that this server issued. */
private fun StandInServer.userRoute(method: String, path: String, handle: (Request, JsonObject) -> Reply) =
    Route(method, path) { request ->
        val user = userById(zumoTokens[request.header("x-zumo-auth")])
        if (user == null) error(401, "Missing or unknown x-zumo-auth token") else handle(request, user)
    }

/** A user route about the event named by the path, which must be one the user is invited to. */
private fun StandInServer.eventRoute(method: String, path: String, handle: (Call) -> Reply) =
    userRoute(method, path) { request, user ->
        val id = request.params["eventid"]
        val event = eventById(id)
        when {
            event == null -> error(404, "No event $id")
            user.arr("events").objects().none { it.str("id") == id } -> error(403, "Not invited to event $id")
            else -> handle(Call(request, user, event))
        }
    }

/** GET of one of the event's lists as it stands in the data. */
private fun StandInServer.listRoute(route: String, list: String) =
    eventRoute("GET", "$API/$route/{eventid}") { json(it.event.arr(list)) }

private fun success() = JsonPrimitive("Success")

private fun JsonObject.byId(list: String, id: String?): JsonObject? = arr(list).objects().firstOrNull { it.str("id") == id }

private fun JsonObject.remove(list: String, which: (JsonObject) -> Boolean) {
    val items = arr(list)
    items.objects().filter(which).forEach { items.remove(it) }
}

private fun record(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    for ((name, value) in pairs) when (value) {
        is JsonElement -> add(name, value)
        is Boolean -> addProperty(name, value)
        is Number -> addProperty(name, value)
        else -> addProperty(name, value?.toString())
    }
}

// Seats: a session's attendance list is in order of joining; with totalSeat n > 0 the first n are
// confirmed and the rest wait in that order. totalSeat "0" has no limit.

private fun queue(call: Call, session: JsonObject): List<String> =
    call.event.arr("attendance").objects().filter { it.str("scheduleId") == session.str("id") }.mapNotNull { it.str("userId") }

private fun totalSeat(session: JsonObject): Int = session.str("totalSeat")?.toIntOrNull() ?: 0

private fun occupiedSeat(call: Call, session: JsonObject): Int {
    val joined = queue(call, session).size
    return if (totalSeat(session) > 0) minOf(joined, totalSeat(session)) else joined
}

private fun waitingNo(call: Call, session: JsonObject): Int {
    val place = queue(call, session).indexOf(call.userId)
    return if (totalSeat(session) > 0 && place >= totalSeat(session)) place - totalSeat(session) + 1 else 0
}

private fun StandInServer.agenda(call: Call): Reply = json(JsonArray().also { sessions ->
    for (session in call.event.arr("agenda").objects()) {
        sessions.add(session.deepCopy().apply { addProperty("occupiedSeat", occupiedSeat(call, session).toString()) })
    }
})

private fun StandInServer.attending(call: Call): Reply = json(JsonArray().also { list ->
    for (session in call.event.arr("agenda").objects().filter { call.userId in queue(call, it) }) {
        list.add(record("scheduleId" to session.str("id"), "attendingConfirmation" to true, "waitingNo" to waitingNo(call, session)))
    }
})

/** Joins (or leaves) the sessions whose ids the body lists, and answers their seats afterwards. */
private fun StandInServer.attend(call: Call, join: Boolean): Reply {
    val ids = call.request.json().asJsonArray.map { it.asString }
    val sessions = ids.map { id -> call.event.byId("agenda", id) ?: return error(404, "No session $id") }
    for (session in sessions) {
        val id = session.str("id")
        if (!join) {
            call.event.remove("attendance") { it.str("scheduleId") == id && it.str("userId") == call.userId }
        } else if (call.userId !in queue(call, session)) {
            call.event.arr("attendance").add(record("scheduleId" to id, "userId" to call.userId))
        }
    }
    return json(JsonArray().also { list ->
        for (session in sessions) list.add(record(
            "scheduleId" to session.str("id"),
            "attendingConfirmation" to join,
            "waitingNo" to waitingNo(call, session),
            "totalSeat" to totalSeat(session),
            "occupiedSeat" to occupiedSeat(call, session)
        ))
    })
}

/** Replaces the user's calendar entries of the event with the body's, and counts the changes. */
private fun StandInServer.mySchedule(call: Call): Reply {
    val wanted = call.request.json().asJsonArray.map { it.asJsonObject }
    wanted.forEach { call.event.byId("agenda", it.str("AgendaId")) ?: return error(404, "No session ${it.str("AgendaId")}") }
    val mine = call.event.arr("myschedule").objects().filter { it.str("userId") == call.userId }
    var created = 0
    var updated = 0
    for (entry in wanted) {
        val known = mine.firstOrNull { it.str("AgendaId") == entry.str("AgendaId") }
        if (known == null) {
            created++
            call.event.arr("myschedule").add(record("userId" to call.userId, "AgendaId" to entry.str("AgendaId"), "CalendarId" to entry.str("CalendarId")))
        } else if (known.str("CalendarId") != entry.str("CalendarId")) {
            updated++
            known.addProperty("CalendarId", entry.str("CalendarId"))
        }
    }
    val gone = mine.filter { old -> wanted.none { it.str("AgendaId") == old.str("AgendaId") } }
    gone.forEach { call.event.arr("myschedule").remove(it) }
    return json(record("newlyCreated" to created, "update" to updated, "deleted" to gone.size))
}

private fun StandInServer.answers(call: Call): Reply = json(JsonArray().also { list ->
    for (answer in call.event.arr("surveyanswers").objects().filter { it.str("userId") == call.userId }) {
        list.add(record("surveyId" to answer.str("surveyId"), "answer" to answer.str("answer")))
    }
})

/** Each answer replaces the user's earlier answer to that question. */
private fun StandInServer.answer(call: Call): Reply {
    val answers = call.request.json().asJsonArray.map { it.asJsonObject }
    answers.forEach { call.event.byId("survey", it.str("surveyId")) ?: return error(404, "No question ${it.str("surveyId")}") }
    for (answer in answers) {
        call.event.remove("surveyanswers") { it.str("userId") == call.userId && it.str("surveyId") == answer.str("surveyId") }
        call.event.arr("surveyanswers").add(record("userId" to call.userId, "surveyId" to answer.str("surveyId"), "answer" to answer.str("answer")))
    }
    return json(success())
}

/** The votes cast so far for each option of a poll question of the user's events. */
private fun StandInServer.polling(request: Request, user: JsonObject): Reply {
    val id = request.params["questionid"]
    for (event in user.arr("events").objects().mapNotNull { eventById(it.str("id")) }) {
        val question = event.byId("survey", id)?.takeIf { it.str("type") == "Polling" } ?: continue
        val votes = event.arr("surveyanswers").objects().filter { it.str("surveyId") == id }.mapNotNull { it.str("answer") }
        return json(record(
            "id" to id,
            "question" to question.str("question"),
            "result" to JsonArray().also { result ->
                question.arr("options").map { it.asString }.forEach { option ->
                    result.add(record("option" to option, "castedvote" to votes.count { it == option }))
                }
            }
        ))
    }
    return error(404, "No poll $id")
}

/** The user's own questions to the event, with the organisers' answers where given. */
private fun StandInServer.questions(call: Call): Reply = json(JsonArray().also { list ->
    for (question in call.event.arr("qna").objects().filter { it.str("userId") == call.userId }) {
        list.add(question.deepCopy().apply { remove("userId") })
    }
})

/** An empty id asks a new question; the id of an unanswered question of the user changes its text. */
private fun StandInServer.ask(call: Call): Reply {
    val body = call.request.json().asJsonObject
    val text = body.str("question")
    if (text.isNullOrBlank()) return error(400, "No question")
    val id = body.str("id")
    if (id.isNullOrEmpty()) {
        call.event.arr("qna").add(record("id" to newToken("qna"), "userId" to call.userId, "question" to text, "createdAt" to now()))
    } else {
        val question = call.event.byId("qna", id)?.takeIf { it.str("userId") == call.userId } ?: return error(404, "No question $id")
        if (!question.str("answer").isNullOrEmpty()) return error(409, "Question $id is answered already")
        question.addProperty("question", text)
    }
    return json(success())
}

private fun StandInServer.deleteQuestion(request: Request, user: JsonObject): Reply {
    val id = request.params["questionid"]
    for (event in user.arr("events").objects().mapNotNull { eventById(it.str("id")) }) {
        val question = event.byId("qna", id)?.takeIf { it.str("userId") == user.userId() } ?: continue
        event.arr("qna").remove(question)
        return json(success())
    }
    return error(404, "No question $id")
}

/** The puzzle with each QR code marked scanned (and when) where the user has scanned it. */
private fun StandInServer.puzzle(call: Call): Reply {
    val puzzle = call.event.obj("puzzle")?.deepCopy() ?: return error(404, "No puzzle for this event")
    val scans = call.event.arr("puzzlescans").objects().filter { it.str("userId") == call.userId }
    for (qr in puzzle.arr("qRs").objects()) {
        val scan = scans.firstOrNull { it.str("qrScanId") == qr.str("id") }
        qr.addProperty("isScanned", scan != null)
        scan?.let { qr.addProperty("scannedAt", it.str("scannedAt")) }
    }
    return json(puzzle)
}

/** Records scans of the puzzle's QR codes; a code is scanned once per user. */
private fun StandInServer.scan(call: Call): Reply {
    val puzzle = call.event.obj("puzzle") ?: return error(404, "No puzzle for this event")
    val scans = call.request.json().asJsonArray.map { it.asJsonObject }
    for (scan in scans) {
        val id = scan.str("qrScanId")
        puzzle.byId("qRs", id) ?: return error(404, "No QR code $id")
        if (call.event.arr("puzzlescans").objects().any { it.str("userId") == call.userId && it.str("qrScanId") == id }) {
            return error(409, "QR code $id is scanned already")
        }
    }
    for (scan in scans) {
        call.event.arr("puzzlescans").add(record("userId" to call.userId, "qrScanId" to scan.str("qrScanId"), "scannedAt" to scan.str("scannedAt")))
    }
    return json(success())
}

/** Keeps the device's messaging token for the user and event, replacing an earlier one. */
private fun StandInServer.register(call: Call): Reply {
    val body = call.request.json().asJsonObject
    if (body.str("token").isNullOrEmpty()) return error(400, "No token")
    call.event.remove("notifications") { it.str("userId") == call.userId }
    val registration = record("userId" to call.userId, "token" to body.str("token"), "platform" to body.str("platform"))
    call.event.arr("notifications").add(registration)
    return json(registration)
}

/** The address of one document of a module: a floor map, a brochure, a presentation's document, the hotel map. */
private fun StandInServer.url(call: Call): Reply {
    val id = call.request.query["id"]
    val event = call.event
    val url = when (call.request.query["Module"]) {
        "FLOOR MAP" -> event.byId("floormaps", id)?.obj("url")?.str("url")
        "EVENT BROCHURE" -> event.byId("brochures", id)?.obj("url")?.str("url")
        "PRESENTATION" -> event.arr("presentations").objects()
            .flatMap { it.obj("document")?.arr("documents")?.objects().orEmpty() }
            .firstOrNull { it.str("id") == id }?.str("url")
        "HOTEL INFORMATION" -> event.obj("hotel")?.obj("banner")?.takeIf { it.str("id") == id }?.let { banner ->
            when (call.request.query["SubModule"]) {
                "MAPIMAGE" -> banner.obj("mapImage")
                "MAPDOCUMENT" -> banner.obj("mapDocument")
                else -> null
            }
        }?.str("url")
        else -> null
    } ?: return error(404, "No document $id in ${call.request.query["Module"]}")
    return json(JsonPrimitive(url))
}
