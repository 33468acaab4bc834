package unnamed

import com.google.gson.annotations.SerializedName

/**
 * type names the answer form, e.g. "Objective", "Star", "Checkbox", "Free Text", "YesNo" or
 * "Polling"; options holds the choices.
 */
data class Questions(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("isMandatory")
    val isMandatory: Boolean? = null,
    @SerializedName("options")
    val options: List<String>? = null
)
