/*
 * Holds one video record parsed by Gson from the annotated JSON keys. Every field is nullable and
 * defaults to null, so any key may be absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("fileName") val fileName: String? = null,
    @SerializedName("data_Path") val data_Path: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("thumbnailurl") val thumbnailurl: String? = null,
    @SerializedName("lastmodifieddate") val lastmodifieddate: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("category") val category: Category? = null,
)
