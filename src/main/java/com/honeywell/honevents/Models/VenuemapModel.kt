/*
 * Gson model of a venue location: the JSON id goes into eid, alongside nullable latitude and
 * longitude Doubles.
 */
package com.honeywell.honevents.Models

import com.google.gson.annotations.SerializedName

data class VenuemapModel(
        @SerializedName("id") val eid:String? = null,
        @SerializedName("latitude") val latitude:Double? = null,
        @SerializedName("longitude") val longitude:Double? = null
)
