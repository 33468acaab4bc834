/*
 * Holds a puzzle's grid size, minimum duration, QR scan data and images, as Gson maps them from
 * JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PuzzleBaseModel(
    @SerializedName("qrScanText") val qrScanText: QrScanText? = null,
    @SerializedName("minDuration") val minDuration: Int? = null,
    @SerializedName("noOfRows") val noOfRows: Int? = null,
    @SerializedName("noOfColumns") val noOfColumns: Int? = null,
    @SerializedName("qRs") val qRs: @JvmSuppressWildcards List<QRs>? = null,
    @SerializedName("images") val images: @JvmSuppressWildcards List<PuzzleImage>? = null
) {

}
