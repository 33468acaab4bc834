/*
 * Gson-mapped duration holding a display string and an integer value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Duration(
    @SerializedName("text")
    val text: String,
    @SerializedName("value")
    val value: Int
)
