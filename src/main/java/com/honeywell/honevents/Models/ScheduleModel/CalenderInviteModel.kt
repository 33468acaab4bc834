package com.honeywell.honevents.Models.ScheduleModel

import com.google.gson.annotations.SerializedName

/**
 * One row of the CalenderInvite table: the schedule id and the uniquecol_id stored beside it.
 */
data class CalenderInviteModel(
    @SerializedName("calender_id")
    val calender_id: String?,
    @SerializedName("uniquecol_id")
    val uniquecol_id: Int?
)
