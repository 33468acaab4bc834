/*
 * Holds one QR entry that Gson fills from JSON, binding each property to the key in its
 * SerializedName annotation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an absent key stays null.
 */
data class QRs
    (
    @SerializedName("id")
    val id: String?=null,
    @SerializedName("name")
    val name: String?=null,
    @SerializedName("startDateTimeUTC")
    val startDateTimeUTC: String?=null,
    @SerializedName("expiryDateTimeUTC")
    val expiryDateTimeUTC: String?=null,
    @SerializedName("isScanned")
    val isScanned: Boolean?=null,
    @SerializedName("scannedAt")
    val scannedAt: String?=null,
)
