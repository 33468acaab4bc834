/*
 * Gson model pairing an optional isSecure flag with a documents list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName("isSecure")
    val isSecure: Boolean? = null,
    @SerializedName("documents")
    val documents: List<Documents>? = null
)
