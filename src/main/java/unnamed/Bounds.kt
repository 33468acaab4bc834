/*
 * Gson model pairing a northeast and a southwest value, neither of which has a default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Bounds(

	@field:SerializedName("northeast")
	val northeast: Northeast,

	@field:SerializedName("southwest")
	val southwest: Southwest
)
