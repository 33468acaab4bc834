/*
 * Describes a presentation category by id, name and colour code, each an optional string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PresentationCategory (
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("colorCode") val colorCode: String? = null,
) {

}
