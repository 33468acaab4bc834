package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Shared by floor maps and brochures. Any key absent from the JSON stays null.
 */
data class FloormapModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("thumbnailurl")
    val thumbnailurl: String? = null,
    @SerializedName("orderNo")
    val orderNo: Int? = null,
    @SerializedName("url")
    val url: MapDocument? = null
)
