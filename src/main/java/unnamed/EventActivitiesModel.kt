/*
 * Gson model for one event activity, covering its times, name, description, presenter, category,
 * order, image and agenda id. Start and end times appear both as UTC and as plain strings, and no
 * parsing happens here.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so missing JSON keys stay null.
 */
data class EventActivitiesModel(
    @SerializedName("startDateTimeUTC")
    val startDateTimeUTC: String? = null,
    @SerializedName("endDateTimeUTC")
    val endDateTimeUTC: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("presenter")
    val presenter: String? = null,
    @SerializedName("categoryName")
    val categoryName: String? = null,
    @SerializedName("orderNo")
    val orderNo: Int? = null,
    @SerializedName("imageURL")
    val imageURL: String? = null,
    @SerializedName("headerName")
    val headerName: String? = null,
    @SerializedName("startDateTime")
    val startDateTime: String? = null,
    @SerializedName("endDateTime")
    val endDateTime: String? = null,
    @SerializedName("activityID")
    val activityID: Int? = null,
    @SerializedName("agendaId")
    val agendaId: String? = null

)
