package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One route of the directions reply; only legs is read by the app.
 */
data class Routes(
    @SerializedName("bounds")
    val bounds: Bounds,
    @SerializedName("legs")
    val legs: List<Legs>,
    @SerializedName("overview_polyline")
    val overview_polyline: Overview_polyline
)
