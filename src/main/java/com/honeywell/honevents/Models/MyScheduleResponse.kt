/*
 * Gson-mapped counts of schedule entries newly created, updated and deleted; all three are
 * non-null Ints.
 */
package com.honeywell.honevents.Models

import com.google.gson.annotations.SerializedName

data class MyScheduleResponse(
    @SerializedName("newlyCreated") val newlyCreated:Int,
    @SerializedName("update") val update:Int,
    @SerializedName("deleted") val deleted:Int
)
