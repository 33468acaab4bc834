/*
 * Wraps the one "points" string read by Gson, and the property is declared non-nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Overview_polyline(
    @SerializedName("points")
    val points: String
)
