package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so ScheduleDetails can start from an empty model. totalSeat is a
 * string that the schedule screens compare with "0", and speakers holds speaker ids.
 */
data class ScheduleBaseModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("startDateTime")
    val startDateTime: String? = null,
    @SerializedName("endDateTime")
    val endDateTime: String? = null,
    @SerializedName("startDateTimeUTC")
    val startDateTimeUTC: String? = null,
    @SerializedName("endDateTimeUTC")
    val endDateTimeUTC: String? = null,
    @SerializedName("category")
    val category: Category? = null,
    @SerializedName("isMandatoryMySchedule")
    val isMandatoryMySchedule: Boolean? = null,
    @SerializedName("totalSeat")
    val totalSeat: String? = null,
    @SerializedName("occupiedSeat")
    val occupiedSeat: String? = null,
    @SerializedName("speakers")
    val speakers: List<String>? = null,
    @SerializedName("orderNo")
    val orderNo: Int? = null
)
