package com.honeywell.honevents.Models.Puzzle

import com.google.gson.annotations.SerializedName

/**
 * One scanned QR code; scannedAt is the scan time as an unparsed string.
 */
data class PuzzleRequest(
    @SerializedName("qrScanId")
    var qrScanId: String? = null,
    @SerializedName("scannedAt")
    var scannedAt: String? = null
)
