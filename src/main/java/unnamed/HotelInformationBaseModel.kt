/*
 * Holds a Gson-parsed hotel payload with an optional banner and amenities list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class HotelInformationBaseModel(

    @field:SerializedName("banner")
    val banner: Banner? = null,

    @field:SerializedName("amenities")
    val amenities: List<Amenities>? = null
)
