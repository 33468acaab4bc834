/*
 * Gson model for a banner record: details text, map image and document, banner image, logo and
 * header.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The banner field reuses the MapImage type that mapImage also uses.
 */
data class Banner(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("details")
	val details: String? = null,

	@field:SerializedName("mapImage")
	val mapImage: MapImage? = null,

	@field:SerializedName("mapDocument")
	val mapDocument: MapDocument? = null,

	@field:SerializedName("banner")
	val banner: MapImage? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("aHeader")
	val aHeader: String? = null

)
