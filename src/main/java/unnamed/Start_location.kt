/*
 * Holds one latitude and longitude pair, read by Gson from the "lat" and "lng" keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Start_location(
    @SerializedName(value = "lat")
    val lat: Double,
    @SerializedName(value = "lng")
    val lng: Double
)
