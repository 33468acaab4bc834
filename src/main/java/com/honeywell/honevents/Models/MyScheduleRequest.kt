/*
 * Gson request body carrying an optional agenda id and calendar id, both null by default.
 */
package com.honeywell.honevents.Models

import com.google.gson.annotations.SerializedName

data class MyScheduleRequest(
    @SerializedName("AgendaId") val agendaId: String? = null,
    @SerializedName("CalendarId") val calendarId: String? = null
)
