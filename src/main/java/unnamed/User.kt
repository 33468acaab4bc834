/*
 * Holds one user record parsed by Gson, with each field bound to the JSON key in its annotation.
 * Gson sets fields by reflection, so an absent key can leave a non-null field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("eid") val eid: String,
    @SerializedName("lineNo") val lineNo: String,
    @SerializedName("seatNo") val seatNo: String,
    @SerializedName("id") val id: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("email") val email: String,
    @SerializedName("mobileNo") val mobileNo: String,
    @SerializedName("designation") val designation: String,
    @SerializedName("organization") val organization: String,
    @SerializedName("picURL") val picURL: String,
)
