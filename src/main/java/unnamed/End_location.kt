/*
 * Gson-mapped coordinate pair read from JSON lat and lng keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class End_location(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
)
