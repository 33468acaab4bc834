package unnamed

import com.google.gson.annotations.SerializedName

/**
 * An absent "questions" key stays null.
 */
data class Survey_Base_Model(
    @SerializedName("questions")
    val questions: List<Questions>? = null
)
