/*
 * Wraps a single points string, mapped by Gson from the JSON key points.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Polyline (@SerializedName("points"   ) val points   : String)
