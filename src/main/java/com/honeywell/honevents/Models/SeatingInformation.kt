/*
 * Gson model holding a seat's line number and seat number as nullable strings.
 */
package com.honeywell.honevents.Models

import com.google.gson.annotations.SerializedName

data class SeatingInformation(
    @SerializedName("lineNo") val lineNo:String? = null,
    @SerializedName("seatNo") val seatNo :String? = null
)
