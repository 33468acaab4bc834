/*
 * Gson-bound route leg with its distance, duration, start and end addresses and locations, and
 * ordered steps; snake_case JSON keys map to same-named properties.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Kotlin callers must pass all nine values.
 */
data class Legs(

    @SerializedName("distance")
    val distance: Distance,
    @SerializedName("duration")
    val duration: Duration,
    @SerializedName("end_address")
    val end_address: String,
    @SerializedName("end_location")
    val end_location: End_location,
    @SerializedName("start_address")
    val start_address: String,
    @SerializedName("start_location")
    val start_location: Start_location,
    @SerializedName("steps")
    val steps: List<Steps>,
    @SerializedName("traffic_speed_entry")
    val traffic_speed_entry: List<String>,
    @SerializedName("via_waypoint")
    val via_waypoint: List<String>
)
