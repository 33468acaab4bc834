/*
 * Holds one poll option's text and its vote count, read by Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PollingResult(
    @SerializedName("option")
    val option: String,
    @SerializedName("castedvote")
    val castedvote: Int
) {

}
