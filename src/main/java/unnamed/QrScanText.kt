/*
 * Holds the message texts for QR scan outcomes, which Gson fills from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson matches on the annotation strings rather than the property names, so a key string should
 * change only when the JSON key changes.
 */
data class QrScanText(
    @SerializedName("invalidQR")
    val invalidQR: String? =null,
    @SerializedName("qrNotStarted")
    val qrNotStarted: String? =null,
    @SerializedName("qrExpired")
    val qrExpired: String? =null,
    @SerializedName("qrAlredyScanned")
    val qrAlredyScanned: String? =null,
    @SerializedName("qrScanIntervel")
    val qrScanIntervel: String? =null,
    @SerializedName("qrScanSuccess")
    val qrScanSuccess: String? =null,
    @SerializedName("puzzleCompleted")
    val puzzleCompleted: String? =null,
)
