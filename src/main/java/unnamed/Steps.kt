package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A step keeps only its encoded polyline.
 */
data class Steps(
    @SerializedName("polyline")
    val polyline: Polyline
)
