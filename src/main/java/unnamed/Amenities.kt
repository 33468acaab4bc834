/*
 * Gson model for one amenity parsed from JSON, including its nested image.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key absent from the JSON leaves it null.
 */
data class Amenities(
	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("orderNo")
	val orderNo: Int? = null,

	@field:SerializedName("image")
	val image: Image? = null
)
