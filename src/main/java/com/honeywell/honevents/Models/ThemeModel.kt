/*
 * Gson model of a named theme colour with an optional integer position, pos.
 */
package com.honeywell.honevents.Models

import com.google.gson.annotations.SerializedName

data class ThemeModel(
        @SerializedName("color") val color:String? = null,
        @SerializedName("name") val name:String? = null,
        @SerializedName("pos") val pos:Int? = null
)
