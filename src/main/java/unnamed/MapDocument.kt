package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Document's url and isSecure flag, both optional and null by default.
 */
data class MapDocument(
    @SerializedName("isSecure")
    val isSecure: Boolean? = null,
    @SerializedName("url")
    val url: String? = null
)
