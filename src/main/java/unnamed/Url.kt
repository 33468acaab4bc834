package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A library link; data_Path holds the address that a tap opens. Absent keys stay null.
 */
data class Url(
    @SerializedName("fileName")
    val fileName: String? = null,
    @SerializedName("data_Path")
    val data_Path: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("thumbnailurl")
    val thumbnailurl: String? = null,
    @SerializedName("lastmodifieddate")
    val lastmodifieddate: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("category")
    val category: Category? = null
)
