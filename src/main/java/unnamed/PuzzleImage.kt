/*
 * Describes one puzzle image by id, order number and image URL, each optional.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PuzzleImage(
    @SerializedName("id") val id: String? = null,
    @SerializedName("orderNo") val orderNo: Int? = null,
    @SerializedName("imageURL") val imageURL: String? = null
) {

}
