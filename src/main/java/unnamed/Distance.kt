/*
 * Gson-mapped distance holding a display string and an integer value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Distance(
    @SerializedName("text")
    val text: String,
    @SerializedName("value")
    val value: Int
)
