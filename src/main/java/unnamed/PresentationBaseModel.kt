/*
 * Carries one presentation entry as Gson maps it from JSON: its time window, document, category,
 * title, description and ordering.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so the class can be built with no arguments; start
 * and end times stay raw strings.
 */
data class PresentationBaseModel (
    @SerializedName("startDateTime" ) val startDateTime : String?   = null,
    @SerializedName("endDateTime" ) val endDateTime : String?   = null,
    @SerializedName("document") val document: Document? = null,
    @SerializedName("category") val category: Category? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("categoryName") val categoryName: String? = null,
    @SerializedName("orderNo") val orderNo: Int? = null) {

}
