/*
 * Describes one steering committee member as Gson maps it from JSON keys of the same names; the
 * adapter reads the names, contact fields and picURL, but never reads id or pic.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SteeringCommitteeModel (
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "firstName")
    val firstName: String,
    @SerializedName(value = "lastName")
    val lastName: String,
    @SerializedName(value = "designation")
    val designation: String,
    @SerializedName(value = "organization")
    val organization: String,
    @SerializedName(value = "email")
    val email: String,
    @SerializedName(value = "mobileNo")
    val mobileNo: String,
    @SerializedName(value = "picURL")
    val picURL: String,

    @SerializedName(value = "pic")
    val pic: String
)
