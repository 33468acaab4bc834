/*
 * Gson model for one document entry; every field defaults to null when absent from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Documents(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("fileName")
    val fileName: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("thumbnailurl")
    val thumbnailurl: String? = null
)
