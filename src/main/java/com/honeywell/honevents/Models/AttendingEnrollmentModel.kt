/*
 * Carries the Gson-mapped JSON reply for one schedule: an attendance confirmation flag and a
 * waiting number, plus the total and occupied seat counts.
 */
package com.honeywell.honevents.Models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a reply that lacks any key still parses;
 * callers must null-check the seat counts before doing arithmetic with them.
 */
data class AttendingEnrollmentModel(
    @SerializedName("scheduleId")
    val scheduleId: String? =null,
    @SerializedName("attendingConfirmation")
    val attendingConfirmation:Boolean? = null,
    @SerializedName("waitingNo")
    val waitingNo: Int? = null,
    @SerializedName("totalSeat")
    val totalSeat: Int? =null,
    @SerializedName("occupiedSeat")
    val occupiedSeat: Int? =null
)
