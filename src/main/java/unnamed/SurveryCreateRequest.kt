package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Compared by value, so the check-box adapter can find and remove an equal pending answer.
 */
data class SurveryCreateRequest(
    @SerializedName("surveyId")
    var surveyId: String? = null,
    @SerializedName("answer")
    var answer: String? = null
)
