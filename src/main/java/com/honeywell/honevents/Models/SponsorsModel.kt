/*
 * Gson model of one sponsor or advertiser entry, with each property bound to the JSON key named in
 * its annotation. Every field is nullable and defaults to null, so a key missing from the payload
 * leaves that property null.
 */
package com.honeywell.honevents.Models

import com.google.gson.annotations.SerializedName

/**
 * isAds and isSponsor are nullable Booleans, so an absent flag reads as null rather than false.
 */
data class SponsorsModel(
        @SerializedName("colorCode") val colorCode : String? = null,
        @SerializedName("logo") val logo : String? = null,
        @SerializedName("banner") val banner : String? = null,
        @SerializedName("id") val id :String? = null,
        @SerializedName("category") val category : String? = null,
        @SerializedName("company") val company : String? = null,
        @SerializedName("website") val website : String? = null,
        @SerializedName("stall") val stall : String? = null,
        @SerializedName("companyInfo") val companyInfo : String? = null,
        @SerializedName("isAds") val isAds : Boolean? = null,
        @SerializedName("isSponsor") val isSponsor : Boolean? = null,
        @SerializedName("tagLine") val tagLine : String? = null

)
