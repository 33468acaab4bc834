/*
 * Gson model for one audio media item: its file name, data path, thumbnail URL, type and nested
 * media category.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The date stays an unparsed string, and every field defaults to null when its key is missing.
 */
data class Audio(
	@field:SerializedName("fileName")
	val fileName: String? = null,

	@field:SerializedName("data_Path")
	val data_Path: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("thumbnailurl")
	val thumbnailurl: String? = null,

	@field:SerializedName("lastmodifieddate")
	val lastmodifieddate: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("category")
	val category: MediaCategory? = null,
)
