package com.honeywell.honevents.Models.Puzzle

import com.google.gson.annotations.SerializedName

/**
 * A tile opened on the device, kept in preferences as JSON. state is the tile index as a string,
 * and timerdate the scan time.
 */
data class PuzzleState(
    @SerializedName("qrScanId")
    var qrScanId: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("eventid")
    var eventid: String? = null,
    @SerializedName("timerdate")
    var timerdate: String? = null
)
