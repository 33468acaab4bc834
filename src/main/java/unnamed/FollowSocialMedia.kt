package unnamed

import com.google.gson.annotations.SerializedName

/**
 * type picks the icon and must match exactly, e.g. "linkedin"; absent keys stay null.
 */
data class FollowSocialMedia(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("orderNo")
    val orderNo: Int? = null
)
