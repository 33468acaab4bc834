package unnamed

import com.google.gson.annotations.SerializedName

/**
 * contentorLink 1 means content is text to show; any other value, null included, means content is
 * an address.
 */
data class TravelInformationModel(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("contentorLink")
    val contentorLink: Int? = null
)
