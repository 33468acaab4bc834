/*
 * Maps a schedule ID, an attendance confirmation flag and a waiting number from JSON through Gson,
 * without any seat counts.
 */
package com.honeywell.honevents.Models

import com.google.gson.annotations.SerializedName

/**
 * All three fields default to null, so an absent key leaves that field null instead of failing the
 * parse.
 */
data class AttendingModel(
    @SerializedName("scheduleId")
    val scheduleId: String? =null,
    @SerializedName("attendingConfirmation")
    val attendingConfirmation:Boolean? = null,
    @SerializedName("waitingNo")
    val waitingNo: Int? = null
)
