// Stand-in server for the app's hosts, its directions part: /maps/api/directions/json, a route from
// "origin" to "destination" ("lat,lng") shaped as the directions API answers it. Not part of the app.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

internal fun StandInServer.directionsRoutes(): List<Route> = listOf(
    Route("GET", "/maps/api/directions/json") { directions(it.query) }
)

private class Point(val lat: Double, val lng: Double)

// average speeds in metres per second
private val speeds = mapOf("walking" to 5 / 3.6, "bicycling" to 15 / 3.6, "transit" to 25 / 3.6)
private const val DRIVING = 40 / 3.6

/**
 * The straight way from origin to destination in two steps of five points each, its length, and
 * the time it takes at the mode's average speed. Like the real API, a bad origin or destination
 * gets status INVALID_REQUEST and no routes.
 */
private fun StandInServer.directions(query: Map<String, String>): Reply {
    val from = point(query["origin"])
    val to = point(query["destination"])
    if (from == null || to == null) {
        return json(JsonObject().apply { add("routes", JsonArray()); addProperty("status", "INVALID_REQUEST") })
    }
    val speed = speeds[query["mode"]] ?: DRIVING
    val middle = along(from, to, 0.5)
    val steps = JsonArray().apply {
        add(leg(from, middle, speed, JsonArray()).apply { addProperty("travel_mode", (query["mode"] ?: "driving").uppercase()) })
        add(leg(middle, to, speed, JsonArray()).apply { addProperty("travel_mode", (query["mode"] ?: "driving").uppercase()) })
    }
    val route = JsonObject().apply {
        add("bounds", JsonObject().apply {
            add("northeast", location(Point(maxOf(from.lat, to.lat), maxOf(from.lng, to.lng))))
            add("southwest", location(Point(minOf(from.lat, to.lat), minOf(from.lng, to.lng))))
        })
        add("legs", JsonArray().apply {
            add(leg(from, to, speed, steps).apply {
                addProperty("start_address", text(from))
                addProperty("end_address", text(to))
                add("traffic_speed_entry", JsonArray())
                add("via_waypoint", JsonArray())
            })
        })
        add("overview_polyline", polyline((0..8).map { along(from, to, it / 8.0) }))
        addProperty("summary", "Direct")
    }
    return json(JsonObject().apply {
        add("routes", JsonArray().apply { add(route) })
        addProperty("status", "OK")
    })
}

/** A leg or step from a to b: distance, duration, ends, and for a step (no sub-steps) its polyline. */
private fun leg(a: Point, b: Point, speed: Double, steps: JsonArray): JsonObject {
    val metres = distance(a, b).roundToInt()
    val seconds = (metres / speed).roundToInt()
    return JsonObject().apply {
        add("distance", JsonObject().apply { addProperty("text", distanceText(metres)); addProperty("value", metres) })
        add("duration", JsonObject().apply { addProperty("text", durationText(seconds)); addProperty("value", seconds) })
        add("start_location", location(a))
        add("end_location", location(b))
        if (steps.size() > 0) add("steps", steps) else add("polyline", polyline((0..4).map { along(a, b, it / 4.0) }))
    }
}

private fun point(text: String?): Point? {
    val parts = text?.split(',')?.map { it.trim().toDoubleOrNull() } ?: return null
    val lat = parts.getOrNull(0)
    val lng = parts.getOrNull(1)
    if (parts.size != 2 || lat == null || lng == null || lat !in -90.0..90.0 || lng !in -180.0..180.0) return null
    return Point(lat, lng)
}

private fun along(a: Point, b: Point, share: Double) = Point(a.lat + (b.lat - a.lat) * share, a.lng + (b.lng - a.lng) * share)

private fun location(p: Point) = JsonObject().apply { addProperty("lat", p.lat); addProperty("lng", p.lng) }

private fun text(p: Point) = String.format(Locale.US, "%.6f,%.6f", p.lat, p.lng)

/** Great-circle distance in metres (haversine). */
private fun distance(a: Point, b: Point): Double {
    val dLat = Math.toRadians(b.lat - a.lat)
    val dLng = Math.toRadians(b.lng - a.lng)
    val h = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(a.lat)) * cos(Math.toRadians(b.lat)) * sin(dLng / 2) * sin(dLng / 2)
    return 2 * 6371000.0 * asin(sqrt(h))
}

private fun distanceText(metres: Int): String =
    if (metres < 1000) "$metres m" else String.format(Locale.US, "%.1f km", metres / 1000.0)

private fun durationText(seconds: Int): String {
    val minutes = maxOf(1, (seconds / 60.0).roundToInt())
    val hours = minutes / 60
    fun plural(n: Int, unit: String) = "$n $unit" + if (n == 1) "" else "s"
    return if (hours == 0) plural(minutes, "min") else plural(hours, "hour") + if (minutes % 60 == 0) "" else " " + plural(minutes % 60, "min")
}

private fun polyline(points: List<Point>) = JsonObject().apply { addProperty("points", encode(points)) }

/**
 * Google's encoded polyline: each latitude and longitude, in units of 1e-5 degrees, as the difference
 * from the point before, shifted left one bit (inverted if negative), in 5-bit chunks from the low end,
 * each but the last ORed with 0x20, plus 63, as characters.
 */
private fun encode(points: List<Point>): String {
    val out = StringBuilder()
    var lastLat = 0
    var lastLng = 0
    for (p in points) {
        val lat = (p.lat * 1e5).roundToInt()
        val lng = (p.lng * 1e5).roundToInt()
        encodeValue(lat - lastLat, out)
        encodeValue(lng - lastLng, out)
        lastLat = lat
        lastLng = lng
    }
    return out.toString()
}

private fun encodeValue(value: Int, out: StringBuilder) {
    var rest = if (value < 0) (value shl 1).inv() else value shl 1
    while (rest >= 0x20) {
        out.append(((0x20 or (rest and 0x1f)) + 63).toChar())
        rest = rest shr 5
    }
    out.append((rest + 63).toChar())
}
