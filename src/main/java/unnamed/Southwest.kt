/*
 * Holds one point's latitude and longitude, parsed from JSON "lat" and "lng".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Southwest(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
)
