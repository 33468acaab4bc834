/*
 * Gson model holding the minimum supported app version for each platform, each kept as a plain
 * string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Appversions(
	@field:SerializedName("minSupportedVer_Android")
	val minSupportedVer_Android: String? = null,

	@field:SerializedName("minSupportedVer_iOS")
	val minSupportedVer_iOS: String? = null
)
