/*
 * Gson model for a category with a name and a color code string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Category(
	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("colorCode")
	val colorCode: String? = null
)
