package unnamed

import com.google.gson.annotations.SerializedName

/**
 * surveyId is the id of the question answered.
 */
data class SurveyAnswerModel(
    @SerializedName("surveyId")
    val surveyId: String? = null,
    @SerializedName("answer")
    val answer: String? = null
)
