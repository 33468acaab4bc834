package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Image's url and isSecure flag, both optional and null by default.
 */
data class MapImage(
    @SerializedName("isSecure")
    val isSecure: Boolean? = null,
    @SerializedName("url")
    val url: String? = null
)
