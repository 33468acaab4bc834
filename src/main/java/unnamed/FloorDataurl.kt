package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Pairs a floor's orderNo with the address fetched for it, so both lists can be sorted alike.
 */
data class FloorDataurl(
    @SerializedName("orderNo")
    val orderNo: Int,
    @SerializedName("url")
    val url: String
)
