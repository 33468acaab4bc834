/*
 * Holds one question-and-answer record that Gson reads from JSON into nullable String properties
 * named by SerializedName keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * An absent JSON key leaves its property null.
 */
data class QnaListModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("answer")
    val answer: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("platforms")
    val platforms: String? = null,
    @SerializedName("deviceId")
    val deviceId: String? = null
)
